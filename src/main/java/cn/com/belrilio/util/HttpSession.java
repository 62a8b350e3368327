/*
 * Keeps cookies by name and joins them into one Cookie header value; both methods are
 * synchronized, so a header is never built from a half-updated map.
 */
package cn.com.belrilio.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 客户端保存的Cookie，HttpClient每次请求时作为Cookie头发送。
 */
public final class HttpSession {

	/**
	 * Insertion order is kept; overwriting a name keeps that name's original place.
	 */
	private final Map<String, String> cookies = new LinkedHashMap<String, String>();

	/**
	 * 返回Cookie头的内容，形如 "name1=value1; name2=value2"，没有Cookie时返回空串。
	 */
	public synchronized String getCookie() {
		StringBuffer sb = new StringBuffer();
		for (Iterator<Map.Entry<String, String>> it = cookies.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, String> e = it.next();
			if (sb.length() > 0)
				sb.append("; ");
			sb.append(e.getKey()).append("=").append(e.getValue());
		}
		return sb.toString();
	}

	/**
	 * 保存服务器返回的Cookie，同名的覆盖旧值。
	 */
	public synchronized void setCookie(String name, String value) {
		// Only the name is trimmed, so " a" and "a" share one entry.
		cookies.put(name.trim(), value);
	}
}
