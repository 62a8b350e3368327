package cn.com.belrilio.model;

/**
 * A water good on a water card, or a gift that comes with it (water_queryBuyWater, quick_showCardInfo).
 * balance is what remains on the card (goodRest), buyNum what was bought; count and selected hold the
 * user's choice.
 */
public class GiftItem {
	public String goodCode;
	public String goodName;
	public String goodType;
	public String balance;
	public String capacity;
	public String buyNum;
	public String cardNum;
	public String pkgsCode;
	public String zengsong;
	public String price;
	public String addressFlag;
	public int count;
	public boolean selected;
	public boolean inActivity;
}
