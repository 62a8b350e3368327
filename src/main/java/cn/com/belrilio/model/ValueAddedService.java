/*
 * Holds one value added service as strings set through setters; each getter returns its field
 * unchanged, and getProvinceCode reads the province field.
 */
package cn.com.belrilio.model;

/**
 * A value added service of the member (member_addedService).
 */
public class ValueAddedService {
	public String province;
	/**
	 * Kept as a string; it is not parsed into a number here.
	 */
	public String residueDegree;
	public String description;
	public String endDate;
	public String source;
	public String sts;

	public void setProvince(String province) {
		this.province = province;
	}

	public void setResidueDegree(String residueDegree) {
		this.residueDegree = residueDegree;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setSts(String sts) {
		this.sts = sts;
	}

	/**
	 * Returns the province field as set, with no lookup or conversion.
	 */
	public String getProvinceCode() {
		return province;
	}

	public String getResidueDegree() {
		return residueDegree;
	}

	public String getDescription() {
		return description;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getSource() {
		return source;
	}
}
