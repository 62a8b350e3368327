/*
 * Holds one pre-distribution record as strings, filled through setters and read through getters
 * that rename several fields, so the getter name does not always match the field it reads.
 */
package cn.com.belrilio.model;

/**
 * A pre-distribution record (queryYfp).
 */
public class RechargeRecord2 {
	public String amount;
	public String cardAmount;
	public String cardHolder;
	public String cardIntegral;
	public String cardNo;
	public String errorFlag;
	public String memo;
	public String nodeTag;
	public String opeTime;
	public String traName;

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCardAmount(String cardAmount) {
		this.cardAmount = cardAmount;
	}

	public void setCardHolder(String cardHolder) {
		this.cardHolder = cardHolder;
	}

	public void setCardIntegral(String cardIntegral) {
		this.cardIntegral = cardIntegral;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setErrorFlag(String errorFlag) {
		this.errorFlag = errorFlag;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setNodeTag(String nodeTag) {
		this.nodeTag = nodeTag;
	}

	public void setOpeTime(String opeTime) {
		this.opeTime = opeTime;
	}

	public void setTraName(String traName) {
		this.traName = traName;
	}

	/**
	 * Returns cardNo.
	 */
	public String getCardNumber() {
		return cardNo;
	}

	/**
	 * Returns traName.
	 */
	public String getTransactionType() {
		return traName;
	}

	/**
	 * Returns opeTime.
	 */
	public String getTransactionTime() {
		return opeTime;
	}

	/**
	 * Returns amount; cardAmount is a separate field with no getter here.
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * Returns cardIntegral; there is no separate points field.
	 */
	public String getPoints() {
		return cardIntegral;
	}

	/**
	 * Returns nodeTag.
	 */
	public String getLocation() {
		return nodeTag;
	}

	public String getCardholder() {
		return cardHolder;
	}
}
