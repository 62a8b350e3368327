/*
 * Holds one member right as string fields filled by setters. Several getters rename their field:
 * getEquitiesCount returns equitiesNum, getGradeCode returns gradeName, getStatusCode returns
 * equitiesSta and getSuitTypeCode returns suitType.
 */
package cn.com.belrilio.model;

/**
 * One member right (member_equities).
 */
public class GasStation {
	public String province;
	public String equitiesNum;
	public String gradeName;
	public String source;
	/**
	 * equitiesNo has a setter but no getter, so it is read only from the public field.
	 */
	public String equitiesNo;
	public String equitiesSta;
	public String equitiesName;
	public String suitType;
	public String expiryDate;
	public String effectiveDate;

	public void setProvince(String province) {
		this.province = province;
	}

	public void setEquitiesNum(String equitiesNum) {
		this.equitiesNum = equitiesNum;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setEquitiesNo(String equitiesNo) {
		this.equitiesNo = equitiesNo;
	}

	public void setEquitiesSta(String equitiesSta) {
		this.equitiesSta = equitiesSta;
	}

	public void setEquitiesName(String equitiesName) {
		this.equitiesName = equitiesName;
	}

	public void setSuitType(String suitType) {
		this.suitType = suitType;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getProvinceCode() {
		return province;
	}

	public String getEquitiesCount() {
		return equitiesNum;
	}

	/**
	 * Returns the gradeName field exactly as it was stored.
	 */
	public String getGradeCode() {
		return gradeName;
	}

	public String getSource() {
		return source;
	}

	public String getStatusCode() {
		return equitiesSta;
	}

	public String getEquitiesName() {
		return equitiesName;
	}

	public String getSuitTypeCode() {
		return suitType;
	}

	/**
	 * getExpiryTime and getEffectiveTime return expiryDate and effectiveDate as strings, with no
	 * parsing or comparison, so deciding whether a right is currently valid is left to the caller.
	 */
	public String getExpiryTime() {
		return expiryDate;
	}

	public String getEffectiveTime() {
		return effectiveDate;
	}
}
