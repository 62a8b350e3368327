/*
 * Holds one bindable card and whether the user ticked it; checked starts false until setChecked is
 * called.
 */
package cn.com.belrilio.model;

/**
 * A card offered for batch binding (queryCardInfoList), with its check box state.
 */
public class CardItem {
	public String cardNo;
	public String cardHolder;
	public String invoiceType;
	public String cardStatus;
	public boolean checked;

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardHolder(String cardHolder) {
		this.cardHolder = cardHolder;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getCardNo() {
		return cardNo;
	}

	public boolean isChecked() {
		return checked;
	}

	/**
	 * a() returns the same value as isChecked; b() to e() return cardStatus, cardHolder,
	 * invoiceType and cardNo, in that order.
	 */
	public boolean a() {
		return checked;
	}

	public String b() {
		return cardStatus;
	}

	public String c() {
		return cardHolder;
	}

	public String d() {
		return invoiceType;
	}

	public String e() {
		return cardNo;
	}
}
