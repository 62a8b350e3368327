package cn.com.belrilio.model;

/**
 * Holds the member record read by GasCardApi.queryMember.
 */
public class OrderWrapper {
	public OrderItem member;

	public void setMember(OrderItem member) {
		this.member = member;
	}

	public OrderItem getOrder() {
		return member;
	}
}
