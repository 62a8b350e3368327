/*
 * Rejects clicks that follow the last accepted click too closely, using windows of one, two or
 * three seconds. All four methods read and update one shared timestamp, so a click accepted by any
 * method starts the window for the others.
 */
package cn.com.belrilio.util;

/**
 * 
 * 处理用户的频繁点击行为
 *
 */

public final class ClickThrottle {

	/**
	 * Starts at 0, so the first call always passes.
	 */
	private static long lastClickTime;

	/**
	 * 限制用户的连续点击事件
	 * 
	 * @return 若用户在2秒内再次进行点击操作， 返回true
	 */
	public static boolean isClickTooSoon2s() {
		long time = System.currentTimeMillis();
		// A rejected click leaves lastClickTime unchanged: with an accepted click at t, one at
		// t+1500 is rejected and one at t+2100 is accepted.
		if (time - lastClickTime < 2000) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
	
	public static boolean isClickTooSoon3s() {
		long time = System.currentTimeMillis();
		if (time - lastClickTime < 3000) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
	
	public static boolean isClickTooSoon2sAlt() {
		long time = System.currentTimeMillis();
		if (time - lastClickTime < 2000) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

	public static boolean isClickTooSoon1s() {
		long time = System.currentTimeMillis();
		if (time - lastClickTime < 1000) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
