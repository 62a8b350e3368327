/*
 * Holds the member record; memberNoId is a long while the other fields are strings.
 */
package cn.com.belrilio.model;

/**
 * The member record of the points system (member_query).
 */
public class OrderItem {
	public String memberAccount;
	public String addDate;
	public String memberCardNo;
	public String memberNo;
	public long memberNoId;

	public void setMemberAccount(String memberAccount) {
		this.memberAccount = memberAccount;
	}

	public void setMemberNoId(long memberNoId) {
		this.memberNoId = memberNoId;
	}

	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}

	public void setMemberCardNo(String memberCardNo) {
		this.memberCardNo = memberCardNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	/**
	 * Getter names differ from their fields: getCardNo returns memberNo, getOrderNo returns
	 * memberAccount, getStatus returns memberCardNo and getTimestamp returns addDate; memberNoId
	 * has no getter.
	 */
	public String getCardNo() {
		return memberNo;
	}

	public String getOrderNo() {
		return memberAccount;
	}

	public String getTimestamp() {
		return addDate;
	}

	public String getStatus() {
		return memberCardNo;
	}
}
