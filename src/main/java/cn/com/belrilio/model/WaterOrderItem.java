package cn.com.belrilio.model;

/**
 * One line of a water delivery order.
 */
public class WaterOrderItem {
	public String itemName;
	public String itemNum;
	public String cardNum;
}
