package cn.com.belrilio.model;

/**
 * A water card transfer received (quick_querySendLog rows [id, cardNo, giverUserNo, giverName,
 * giftDate]).
 */
public class SendLogEntry {
	public int id;
	public String cardNo;
	public String giverUserNo;
	public String giverName;
	public String giftDate;
}
