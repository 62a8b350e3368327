/*
 * Stores one province's points data as strings; the getters rename fields, so getGradePoints
 * returns gradeLevel and getConsumePoints returns integralBalance.
 */
package cn.com.belrilio.model;

/**
 * Points account and balance of one province (member_pointsBalance).
 */
public class Holder {
	public String province;
	public String pointsAccountStatus;
	public String gradeName;
	public String gradeLevel;
	/**
	 * The balance stays a string; a caller that adds balances across provinces must parse each
	 * value and handle null for an unset account.
	 */
	public String integralBalance;

	public void setProvince(String province) {
		this.province = province;
	}

	public void setPointsAccountStatus(String pointsAccountStatus) {
		this.pointsAccountStatus = pointsAccountStatus;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public void setGradeLevel(String gradeLevel) {
		this.gradeLevel = gradeLevel;
	}

	public void setIntegralBalance(String integralBalance) {
		this.integralBalance = integralBalance;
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

	/**
	 * Returns the stored gradeLevel string; nothing is computed from the balance.
	 */
	public String getGradePoints() {
		return gradeLevel;
	}

	public String getConsumePoints() {
		return integralBalance;
	}
}
