/*
 * Carries one coupon row as strings set one by one; the getters expose the server-named fields
 * under display names, for example getDenomination returns certiMe and getUseRule returns
 * cxRemark.
 */
package cn.com.belrilio.model;

/**
 * One electronic coupon of a card (couponQuery). index is the 1-based row number.
 */
public class AreaInfo {
	public String index;
	public String certiMe;
	public String cxRemark;
	public String lrDate;
	public String usEndDate;

	public void setIndex(String index) {
		this.index = index;
	}

	public void setCertiMe(String certiMe) {
		this.certiMe = certiMe;
	}

	public void setCxRemark(String cxRemark) {
		this.cxRemark = cxRemark;
	}

	public void setLrDate(String lrDate) {
		this.lrDate = lrDate;
	}

	public void setUsEndDate(String usEndDate) {
		this.usEndDate = usEndDate;
	}

	public String getSerialNumber() {
		return index;
	}

	public String getDenomination() {
		return certiMe;
	}

	public String getUseRule() {
		return cxRemark;
	}

	public String getGenerationTime() {
		return lrDate;
	}

	/**
	 * Returns usEndDate, the stored end date string, not a computed period.
	 */
	public String getValidityPeriod() {
		return usEndDate;
	}
}
