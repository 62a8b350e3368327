// Server replacement for tests and the start: the in-memory state, seeded from gasserver-seed.json, and
// the shared helpers (lookup, filtering by date, paging, ids, codes, the JSON shapes the client parses).
package cn.com.belrilio.stub;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

final class Store {
	/** fill:Card keys; the int ones are parsed with parseInt by the client */
	static final String[] CARD_KEYS = { "cardNo", "compNo", "compName", "compType", "cardHolder", "identifyNo",
			"identityType", "balance", "integral", "cardBalance", "cardIntegral", "preBalance", "preIntegral",
			"startDate", "amount", "nodeTag", "memo", "email", "mobileNo", "carLimit", "nodeLimit", "cardStatus",
			"accountNo", "discountCnt", "keyCode", "dayNum", "memberId" };
	static final String[] CARD_INTS = { "priCard", "invoiceType", "status", "paymentLimit" };
	static final String[] MEMBER_KEYS = { "memberAccount", "memberName", "memberPhone", "memberMail", "memberIdType",
			"memberIdNo", "birthday", "memberSex", "residence", "address", "industry", "workUnits", "workAddress",
			"myCarA", "myCarB", "gaeUnits", "orgCode", "licenesNo", "taxNo", "activateState" };
	static final String[] ORDER_KEYS = { "orderId", "orderTime", "cardNo", "phoneNo", "compName", "payTn",
			"bankAccount", "paySucDate", "gcaDate", "prefName" };
	static final String[] ORDER_INTS = { "orderMoney", "compType", "orderSource", "orderStatus", "payType",
			"gcaStatus", "orderIsOk", "prefMoney" };
	static final int PAGE = 10;

	final JSONObject data;
	final Map<String, Session> sessions = new HashMap<String, Session>();
	/** phone number or mail address (or card number for phoneVerification) -> last code sent there */
	final Map<String, String> codes = new HashMap<String, String>();
	String lastCaptcha = "";
	final SecureRandom rnd = new SecureRandom();
	private int seq;

	Store(JSONObject seed) throws Exception {
		data = (JSONObject) dates(seed);
		for (JSONObject m : rows("members", null))
			if (m.has("password"))
				m.put("pwd", sha1(m.getString("password")));
	}

	/** Turns "@-3d" and "@-3d 10:20:00" into dates 3 days back, so the seed always looks recent. */
	private static Object dates(Object o) throws Exception {
		if (o instanceof JSONObject) {
			JSONObject j = (JSONObject) o;
			for (Iterator<String> it = keys(j); it.hasNext();) {
				String k = it.next();
				j.put(k, dates(j.get(k)));
			}
		} else if (o instanceof JSONArray) {
			JSONArray a = (JSONArray) o;
			for (int i = 0; i < a.length(); i++)
				a.put(i, dates(a.get(i)));
		} else if (o instanceof String) {
			Matcher m = Pattern.compile("^@-(\\d+)d(.*)$").matcher((String) o);
			if (m.matches())
				return new SimpleDateFormat("yyyy-MM-dd").format(
						new Date(System.currentTimeMillis() - Long.parseLong(m.group(1)) * 86400000L)) + m.group(2);
		}
		return o;
	}

	@SuppressWarnings("unchecked")
	static Iterator<String> keys(JSONObject o) {
		List<String> l = new ArrayList<String>();
		for (Iterator<?> it = o.keys(); it.hasNext();)
			l.add(String.valueOf(it.next()));
		return l.iterator();
	}

	// ---- lookup -------------------------------------------------------------------------------

	JSONArray list(String name) throws Exception {
		JSONArray a = data.optJSONArray(name);
		if (a == null) {
			a = new JSONArray();
			data.put(name, a);
		}
		return a;
	}

	List<JSONObject> rows(String name, Predicate<JSONObject> p) throws Exception {
		List<JSONObject> out = new ArrayList<JSONObject>();
		JSONArray a = list(name);
		for (int i = 0; i < a.length(); i++)
			if (p == null || p.test(a.getJSONObject(i)))
				out.add(a.getJSONObject(i));
		return out;
	}

