/*
 * Stores one province's points account; getProvinceCode, getState and getLevelName return
 * province, pointsAccountStatus and gradeName.
 */
package cn.com.belrilio.model;

/**
 * Points account of one province (member_status).
 */
public class ContactCard {
	public String province;
	/**
	 * Kept as the raw status string; nothing here maps it to display text.
	 */
	public String pointsAccountStatus;
	public String gradeName;

	public void setProvince(String province) {
		this.province = province;
	}

	public void setPointsAccountStatus(String pointsAccountStatus) {
		this.pointsAccountStatus = pointsAccountStatus;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public String getProvinceCode() {
		return province;
	}

	public String getState() {
		return pointsAccountStatus;
	}

	public String getLevelName() {
		return gradeName;
	}
}
