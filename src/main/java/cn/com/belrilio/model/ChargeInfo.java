package cn.com.belrilio.model;

/**
 * A booked card of an appointment (queryAppointmentOrderById); see loadAppointmentOrder for which
 * server field each member carries.
 */
public class ChargeInfo {
	public String cardNo;
	public String amount;
	public String status;
	public String time;
	public String remark;
	/** the holder's birthday, which queryAppointmentOrderById does not send: a reset sends it empty */
	public String orderNo = "";
	public String station;
	public int points;

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getAmount() {
		return amount;
	}

	public int getPoints() {
		return points;
	}

	public String getStatus() {
		return status;
	}

	public String getTime() {
		return time;
	}

	public String getRemark() {
		return remark;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getStation() {
		return station;
	}
}
