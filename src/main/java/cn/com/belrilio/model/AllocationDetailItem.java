package cn.com.belrilio.model;

/**
 * One secondary card of a distribution order (queryAllocateOrderDetail).
 */
public class AllocationDetailItem {
	public String cardNo;
	public String cardAmount;
	public String cardScoreAmount;
	public String distributeStatus;
	public String cardholder;
	public String anotherName;
}
