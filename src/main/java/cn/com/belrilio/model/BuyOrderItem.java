package cn.com.belrilio.model;

/**
 * One goods line of the water cart or of a goods order (goods_showOrderItemList, goods_orderList).
 * quantity is the count of sets, price the unit price in fen.
 */
public class BuyOrderItem {
	public String quantity;
	public String setsNum;
	public String checkStatus;
	public String orderItemId;
	public String checkMoney;
	public String checkResult;
	public String price;
	public String setsName;
	public String setsId;
	public String checkDay;
	public String orderId;
	public String buyStatus;
}
