/*
 * Holds one points rule as five strings, each with a setter and a getter of the same name, so each
 * read returns exactly what was set, or null if nothing was.
 */
package cn.com.belrilio.model;

/**
 * A points rule (member_integralRule).
 */
public class OrderDetail {
	public String province;
	public String ruleType;
	public String ruleName;
	public String description;
	/**
	 * effectiveDate stays the server string; sorting rules by date requires parsing it first.
	 */
	public String effectiveDate;

	public void setProvince(String province) {
		this.province = province;
	}

	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getProvince() {
		return province;
	}

	public String getRuleType() {
		return ruleType;
	}

	public String getRuleName() {
		return ruleName;
	}

	public String getDescription() {
		return description;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}
}
