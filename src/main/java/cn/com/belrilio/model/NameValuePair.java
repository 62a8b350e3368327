/*
 * Holds a member's identity document as two strings; getCertificateNo returns identifyNo and
 * getDocumentType returns identifyType.
 */
package cn.com.belrilio.model;

/**
 * Identity document of the member (queryMemberInfo, updateAppointmentCardInfoById).
 */
public class NameValuePair {
	public String identifyNo;
	public String identifyType;

	public void setIdentifyNo(String identifyNo) {
		this.identifyNo = identifyNo;
	}

	public void setIdentifyType(String identifyType) {
		this.identifyType = identifyType;
	}

	public String getCertificateNo() {
		return identifyNo;
	}

	public String getDocumentType() {
		return identifyType;
	}
}
