package cn.com.belrilio.model;

import java.util.List;

/**
 * A water card with its package and gifts (water_queryBuyWater, quick_showCardInfo): total is the
 * card number, page the package good and list the gifts (GiftItem).
 */
public class PageResponse {
	public String memberId;
	public String cardStatus;
	public String cardType;
	public String total;
	public String cardRest;
	public String cardHolder;
	public String bindDay;
	public String province;
	public String bindTime;
	public GiftItem page;
	public List list;
}
