package cn.com.belrilio.model;

/**
 * A card bound to the member (queryCardMemberCardByMemberId).
 */
public class RechargeItem {
	public String cardNo;
	public String cardProvince;
	public int cardType;
	public String addDate;
}
