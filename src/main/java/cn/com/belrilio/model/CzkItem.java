package cn.com.belrilio.model;

/**
 * One line of a prepaid card purchase as sent in czkArray.
 */
public class CzkItem {
	public String count;
	public String faceMoney;

	public void setCount(String count) {
		this.count = count;
	}

	public void setFaceMoney(String faceMoney) {
		this.faceMoney = faceMoney;
	}

	public String getCount() {
		return count;
	}

	public String getFaceMoney() {
		return faceMoney;
	}
}
