/*
 * Stores one appointment order in public fields. Each field has a setter and a descriptively named
 * getter, and every field except orderId also has a one-letter accessor that returns the same
 * value.
 */
package cn.com.belrilio.model;

/**
 * A card appointment order (createAppointmentOrder, queryAppointmentOrderList). num is the number of
 * cards booked.
 */
public class Appointment {
	public String appointId;
	public String bgDate;
	public String orderId;
	public String validDate;
	public String province;
	public int num;

	public void setAppointId(String appointId) {
		this.appointId = appointId;
	}

	public void setBgDate(String bgDate) {
		this.bgDate = bgDate;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getOrderNumber() {
		return orderId;
	}

	public String getProvince() {
		return province;
	}

	public int getCardNumber() {
		return num;
	}

	/**
	 * Returns appointId, the appointment's own id, not an identity document number.
	 */
	public String getIdNumber() {
		return appointId;
	}

	public String getAppointmentTime() {
		return bgDate;
	}

	public String getValidUntil() {
		return validDate;
	}

	/**
	 * a(), b(), c(), d() and f() return the same fields as getCardNumber, getAppointmentTime,
	 * getValidUntil, getProvince and getIdNumber, so both readers of a field see any change to it.
	 */
	public int a() {
		return num;
	}

	public String b() {
		return bgDate;
	}

	public String c() {
		return validDate;
	}

	public String d() {
		return province;
	}

	public String f() {
		return appointId;
	}
}
