package cn.com.belrilio.model;

/**
 * One distribution record of a primary card (searchYFP). Money and points are in fen; a balance of -1
 * means unknown.
 */
public class AllocationOrder {
	public long distributeId;
	public int memberId;
	public String cardPrimaryNo;
	public String distributeDay;
	public String distributeTime;
	public String compName;
	public int compType;
	public int cardNum;
	public int cardMoney;
	public int cardPoints;
	public int cardYesNum;
	public int cardYesMoney;
	public int cardYesPoints;
	public int cardErrNum;
	public int cardErrMoney;
	public int cardErrPoints;
	public int balanceBefore;
	public int balanceAfter;
	public int sumBalance;
	public int sumIntegral;
	public int sumNumber;
	public int cardNumber;
	public int distributeStatus;
}
