package cn.com.belrilio.model;

/**
 * One prepaid card of a finished purchase (queryCzkOrder list): card number and face value in fen.
 */
public class AccountCredential {
	public String czkMoney;
	public String czkNo;

	public void setCzkMoney(String czkMoney) {
		this.czkMoney = czkMoney;
	}

	public void setCzkNo(String czkNo) {
		this.czkNo = czkNo;
	}

	public String getAmount() {
		return czkMoney;
	}

	public String getCardNumber() {
		return czkNo;
	}
}
