/*
 * Holds one prepaid card purchase as strings plus a card list; the getters do not return the
 * fields their names suggest, so each one below names the field it actually reads.
 */
package cn.com.belrilio.model;

import java.util.List;

/**
 * A prepaid card purchase (queryCzkOrder). payStatus 0 unpaid, 1 paid, 2 failed; buyStatus 0 not
 * bought, 1 buying, 2 done (then cardList holds the cards).
 */
public class StationDetail {
	public String buyDate;
	public String buyStatus;
	public String payStatus;
	public String phoneNo;
	public String orderMoney;
	public String orderId;
	public List cardList;

	public void setBuyDate(String buyDate) {
		this.buyDate = buyDate;
	}

	public void setBuyStatus(String buyStatus) {
		this.buyStatus = buyStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setOrderMoney(String orderMoney) {
		this.orderMoney = orderMoney;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setCardList(List cardList) {
		this.cardList = cardList;
	}

	/**
	 * Returns phoneNo.
	 */
	public String getOrderType() {
		return phoneNo;
	}

	/**
	 * Returns buyDate.
	 */
	public String getOrderStatus() {
		return buyDate;
	}

	/**
	 * Returns orderMoney.
	 */
	public String getOrderRemark() {
		return orderMoney;
	}

	/**
	 * Returns payStatus.
	 */
	public String getOrderDate() {
		return payStatus;
	}

	/**
	 * Returns buyStatus.
	 */
	public String getOrderNo() {
		return buyStatus;
	}

	public List getCardList() {
		return cardList;
	}
}
