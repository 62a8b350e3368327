/*
 * Checks strings against fixed digit patterns with String.matches, which must match the whole
 * string; a null argument throws NullPointerException.
 */
package cn.com.belrilio.util;

/**
 * 卡号、手机号、密码的格式校验
 */
public final class CardNoValidator {

	/**
	 * 手机号：11位数字，以1开头
	 */
	public static boolean isValidPhone(String phone) {
		return phone.matches("^1\\d{10}$");
	}

	/**
	 * 加油卡卡号：19位数字
	 */
	public static boolean isValidCardNo(String cardNo) {
		return cardNo.matches("^\\d{19}$");
	}

	/**
	 * 密码：6位数字
	 */
	public static boolean isValidPassword(String password) {
		return password.matches("^\\d{6}$");
	}

	/**
	 * 非空且只含数字
	 */
	public static boolean isDigitsOnly(String str) {
		// An empty string fails, because + needs at least one digit.
		return str.matches("^\\d+$");
	}
}
