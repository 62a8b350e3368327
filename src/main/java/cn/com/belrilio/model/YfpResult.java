/*
 * Holds the outcome of one pre-distribution: card number, message, the distribution id and success
 * and failure totals of money, points and count.
 */
package cn.com.belrilio.model;

/**
 * Result of a pre-distribution (setYfp). Amounts and points are whole yuan (read with getInt).
 */
public class YfpResult {
	public String cardNo;
	/**
	 * Success and failure totals pair up: money, points and number hold successes; moneyErr,
	 * pointsErr and numberErr hold failures.
	 */
	public int pointsErr;
	public String msg;
	public int money;
	public int number;
	public int moneyErr;
	public int points;
	public int numberErr;
	public String distributeId;

	public String getCardNo() {
		return cardNo;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Returns distributeId.
	 */
	public String getOrderNo() {
		return distributeId;
	}

	public int getPreSuccessAmt() {
		return money;
	}

	public int getPreSuccessScore() {
		return points;
	}

	public int getPreSuccessNum() {
		return number;
	}

	public int getPreFailAmt() {
		return moneyErr;
	}

	public int getPreFailScore() {
		return pointsErr;
	}

	public int getPreFailNum() {
		return numberErr;
	}
}
