/*
 * Holds a card's invoice company data as strings set through setters; the getters rename them, so
 * getMailbox returns email, getZipCode returns postNo and getContactAddress returns compAddrs.
 */
package cn.com.belrilio.model;

/**
 * Invoice company information of a card (queryCompInfo).
 */
public class CompanyInfo {
	public String cardNo;
	public String email;
	public String postNo;
	/**
	 * cardSource has a setter but no getter, so it is read from the public field.
	 */
	public String cardSource;
	public String faxNo;
	public String compAddrs;

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPostNo(String postNo) {
		this.postNo = postNo;
	}

	public void setCardSource(String cardSource) {
		this.cardSource = cardSource;
	}

	public void setFaxNo(String faxNo) {
		this.faxNo = faxNo;
	}

	public void setCompAddrs(String compAddrs) {
		this.compAddrs = compAddrs;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getMailbox() {
		return email;
	}

	public String getFax() {
		return faxNo;
	}

	public String getZipCode() {
		return postNo;
	}

	public String getContactAddress() {
		return compAddrs;
	}
}
