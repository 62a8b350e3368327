// Server replacement for tests and the start: a small HTTP/1.1 server on 127.0.0.1 that answers the app's
// GasCardServlet protocol (XORed, signed form posts; signed, XORed JSON replies), the captcha image, the
// card-number check, the update check's version XML, text and download, and the home and water pages
// (plain pages from the seed). State lives in memory, seeded from
// gasserver-seed.json. Payments stay unpaid until a test calls markPaid.
package cn.com.belrilio.stub;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class GasCardServer {
	/** the key both sides sign with (util/RequestSigner.appKey) */
	static final String SIGN_KEY = "_SIGN_KEY_PLACEHOLDER";
	/** the body XOR key (util/RequestSigner.xorWithKey) */
	static final int XOR = 88;
	static final String PACKAGE = "cn.com.belrilio.gasapp";
	/** actions whose status is resultNO/resultText instead of code/text */
	static final Set<String> RESULT_NO = new HashSet<String>(Arrays.asList("updateAppointmentCardInfoById",
			"addAppointmentCardInfo", "removeAppointmentCardInfoById", "appointmentCard", "createAppointmentOrder",
			"queryAppointmentOrderById", "queryAppointmentOrderList", "queryCompInfo", "updateCompInfo", "queryAmount",
			"queryOilConsumption", "queryCardInfo2", "queryCardInfoList", "queryCardNOList", "queryMemberInfo",
			"sendSmsCodeByLost", "lostCard", "sendSMSCodeByBinding", "binding"));

	final Store st;
	private ServerSocket sock;
	private ExecutorService pool;

	private GasCardServer(Store st) {
		this.st = st;
	}

	/** Starts on a free loopback port with the seed from the test resources. */
	public static GasCardServer start() throws Exception {
		return start(0);
	}

	public static GasCardServer start(int port) throws Exception {
		GasCardServer s = new GasCardServer(new Store(new JSONObject(readSeed())));
		s.sock = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		s.pool = Executors.newCachedThreadPool(task -> {
			Thread t = new Thread(task, "GasCardServer");
			t.setDaemon(true);
			return t;
		});
		s.pool.execute(s::accept);
		System.out.println("GasCardServer listening on port " + s.port());
		return s;
	}

	public int port() {
		return sock.getLocalPort();
	}

	/** the value for GasCardApi.baseUrl */
	public String baseUrl() {
		return "http://127.0.0.1:" + port();
	}

	public void stop() throws IOException {
		sock.close();
		pool.shutdownNow();
	}

	/** Runs alone until killed: java cn.com.belrilio.stub.GasCardServer [port] */
	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		Thread.currentThread().join();
	}

	private static String readSeed() throws IOException {
		InputStream in = GasCardServer.class.getResourceAsStream("/gasserver-seed.json");
		if (in == null)
			in = new FileInputStream(new File("stubs/server-data/gasserver-seed.json"));
		try {
			return new String(readAll(in), "UTF-8");
		} finally {
			in.close();
		}
	}

	// ---- hooks for tests ----------------------------------------------------------------------

	/** the last SMS code sent to a phone number (null if none) */
	public String lastSmsCode(String phone) {
		synchronized (st) {
			return st.codes.get(phone);
		}
	}

	/** the last code mailed to an address (null if none) */
	public String lastMailCode(String mail) {
		return lastSmsCode(mail);
	}

	/** the code shown on the last captcha image served */
	public String captchaCode() {
		synchronized (st) {
			return st.lastCaptcha;
		}
	}

	/**
	 * Marks an order paid as the payment service would: a card recharge (UnionPay or WeChat), a
	 * prepaid-card purchase, a water goods order, or a QR-code fuel payment. Takes the order id, the
	 * payment's tn or the QR order's code value. Returns false for an unknown or already paid order.
	 */
	public boolean markPaid(String orderNo) {
		synchronized (st) {
			try {
				for (String list : new String[] { "cardOrders", "czkOrders", "goodsOrders" })
					if (st.find(list, "payTn", orderNo) != null)
						orderNo = st.find(list, "payTn", orderNo).getString("orderId");
				if (st.find("qrOrders", "tokenCode", orderNo) != null)
					orderNo = st.find("qrOrders", "tokenCode", orderNo).getString("orderId");
				return OrderActions.markPaid(st, orderNo) || WaterActions.markPaid(st, orderNo);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/**
	 * The station scans a QR-code order (its id or the code value the app shows) and asks for litres x price
	 * (fen); the app then sees status 1.
	 */
	public boolean scanQRCode(String orderId, String gasCode, String litres, int priceFen) {
		synchronized (st) {
			try {
				return OrderActions.scan(st, orderId, gasCode, litres, priceFen);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}

	// ---- HTTP ---------------------------------------------------------------------------------
	// A plain socket server: com.sun.net.httpserver would send "Set-cookie", and the app's HttpClient
	// looks the header up by the exact names "Set-Cookie" / "set-cookie".

	private void accept() {
		while (!sock.isClosed()) {
			try {
				Socket c = sock.accept();
				pool.execute(() -> serve(c));
			} catch (IOException e) {
				// closed by stop()
			}
		}
	}

	private void serve(Socket c) {
		try (Socket sc = c) {
			sc.setSoTimeout(30000);
			InputStream in = new BufferedInputStream(sc.getInputStream());
			String[] line = readLine(in).split(" ");
			Map<String, String> headers = new HashMap<String, String>();
			for (String h; !(h = readLine(in)).isEmpty();) {
				int colon = h.indexOf(':');
				if (colon > 0)
					headers.merge(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim(), (x, y) -> x + "; " + y);
			}
			byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
			List<String> out = new ArrayList<String>();
			byte[] reply;
			try {
				reply = handle(line[0], line.length > 1 ? line[1].replaceAll("\\?.*", "") : "/", headers, body, out);
			} catch (Exception e) {
				e.printStackTrace();
				out.clear();
				out.add("500");
				reply = new byte[0];
			}
			StringBuilder sb = new StringBuilder("HTTP/1.1 " + out.get(0) + (out.get(0).equals("200") ? " OK" : " Error") + "\r\n");
			for (int i = 1; i < out.size(); i++)
				sb.append(out.get(i)).append("\r\n");
			sb.append("Content-Length: ").append(reply.length).append("\r\nConnection: close\r\n\r\n");
			OutputStream os = sc.getOutputStream();
			os.write(sb.toString().getBytes("UTF-8"));
			os.write(reply);
			os.flush();
		} catch (Exception e) {
			// the client went away
		}
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int ch; (ch = in.read()) != -1 && ch != '\n';)
			if (ch != '\r')
				b.write(ch);
		return b.toString("UTF-8");
	}

	/** Answers one request; out receives the status first, then the header lines. */
	private byte[] handle(String method, String path, Map<String, String> headers, byte[] body, List<String> out) throws Exception {
		synchronized (st) {
			Session s = session(headers.get("cookie"));
			if (path.equals("/GasCardServlet") || path.equals("/jsp/memberLoginAction_cardNoIsTrue.json"))
				return post(method, path, headers, body, s, out);
			if (path.equals("/YanZhengMaServlet"))
				return captcha(s, out);
			out.add("200");
			if (path.equals("/version.xml")) {
				out.add("Content-Type: text/xml; charset=UTF-8");
				return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<apks><apk packageName=\"" + PACKAGE + "\" version=\""
						+ st.data.getJSONObject("settings").optString("appVersion") + "\" appURL=\"" + baseUrl()
						+ "/gasapp.apk\"/></apks>\n").getBytes("UTF-8");
			}
			if (path.equals("/version.txt")) {
				out.add("Content-Type: text/plain; charset=GB2312");
				return st.data.getJSONObject("settings").optString("versionContent").getBytes("GB2312");
			}
			if (path.equals("/gasapp.apk")) {
				// a small stand-in file for the update download
				out.add("Content-Type: application/vnd.android.package-archive");
				return ("gasapp " + st.data.getJSONObject("settings").optString("appVersion")).getBytes("UTF-8");
			}
			if (st.data.getJSONObject("pages").has(path)) {
				out.add("Content-Type: text/html; charset=UTF-8");
				return st.data.getJSONObject("pages").getString(path).getBytes("UTF-8");
			}
			out.set(0, "404");
			return new byte[0];
		}
	}

	private Session session(String cookies) {
		if (cookies != null)
			for (String c : cookies.split(";")) {
				String[] kv = c.trim().split("=", 2);
				if (kv.length == 2 && kv[0].equals("JSESSIONID") && st.sessions.containsKey(kv[1]))
					return st.sessions.get(kv[1]);
			}
		return null;
	}

	private byte[] post(String method, String path, Map<String, String> headers, byte[] body, Session s, List<String> out) throws Exception {
		for (int i = 0; i < body.length; i++)
			body[i] ^= XOR;
		String form = new String(body, "UTF-8");
		String sign = headers.get("user-sign");
		if (!"POST".equals(method) || sign == null || !sign.equalsIgnoreCase(Store.sha1(form + SIGN_KEY))) {
			out.add("403");
			return new byte[0];
		}
		Req probe = new Req(st, s, false);
		parse(probe, form);
		String action = probe.p("action");
		Req r = new Req(st, s, RESULT_NO.contains(action));
		r.params.putAll(probe.params);
		JSONObject reply;
		try {
			if (path.startsWith("/jsp/"))
				reply = CardActions.cardNoIsTrue(r);
			else if (action.equals("waterCard"))
				reply = WaterActions.handle(r.p("action2"), r);
			else if (action.equals("market"))
				reply = MarketActions.market(r.p("action2"), r);
			else {
				reply = AccountActions.handle(action, r);
				if (reply == null)
					reply = CardActions.handle(action, r);
				if (reply == null)
					reply = OrderActions.handle(action, r);
				if (reply == null)
					reply = MarketActions.handle(action, r);
			}
		} catch (Refusal no) {
			reply = r.refused(no);
		} catch (org.json.JSONException bad) {
			reply = r.refused(new Refusal(1, "请求数据格式错误"));
		}
		if (reply == null) {
			out.add("404");
			return new byte[0];
		}
		String json = reply.toString();
		byte[] bytes = json.getBytes("UTF-8");
		for (int i = 0; i < bytes.length; i++)
			bytes[i] ^= XOR;
		out.add("200");
		out.add("Content-Type: application/json; charset=UTF-8");
		out.add("user-sign: " + Store.sha1(json + SIGN_KEY));
		if (r.setCookie)
			out.add("Set-Cookie: JSESSIONID=" + r.session().id + "; Path=/; HttpOnly");
		return bytes;
	}

	private static void parse(Req r, String form) throws Exception {
		for (String pair : form.split("&")) {
			if (pair.isEmpty())
				continue;
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			r.add(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
		}
	}

	/** A new 4-digit captcha for the session, as a PNG (plain: no user-sign, no XOR). */
	private byte[] captcha(Session s, List<String> out) throws Exception {
		Req r = new Req(st, s, false);
		String code = st.digits(4);
		r.session().captcha = code;
		st.lastCaptcha = code;
		out.add("200");
		out.add("Content-Type: image/png");
		out.add("Set-Cookie: JSESSIONID=" + r.session().id + "; Path=/; HttpOnly");
		return Pictures.digitsPng(code, 4);
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		return out.toByteArray();
	}
}
