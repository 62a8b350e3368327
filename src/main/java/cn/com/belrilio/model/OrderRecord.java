/*
 * Holds one prepaid card purchase order as strings, filled through setters and read through
 * getters whose names do not match the fields they return, so each getter's field has to be
 * checked before use.
 */
package cn.com.belrilio.model;

/**
 * A prepaid card purchase order (buyCzkList). orderMoney is in fen.
 */
public class OrderRecord {
	public String buyStatus;
	public String orderId;
	public String phoneNo;
	public String orderMoney;
	public String orderNum;
	public String orderStatus;
	public String orderTime;
	public String buyDate;

	public void setBuyStatus(String buyStatus) {
		this.buyStatus = buyStatus;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setOrderMoney(String orderMoney) {
		this.orderMoney = orderMoney;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public void setBuyDate(String buyDate) {
		this.buyDate = buyDate;
	}

	/**
	 * Returns orderId.
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * Returns orderTime, not buyDate; getBuyTime is the one that reads buyDate.
	 */
	public String getOrderDate() {
		return orderTime;
	}

	public String getPhone() {
		return phoneNo;
	}

	/**
	 * Returns orderNum.
	 */
	public String getBuyNumber() {
		return orderNum;
	}

	/**
	 * Returns orderMoney as the raw fen string, with no conversion to yuan.
	 */
	public String getTotalAmount() {
		return orderMoney;
	}

	/**
	 * Returns buyStatus.
	 */
	public String getBuyState() {
		return buyStatus;
	}

	/**
	 * Returns orderStatus.
	 */
	public String getPayState() {
		return orderStatus;
	}

	/**
	 * Returns buyDate.
	 */
	public String getBuyTime() {
		return buyDate;
	}
}
