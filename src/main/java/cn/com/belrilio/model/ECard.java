/*
 * Holds one coupon as nineteen string fields, each with a setter named after the field and a
 * single-letter reader. Amounts, rates, limits and dates all stay strings, so any arithmetic or
 * date comparison must parse them first. An unset field reads as null.
 */
package cn.com.belrilio.model;

/**
 * An electronic coupon (member_coupon). a() … s() return the fields in the order the server lists them.
 */
public class ECard {
	public String ecouponCode;
	public String ecouponName;
	public String ecouponType;
	public String amount;
	public String deductionType;
	/**
	 * deduction_limitNo and deduction_amountNo keep the underscore in their setter names as well,
	 * and are read by f() and g().
	 */
	public String deduction_limitNo;
	public String deduction_amountNo;
	public String trialType;
	/**
	 * discountRate and discountUplimit are read by i() and j() and stay unparsed strings.
	 */
	public String discountRate;
	public String discountUplimit;
	/**
	 * The three giftcard fields are read by k(), l() and m().
	 */
	public String giftcardType;
	public String giftcardAmount;
	public String giftcardTime;
	public String ruleDetail;
	/**
	 * o() and p() return activeDate and expireDate as stored strings; no validity check against
	 * the current date happens here.
	 */
	public String activeDate;
	public String expireDate;
	public String useAmount;
	public String useOnetime;
	public String valueLimit;

	public void setEcouponCode(String ecouponCode) {
		this.ecouponCode = ecouponCode;
	}

	public void setEcouponName(String ecouponName) {
		this.ecouponName = ecouponName;
	}

	public void setEcouponType(String ecouponType) {
		this.ecouponType = ecouponType;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setDeductionType(String deductionType) {
		this.deductionType = deductionType;
	}

	public void setDeduction_limitNo(String deduction_limitNo) {
		this.deduction_limitNo = deduction_limitNo;
	}

	public void setDeduction_amountNo(String deduction_amountNo) {
		this.deduction_amountNo = deduction_amountNo;
	}

	public void setTrialType(String trialType) {
		this.trialType = trialType;
	}

	public void setDiscountRate(String discountRate) {
		this.discountRate = discountRate;
	}

	public void setDiscountUplimit(String discountUplimit) {
		this.discountUplimit = discountUplimit;
	}

	public void setGiftcardType(String giftcardType) {
		this.giftcardType = giftcardType;
	}

	public void setGiftcardAmount(String giftcardAmount) {
		this.giftcardAmount = giftcardAmount;
	}

	public void setGiftcardTime(String giftcardTime) {
		this.giftcardTime = giftcardTime;
	}

	public void setRuleDetail(String ruleDetail) {
		this.ruleDetail = ruleDetail;
	}

	public void setActiveDate(String activeDate) {
		this.activeDate = activeDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public void setUseAmount(String useAmount) {
		this.useAmount = useAmount;
	}

	public void setUseOnetime(String useOnetime) {
		this.useOnetime = useOnetime;
	}

	public void setValueLimit(String valueLimit) {
		this.valueLimit = valueLimit;
	}

	/**
	 * The letters follow the field order: a() returns ecouponCode, e() deductionType, h()
	 * trialType, n() ruleDetail, q() useAmount and s() valueLimit.
	 */
	public String a() {
		return ecouponCode;
	}

	public String b() {
		return ecouponName;
	}

	public String c() {
		return ecouponType;
	}

	public String d() {
		return amount;
	}

	public String e() {
		return deductionType;
	}

	public String f() {
		return deduction_limitNo;
	}

	public String g() {
		return deduction_amountNo;
	}

	public String h() {
		return trialType;
	}

	public String i() {
		return discountRate;
	}

	public String j() {
		return discountUplimit;
	}

	public String k() {
		return giftcardType;
	}

	public String l() {
		return giftcardAmount;
	}

	public String m() {
		return giftcardTime;
	}

	public String n() {
		return ruleDetail;
	}

	public String o() {
		return activeDate;
	}

	public String p() {
		return expireDate;
	}

	public String q() {
		return useAmount;
	}

	public String r() {
		return useOnetime;
	}

	public String s() {
		return valueLimit;
	}
}
