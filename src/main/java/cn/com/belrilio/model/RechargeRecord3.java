package cn.com.belrilio.model;

/**
 * A card transaction row. Bill rows (queryBillDetail) carry type:cardNo and site:holder pairs;
 * recharge rows (queryRechargeDetail), reserve payment rows (queryPaymentInfo) and the order
 * status (queryOrderStatus) use the other members.
 */
public class RechargeRecord3 {
	public String typeAndCardNo;
	public String siteAndHolder;
	public String tradeTime;
	public String oilName;
	public String quantity;
	public String unitPrice;
	public String amount;
	public String bonusPoints;
	public String balance;
	public String transactionTime;
	public String refuelingNumber;
	public String orderSource;
	public String rechargeAmount;
	public String retNo;
	public String time;
	public String address;
	public String money;
	public String typeName;
	public String price;
	public String number;
}
