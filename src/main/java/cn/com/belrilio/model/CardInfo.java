/*
 * Keeps the card facts for the report-lost flow in string fields filled through setters. Only some
 * fields have getters, so status, compNo, invoiceType and cardStatus must be read from the public
 * fields.
 */
package cn.com.belrilio.model;

/**
 * Card facts for the report-lost flow (queryCardInfo2): company, holder, phone and status.
 */
public class CardInfo {
	public String compName;
	public String cardHolder;
	/**
	 * status, accountStatus and cardStatus are three separate fields; each setter updates only its
	 * own field, so the three can hold different values.
	 */
	public String status;
	public String compNo;
	public String compType;
	public String invoiceType;
	public String mobileNo;
	public String startDate;
	public String accountStatus;
	public String cardStatus;

	public void setCompName(String compName) {
		this.compName = compName;
	}

	public void setCardHolder(String cardHolder) {
		this.cardHolder = cardHolder;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setCompNo(String compNo) {
		this.compNo = compNo;
	}

	public void setCompType(String compType) {
		this.compType = compType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public void setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
	}

	/**
	 * Returns compName, the company name, under a customer label.
	 */
	public String getCustomerName() {
		return compName;
	}

	public String getCompType() {
		return compType;
	}

	public String getHolderName() {
		return cardHolder;
	}

	public String getPhone() {
		return mobileNo;
	}

	/**
	 * Returns startDate as it was set, without parsing.
	 */
	public String getHolderDate() {
		return startDate;
	}

	public String getAccountStatus() {
		return accountStatus;
	}
}