	JSONObject find(String name, String key, String value) throws Exception {
		List<JSONObject> l = rows(name, o -> o.optString(key).equals(value));
		return value == null || value.isEmpty() || l.isEmpty() ? null : l.get(0);
	}

	void remove(String name, JSONObject row) throws Exception {
		JSONArray a = list(name);
		for (int i = 0; i < a.length(); i++)
			if (a.get(i) == row)
				a.remove(i--);
	}

	JSONObject member(String id) throws Exception {
		return find("members", "memberId", id);
	}

	JSONObject memberByLogin(String name) throws Exception {
		JSONObject m = find("members", "memberAccount", name);
		return m != null ? m : find("members", "memberPhone", name);
	}

	JSONObject card(String no) throws Exception {
		return find("cards", "cardNo", no);
	}

	List<JSONObject> boundCards(JSONObject m) throws Exception {
		String id = m.optString("memberId");
		return rows("cards", c -> c.optString("memberId").equals(id));
	}

	List<JSONObject> subCards(String primaryNo) throws Exception {
		return rows("cards", c -> c.optString("primaryNo").equals(primaryNo));
	}

	// ---- codes, ids, time ---------------------------------------------------------------------

	String digits(int n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++)
			sb.append(rnd.nextInt(10));
		return sb.toString();
	}

	/** Issues a random 6-digit code to a phone or mail address, kept for the session and for tests. */
	String issue(Session s, String to) {
		String c = digits(6);
		codes.put(to, c);
		s.code = c;
		s.codeTo = to;
		return c;
	}

	/** A code is right when it is the last one sent to that address, or the last one sent in this session. */
	boolean codeOk(Session s, String to, String code) {
		if (code == null || code.isEmpty())
			return false;
		if (to != null && code.equals(codes.get(to)))
			return true;
		return s != null && code.equals(s.code);
	}

	String newId(String prefix) {
		return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++seq);
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	static String today() {
		return now().substring(0, 10);
	}

	static String mask(String phone) {
		return phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
	}

	// ---- filtering and paging -----------------------------------------------------------------

	/** the first n digits of a date or time in any of the client's forms ("2016-05-01", "20160501", "2016-05-01 00:00:00") */
	static String day(String s, int n) {
		String d = s == null ? "" : s.replaceAll("[^0-9]", "");
		return d.length() >= n ? d.substring(0, n) : d;
	}

	/** true when the date lies within [from, to]; empty bounds are open */
	static boolean inRange(String date, String from, String to) {
		String d = day(date, 8), f = day(from, 8), t = day(to, 8);
		return (f.length() < 8 || d.compareTo(f) >= 0) && (t.length() < 8 || d.compareTo(t) <= 0);
	}

	/** inRange, except that a month ("yyyy-MM") with no end date means that month */
	static boolean inPeriod(String date, String from, String to) {
		String f = day(from, 8);
		return to.isEmpty() && f.length() == 6 ? day(date, 6).equals(f) : inRange(date, from, to);
	}

	/** 1-based page number from the client's pageNo; "" or junk is page 1 */
	static int pageNo(String s) {
		try {
			return Math.max(1, Integer.parseInt(s.trim()));
		} catch (Exception e) {
			return 1;
		}
	}

	static int offset(String s) {
		try {
			return Math.max(0, Integer.parseInt(s.trim()));
		} catch (Exception e) {
			return 0;
		}
	}

	static <T> List<T> slice(List<T> rows, int from, int size) {
		return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
	}

	static <T> List<T> page(List<T> rows, int page) {
		return slice(rows, (page - 1) * PAGE, PAGE);
	}

	/** newest first by the given time key */
	static List<JSONObject> newest(List<JSONObject> l, String key) {
		l.sort((a, b) -> b.optString(key).compareTo(a.optString(key)));
		return l;
	}

	static boolean eqOrAll(String want, String have) {
		return want == null || want.isEmpty() || want.equals(have);
	}

	// ---- money --------------------------------------------------------------------------------

	/** yuan ("12.5") to fen (1250); junk is refused by the caller via the exception */
	static long fen(String yuan) {
		return new BigDecimal(yuan.trim()).movePointRight(2).longValueExact();
	}

	static String yuan(long fen) {
		return new BigDecimal(fen).movePointLeft(2).toPlainString();
	}

	static String sha1(String s) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes("UTF-8")))
			sb.append(String.format("%02x", b & 0xff));
		return sb.toString();
	}

	// ---- JSON shapes --------------------------------------------------------------------------

	static JSONObject obj(Object... kv) throws Exception {
		JSONObject o = new JSONObject();
		for (int i = 0; i + 1 < kv.length; i += 2)
			o.put((String) kv[i], kv[i + 1]);
		return o;
	}

	static JSONArray arr(List<?> l) {
		JSONArray a = new JSONArray();
		for (Object o : l)
			a.put(o);
		return a;
	}

	/** a copy holding the given keys ("" when absent) */
	static JSONObject pick(JSONObject src, String... keys) throws Exception {
		JSONObject o = new JSONObject();
		for (String k : keys)
			o.put(k, src.has(k) ? src.get(k) : "");
		return o;
	}

	static JSONArray picks(List<JSONObject> rows, String... keys) throws Exception {
		JSONArray a = new JSONArray();
		for (JSONObject r : rows)
			a.put(pick(r, keys));
		return a;
	}

	/** the card object fillCardInfo reads */
	static JSONObject cardJson(JSONObject c) throws Exception {
		JSONObject o = pick(c, CARD_KEYS);
		for (String k : CARD_INTS)
			o.put(k, c.optInt(k));
		for (String k : new String[] { "balance", "integral", "preBalance", "preIntegral", "amount" })
			o.put(k, c.optLong(k));
		// a personal card's reserve fund is its balance: the card tab shows it as preBalance, the reserve-fund overview as balance
		if ("03".equals(c.optString("compType")))
			o.put("preBalance", c.optLong("balance"));
		// open days (开卡天数) from the open date
		o.put("dayNum", String.valueOf(ChronoUnit.DAYS.between(LocalDate.parse(c.optString("startDate")), LocalDate.now())));
		o.put("cardBalance", c.optLong("balance"));
		o.put("cardIntegral", c.optLong("integral"));
		o.put("cardStatus", c.optInt("status") == 1 ? "挂失" : c.optInt("status") == 2 ? "冻结" : "正常");
		// the client reads status 0 as a card that cannot be used (DialogHandler, CardStatusTask)
		o.put("status", c.optInt("status") == 0 ? 1 : 0);
		return o;
	}

	static JSONArray cardsJson(List<JSONObject> l) throws Exception {
		JSONArray a = new JSONArray();
		for (JSONObject c : l)
			a.put(cardJson(c));
		return a;
	}

	/** the order object fillOrderInfo reads; orderTime as yyyy-MM-dd HHmmss, the form the recharge handlers parse */
	static JSONObject orderJson(JSONObject o) throws Exception {
		JSONObject j = pick(o, ORDER_KEYS).put("orderTime", o.optString("orderTime").replace(":", ""));
		for (String k : ORDER_INTS)
			j.put(k, o.optInt(k));
		return j;
	}

	/** the member object fillMemberFields reads, with allCardMap and currentCard */
	JSONObject memberJson(JSONObject m) throws Exception {
		JSONObject o = pick(m, MEMBER_KEYS);
		List<JSONObject> cards = boundCards(m);
		JSONObject cur = card(m.optString("currentCard"));
		if (cur == null || !cards.contains(cur)) {
			cur = cards.isEmpty() ? null : cards.get(0);
			m.put("currentCard", cur == null ? "" : cur.optString("cardNo"));
		}
		o.put("cardNo", m.optString("currentCard"));
		o.put("bingDingCardNum", cards.size());
		JSONObject all = new JSONObject();
		for (JSONObject c : cards)
			all.put(c.getString("cardNo"), c.optString("cardHolder"));
		o.put("allCardMap", all);
		if (cur != null)
			o.put("currentCard", cardJson(cur));
		return o;
	}
}
