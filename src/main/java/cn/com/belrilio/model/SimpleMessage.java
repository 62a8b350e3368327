package cn.com.belrilio.model;

/**
 * An order created for payment: its id and the UnionPay transaction number.
 */
public class SimpleMessage {
	public String orderId;
	public String payTn;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPayTn(String payTn) {
		this.payTn = payTn;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getContent() {
		return payTn;
	}

	public String getTn() {
		return payTn;
	}

	public String getBody() {
		return orderId;
	}
}
