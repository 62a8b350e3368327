package cn.com.belrilio.model;

/**
 * A water card of the member (quick_bindCardList, quick_getCardInfoObject rows
 * [cardNumber, bindDate, cardType, customerName, cardRest]).
 */
public class WaterCard {
	public String cardNumber;
	public String bindDate;
	public String cardType;
	public String customerName;
	public String cardRest;
	public String id;
	public String lostFlag;
	public String memberId;
	public String memberAccount;
}
