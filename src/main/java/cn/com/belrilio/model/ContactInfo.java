package cn.com.belrilio.model;

/**
 * Purchase limits of prepaid cards (faceList): number of sheets and total money.
 */
public class ContactInfo {
	public String countLimit;
	public String moneyLimit;

	public void setCountLimit(String countLimit) {
		this.countLimit = countLimit;
	}

	public void setMoneyLimit(String moneyLimit) {
		this.moneyLimit = moneyLimit;
	}

	public String getLimit() {
		return moneyLimit;
	}

	public String getMaxAmount() {
		return moneyLimit;
	}

	public String getMaxCount() {
		return countLimit;
	}
}
