package cn.com.belrilio.model;

/**
 * A recharge order (fillOrderInfo). amount and prefMoney are in fen. payStatus 1 paid, 2 failed;
 * rechargeStatus 0 not yet, 1 running, 2 done, 3 failed.
 */
public class CardOrder {
	public String orderNo;
	public String orderTime;
	public int amount;
	public String cardNo;
	public String mobile;
	public String customerName;
	public int customerType;
	public int source;
	public int payStatus;
	public int payType;
	public String tn;
	public String bankAccount;
	public String paySucDate;
	public String gcaDate;
	public int rechargeStatus;
	public int orderIsOk;
	public int prefMoney;
	public String prefName;
	public String rechargeableCardNo;
}
