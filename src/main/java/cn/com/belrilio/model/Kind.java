package cn.com.belrilio.model;

/**
 * One prepaid card of a purchase order (buyCzkListDetail): card number and face value in fen.
 */
public class Kind {
	public String czkMoney;
	public String czkNo;

	public void setCzkMoney(String czkMoney) {
		this.czkMoney = czkMoney;
	}

	public void setCzkNo(String czkNo) {
		this.czkNo = czkNo;
	}

	public String getName() {
		return czkNo;
	}

	public String getDenomination() {
		return czkMoney;
	}
}
