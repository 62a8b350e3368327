/*
 * Builds date strings for the current time from the deprecated Date getters, padding month and day
 * to two digits. Each method stores a new Date in the shared static field.
 */
package cn.com.belrilio.util;

import java.util.Date;

/**
 * 获取当前时间
 * 
 *
 */

public final class DateUtil {
	/**
	 * Overwritten by every method call.
	 */
	static Date date;
	
	public static String getCurrentDate() {
		date = new Date();
		String result = "";
		// getYear counts from 1900 and getMonth from 0, hence the added offsets.
		int year = date.getYear() + 1900;
		int month = date.getMonth() + 1;
		int day = date.getDate();
		String mMonth;
		String mDay;
		if (month < 10) {
			mMonth = "0" + String.valueOf(month);
		} else {
			mMonth = String.valueOf(month);
		}
		if (day < 10) {
			mDay = "0" + String.valueOf(day);
		} else {
			mDay = String.valueOf(day);
		}
		result = String.valueOf(year) + "-" + mMonth + "-" + mDay;
		return result;
	}

	/**
	 * 整型数补零
	 * 
	 * @param num	需要补零的整型数
	 */
	public static String padTwoDigits(int num) {
		// Pads only one-character results: 7 gives "07", 12 stays "12", and -5 stays "-5".
		String result = num + "";
		if (result.length() == 1) {
			result = "0" + result;
		}
		return result;
	}

	/**
	 * 获取两年前的日期,并格式化成字符串
	 * 
	 * @return { yyyy-MM-dd }
	 */
	public static String getDateTwoYearsAgo() {
		date = new Date();
		String result = "";
		int year = date.getYear() + 1900;
		int month = date.getMonth() + 1;
		int day = date.getDate();
		String mMonth;
		String mDay;
		if (month < 10) {
			mMonth = "0" + String.valueOf(month);
		} else {
			mMonth = String.valueOf(month);
		}
		if (day < 10) {
			mDay = "0" + String.valueOf(day);
		} else {
			mDay = String.valueOf(day);
		}
		year -= 2;
		// A year two before a leap year is never a leap year, so 29 February is moved back to the
		// 28th.
		if (month == 2 && day == 29) {
			mDay = "28";
		}
		result = String.valueOf(year) + "-" + mMonth + "-" + mDay;
		return result;
	}

	/**
	 * 获取当前年月,并格式化成字符串
	 * 
	 * @return { yyyy-MM }
	 */
	public static String getYearMonth() {
		date = new Date();
		String result = "";
		int year = date.getYear() + 1900;
		int month = date.getMonth() + 1;

		String mMonth;

		if (month < 10) {
			mMonth = "0" + String.valueOf(month);
		} else {
			mMonth = String.valueOf(month);
		}

		result = String.valueOf(year) + "-" + mMonth;
		return result;
	}

}
