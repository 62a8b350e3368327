// Server replacement for tests and the start: one decoded request (form params, session) and the reply
// helpers shared by the action groups.
package cn.com.belrilio.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class Req {
	final Store st;
	final Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
	/** true for the actions whose status travels as resultNO/resultText */
	final boolean resultStyle;
	Session session;
	/** set when the reply must carry Set-Cookie (new session, login, register) */
	boolean setCookie;

	Req(Store st, Session session, boolean resultStyle) {
		this.st = st;
		this.session = session;
		this.resultStyle = resultStyle;
	}

	void add(String k, String v) {
		params.computeIfAbsent(k, x -> new ArrayList<String>()).add(v);
	}

	/** the first value of a param, "" when absent */
	String p(String k) {
		List<String> l = params.get(k);
		return l == null || l.isEmpty() ? "" : l.get(0).trim();
	}

	/** a param that must not be empty */
	String need(String k, String text) {
		String v = p(k);
		if (v.isEmpty())
			throw no(text);
		return v;
	}

	Session session() {
		if (session == null) {
			session = new Session(st.digits(24));
			st.sessions.put(session.id, session);
			setCookie = true;
		}
		return session;
	}

	/** the logged-in member, or the refusal the client turns into its login screen */
	JSONObject me() throws Exception {
		JSONObject m = session == null || session.memberId == null ? null : st.member(session.memberId);
		if (m == null)
			throw no("用户没有登录");
		return m;
	}

	JSONObject meOrNull() throws Exception {
		return session == null || session.memberId == null ? null : st.member(session.memberId);
	}

	void login(JSONObject m) throws Exception {
		session().memberId = m.getString("memberId");
		setCookie = true;
	}

	JSONObject card(String no) throws Exception {
		JSONObject c = st.card(no);
		if (c == null)
			throw no(no.isEmpty() ? "请输入卡号" : "卡号不存在");
		return c;
	}

	/** a card bound to the logged-in member */
	JSONObject myCard(String no) throws Exception {
		JSONObject c = card(no);
		if (!c.optString("memberId").equals(me().getString("memberId")))
			throw no("该卡未绑定到当前用户");
		return c;
	}

	/** a card that is bound to me or is a sub-card of one of my primary cards */
	JSONObject ownCard(String no) throws Exception {
		JSONObject c = card(no);
		String id = me().getString("memberId");
		JSONObject pri = st.card(c.optString("primaryNo"));
		if (!c.optString("memberId").equals(id) && (pri == null || !pri.optString("memberId").equals(id)))
			throw no("该卡未绑定到当前用户");
		return c;
	}

	/** a card the session may look at: unowned, mine (or my sub-card), or unlocked by its SMS code */
	JSONObject viewCard(String no) throws Exception {
		JSONObject c = card(no);
		if (session != null && session.cards.contains(no)
				|| c.optString("memberId").isEmpty() && c.optString("primaryNo").isEmpty())
			return c;
		return ownCard(no);
	}

	void code(String to, String code) {
		if (!st.codeOk(session, to, code))
			throw no(code.isEmpty() ? "请输入验证码" : "验证码错误");
	}

	JSONObject ok() throws Exception {
		return ok("成功");
	}

	JSONObject ok(String text) throws Exception {
		return resultStyle ? Store.obj("resultNO", 0, "resultText", text) : Store.obj("code", 0, "text", text);
	}

	static Refusal no(String text) {
		return new Refusal(1, text);
	}

	static Refusal no(int code, String text) {
		return new Refusal(code, text);
	}

	JSONObject refused(Refusal r) throws Exception {
		return resultStyle ? Store.obj("resultNO", r.code, "resultText", r.getMessage())
				: Store.obj("code", r.code, "text", r.getMessage());
	}
}
