// Server replacement for tests and the start: one client session, carried by the JSESSIONID cookie.
package cn.com.belrilio.stub;

import java.util.HashSet;
import java.util.Set;

final class Session {
	final String id;
	/** the logged-in member, or null */
	String memberId;
	/** the last SMS or mail code issued in this session and where it went */
	String code = "";
	String codeTo = "";
	String captcha = "";
	/** account found by realAccount, and the account whose identity was proven (phone, mail or ID) */
	String findAccount = "";
	String verified = "";
	/** cards this session proved access to by the reserved phone's SMS code */
	final Set<String> cards = new HashSet<String>();

	Session(String id) {
		this.id = id;
	}
}
