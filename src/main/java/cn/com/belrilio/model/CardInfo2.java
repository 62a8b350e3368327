package cn.com.belrilio.model;

/**
 * A gas card as the server describes it (fillCardInfo). Money and points are already formatted by
 * DecimalUtils.formatCents. cardType is the customer type (01 单位单用户 … 07 不记名), invoiceType 1
 * ordinary, 2 VAT invoice; status 0 means the card cannot be used.
 */
public class CardInfo2 {
	public String cardNo;
	public int priCard;
	public String compNo;
	public String compName;
	public String cardType;
	public String personName;
	public String idNumber;
	public int invoiceType;
	public String identityType;
	public String balance;
	public String integral;
	public int status;
	public String cardBalance;
	public String cardIntegral;
	public String preBalance;
	public String preIntegral;
	public String openDate;
	public String amount;
	public int paymentLimit;
	public String nodeTag;
	public String memo;
	public String email;
	public String phone;
	public String carLimit;
	public String nodeLimit;
	public String cardState;
	public String accountNo;
	public String discountCnt;
	public String keyCode;
	public String openDays;
	public String memberId;
	public String memberName;
	public String appId;
	public String gradeCache;
	public String invoiceStatusText;
	public String displayCardNo;
	public String maskedCardNo;
	public int invoiceStatus;

	public String getCardNo() {
		return cardNo;
	}

	public void setShowCardNo(String showCardNo) {
		this.displayCardNo = showCardNo;
	}

	/**
	 * Two cards are the same card when their numbers are equal.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof CardInfo2))
			return false;
		String other = ((CardInfo2) o).cardNo;
		return cardNo == null ? other == null : cardNo.equals(other);
	}

	public int hashCode() {
		return cardNo == null ? 0 : cardNo.hashCode();
	}
}
