package cn.com.belrilio.model;

/**
 * A goods order summary (goods_orderInfo). orderMoney is in fen.
 */
public class LogEntry {
	public String orderId;
	public String orderMoney;
	public String orderStatus;
}
