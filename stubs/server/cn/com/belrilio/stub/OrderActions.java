// Server replacement for tests and the start: a card's bills and recharge history, recharge orders
// (UnionPay, WeChat: unpaid until markPaid), prepaid cards (buy, recharge with), and QR-code fuel
// payment from the cash reserve.
package cn.com.belrilio.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class OrderActions {

	static JSONObject handle(String a, Req r) throws Exception {
		Store st = r.st;
		switch (a) {
		case "queryBillDetail": {
			JSONObject c = r.viewCard(r.p("cardNo"));
			JSONArray l = new JSONArray();
			for (JSONObject t : trades(r, c, "consume")) {
				// litre, amount and reward in hundredths, as the client sums them as whole numbers
				JSONObject o = Store.pick(t, "opeTime", "traName", "oilName", "price", "balance", "nodeTag");
				l.put(o.put("amount", t.optLong("amount")).put("litre", Store.fen(t.optString("litre"))).put("reward", Store.fen(t.optString("reward"))));
			}
			return r.ok().put("no", c.getString("cardNo")).put("holder", c.optString("cardHolder")).put("retFlag", "0").put("list", l);
		}
		case "queryRechargeDetail": {
			List<JSONObject> l = trades(r, r.viewCard(r.p("cardNo")), "recharge");
			int off = Store.offset(r.p("retFlag"));
			List<JSONObject> page = Store.slice(l, off, Store.PAGE);
			if (page.isEmpty())
				return r.ok("没有更多记录").put("success", false);
			return r.ok().put("success", true).put("retFlag", String.valueOf(off + page.size()))
					.put("resultEndTime", page.get(page.size() - 1).optString("opeTime"))
					.put("list", Store.picks(page, "opeTime", "nodeTag", "advpayType", "amount"));
		}
		case "queryPaymentInfo": {
			// the reserve fund's recharges and its payments at the station (QR-code trades, which carry their order as retNo;
			// paid out, so negative)
			JSONObject c = r.viewCard(r.p("cardNumber"));
			List<JSONObject> l = trades(r, c, "recharge");
			for (JSONObject t : trades(r, c, "consume"))
				if (!t.optString("retNo").isEmpty())
					l.add(t);
			JSONArray out = new JSONArray();
			for (JSONObject t : Store.page(Store.newest(l, "opeTime"), Store.pageNo(r.p("reqNo"))))
				out.put(Store.obj("RetNo", t.optString("retNo"), "OpeTime", t.optString("opeTime"), "NodeTag", t.optString("nodeTag"),
						"ActualAmount", Store.yuan("consume".equals(t.optString("kind")) ? -t.optLong("amount") : t.optLong("amount"))));
			return r.ok().put("queryList", out);
		}
		case "queryAmount": {
			JSONObject c = r.viewCard(r.p("cardNo"));
			return r.ok().put("useAmount", String.valueOf(sum(trades(r, c, "consume")))).put("makeAmount",
					String.valueOf(sum(trades(r, c, "recharge"))));
		}
		case "queryOilConsumption":
			return oil(r);
		case "queryCardOrder":
		case "queryWxOrder":
		case "queryCardOrderOfCzk": {
			JSONObject m = r.me();
			String kind = a.equals("queryCardOrder") ? "unionpay" : a.equals("queryWxOrder") ? "wx" : "czk";
			List<JSONObject> l = Store.newest(st.rows("cardOrders", o -> o.optString("kind").equals(kind)
					&& o.optString("memberId").equals(m.optString("memberId")) && Store.eqOrAll(r.p("cardNo"), o.optString("cardNo"))
					&& o.optString("orderId").contains(r.p("orderNumber")) && Store.eqOrAll(r.p("orderSource"), o.optString("orderSource"))
					&& o.optString("czkNo").contains(r.p("rechargeableCardNumber")) && (!"1".equals(r.p("isPref")) || o.optInt("prefMoney") > 0)
					&& Store.inRange(o.optString("orderTime"), r.p("startDate"), r.p("endDate"))), "orderTime");
			int page = Store.pageNo(r.p("pageNumber"));
			JSONArray out = new JSONArray();
			for (JSONObject o : Store.page(l, page))
				out.put(Store.orderJson(o));
			return r.ok().put("pageNo", String.valueOf(page + 1)).put("list", out);
		}
		case "recharge":
		case "wxPay": {
			boolean wx = a.equals("wxPay");
			JSONObject c = r.card(r.p("cardNo")), m = r.meOrNull();
			if (c.optInt("status") != 0)
				throw Req.no("该卡已挂失或冻结，不能充值");
			long money;
			try {
				money = Long.parseLong(r.p("money"));
			} catch (NumberFormatException e) {
				money = 0;
			}
			long limit = Store.fen(st.data.getJSONObject("settings").optString("moneyLimit"));
			if (money <= 0)
				throw Req.no("请输入正确的充值金额");
			if (money > limit)
				throw Req.no("单笔充值金额不能超过" + Store.yuan(limit) + "元");
			String bank = r.p("bankCardNo");
			if (m != null && !bank.isEmpty()) {
				JSONArray banks = m.optJSONArray("bankCards");
				if (banks == null)
					m.put("bankCards", banks = new JSONArray());
				if (!banks.toString().contains("\"" + bank + "\""))
					banks.put(bank);
				m.put("bankNoCurr", bank);
			}
			JSONObject o = Store.obj("orderId", st.newId(""), "orderTime", Store.now(), "orderMoney", money, "cardNo",
					c.getString("cardNo"), "phoneNo", r.p("mobileMsg"), "compName", c.optString("compName"), "compType",
					c.optInt("compType"), "orderSource", wx ? 2 : 1, "orderStatus", 0, "payType", wx ? 2 : 1, "payTn", st.digits(21),
					"bankAccount", bank, "paySucDate", "", "gcaDate", "", "gcaStatus", 0, "orderIsOk", 0, "prefMoney", 0, "prefName", "",
					"memberId", m == null ? "" : m.getString("memberId"), "kind", wx ? "wx" : "unionpay");
			st.list("cardOrders").put(o);
			if (!wx)
				return r.ok("订单已生成").put("cardorder", Store.orderJson(o));
			String ts = String.valueOf(System.currentTimeMillis() / 1000), nonce = st.digits(16);
			// The payment parameters use a fixed appid and partnerid, a prepayid made from the
			// order's payTn, and a SHA-1 of payTn, nonce and timestamp as the sign. In WeChat
			// Pay's app payment, the prepayid comes from WeChat's unified order, and the sign is
			// computed over the sorted parameters with the merchant's key.
			JSONObject pay = Store.obj("appid", "wx0000000000000000", "partnerid", "1000000000", "prepayid", "wx" + o.getString("payTn"),
					"noncestr", nonce, "timestamp", ts, "package", "Sign=WXPay", "sign", Store.sha1(o.getString("payTn") + nonce + ts));
			return r.ok("订单已生成").put("JsonStr", Store.arr(List.of(o.getString("orderId"), Store.yuan(money), c.getString("cardNo"), pay.toString())));
		}
		case "faceList": {
			JSONObject s = st.data.getJSONObject("settings");
			return r.ok().put("limit", Store.obj("countLimit", s.optString("countLimit"), "moneyLimit", s.optString("moneyLimit")))
					.put("faceList", s.getJSONArray("faceList"));
		}
		case "queryBankCard": {
			JSONObject m = r.me();
			JSONArray banks = m.optJSONArray("bankCards");
			return r.ok().put("bankNoList", banks == null ? new JSONArray() : banks).put("decBankNoCurr", m.optString("bankNoCurr"));
		}
		case "selectCardOrder": {
			JSONObject o = st.find("cardOrders", "orderId", r.p("orderId"));
			if (o == null)
				throw Req.no("订单不存在");
			// "Y" makes the client copy cardInfo's balances into its current card: only for the member's current card
			JSONObject m = r.meOrNull(), c = st.card(o.optString("cardNo"));
			boolean current = m != null && o.optString("cardNo").equals(m.optString("currentCard"));
			JSONObject out = r.ok().put("cardorder", Store.orderJson(o)).put("flag", o.optInt("orderIsOk") == 1 && current ? "Y" : "N");
			if (c != null && o.optInt("orderIsOk") == 1)
				out.put("cardInfo", Store.obj("balance2", c.optLong("balance"), "preBalance", Store.cardJson(c).optLong("preBalance")));
			return out;
		}
		case "createQRCode": {
			JSONObject c = r.ownCard(r.p("cardNumber"));
			if (c.optInt("openStatus") != 1)
				throw Req.no("请先开通备付金");
			String token = st.digits(18);
			JSONObject o = Store.obj("orderId", st.newId("QR"), "cardNo", c.getString("cardNo"), "memberId", r.me().getString("memberId"),
					"tokenCode", token, "status", 0, "gasCode", "", "count", "", "price", 0, "payMoney", 0, "orderTime", Store.now());
			st.list("qrOrders").put(o);
			return r.ok().put("orderId", o.getString("orderId")).put("txcode", Pictures.barcode(token)).put("tokenCode", token)
					.put("ewcode", Pictures.squareCode(token));
		}
		case "queryOrderStatus": {
			JSONObject o = qr(r);
			// count (litres), price and payMoney in hundredths, as the client formats them with formatCents
			return r.ok().put("status", o.optInt("status")).put("gasCode", o.optString("gasCode"))
					.put("count", o.optString("count").isEmpty() ? "0" : String.valueOf(Store.fen(o.optString("count"))))
					.put("price", String.valueOf(o.optLong("price"))).put("payMoney", String.valueOf(o.optLong("payMoney")));
		}
		case "pay": {
			JSONObject o = qr(r), c = st.card(o.getString("cardNo")), m = st.member(o.optString("memberId"));
			if (o.optInt("status") != 1)
				throw Req.no(o.optInt("status") == 0 ? "加油站尚未扫码" : "订单已支付");
			String pwd = r.p("password"), alt = pwd;
			try {
				byte[] b = java.util.Base64.getDecoder().decode(pwd);
				for (int i = 0; i < b.length; i++)
					b[i] ^= 79;
				alt = new String(b, "UTF-8");
			} catch (IllegalArgumentException e) {
				// a plain password
			}
			String want = !c.optString("payPwd").isEmpty() ? c.optString("payPwd") : m == null ? "" : m.optString("payPwd");
			if (want.isEmpty())
				throw Req.no("请先设置支付密码");
			if (!want.equals(pwd) && !want.equals(alt))
				throw Req.no("支付密码错误");
			if (c.optLong("balance") < o.optLong("payMoney"))
				throw Req.no("备付金余额不足");
			o.put("status", 2);
			return r.ok("支付处理中");
		}
		case "buyCzkYzm": {
			String phone = r.p("phoneNo");
			if (!phone.matches("1\\d{10}"))
				throw Req.no("手机号码格式不正确");
			st.issue(r.session(), phone);
			return r.ok("验证码已发送");
		}
		case "buyCzk":
			return buyCzk(r);
		case "buyCzkList": {
			JSONObject m = r.meOrNull();
			List<JSONObject> l = Store.newest(st.rows("czkOrders", o -> Store.eqOrAll(r.p("phoneNo"), o.optString("phoneNo"))
					&& Store.eqOrAll(r.p("orderId"), o.optString("orderId")) && Store.inRange(o.optString("orderTime"), r.p("startDate"), r.p("endDate"))
					&& (!r.p("phoneNo").isEmpty() || !r.p("orderId").isEmpty() || m != null && m.optString("memberId").equals(o.optString("memberId")))),
					"orderTime");
			int page = Store.pageNo(r.p("pageNumber"));
			JSONArray out = new JSONArray();
			for (JSONObject o : Store.page(l, page))
				out.put(Store.pick(o, "buyStatus", "orderId", "phoneNo", "orderMoney", "orderNum", "orderTime", "buyDate").put("orderStatus",
						o.optString("payStatus")));
			return r.ok().put("pageNo", String.valueOf(page + 1)).put("orders", out);
		}
		case "buyCzkListDetail":
			return r.ok().put("list", czkCards(czkOrder(r)));
		case "queryCzkOrder": {
			JSONObject o = czkOrder(r);
			JSONObject out = Store.pick(o, "buyDate", "buyStatus", "payStatus", "phoneNo", "orderMoney", "orderId");
			if ("2".equals(o.optString("buyStatus")))
				out.put("list", czkCards(o));
			return r.ok().put("czkOrder", out);
		}
		case "searchCzkStatus": {
			JSONObject pc = st.find("prepaidCards", "czkNo", r.p("czkNo"));
			if (pc == null)
				throw Req.no("充值卡不存在");
			return r.ok().put("czkUseStatus", pc.optBoolean("used") ? "已使用" : "未使用");
		}
		case "czkRecharge": {
			JSONObject c = r.card(r.p("cardNo")), m = r.meOrNull();
			if (c.optInt("status") != 0)
				throw Req.no("该卡已挂失或冻结，不能充值");
			JSONObject pc = st.find("prepaidCards", "czkPwd", r.need("czCardPwd", "请输入充值卡密码"));
			if (pc == null)
				throw Req.no("充值卡密码错误");
			if (pc.optBoolean("used"))
				throw Req.no("该充值卡已使用");
			long money = pc.optLong("czkMoney");
			pc.put("used", true).put("usedCard", c.getString("cardNo")).put("usedTime", Store.now());
			JSONObject o = Store.obj("orderId", st.newId(""), "orderTime", Store.now(), "orderMoney", money, "cardNo",
					c.getString("cardNo"), "phoneNo", r.p("mobileNo"), "compName", c.optString("compName"), "compType",
					c.optInt("compType"), "orderSource", 3, "orderStatus", 1, "payType", 3, "payTn", "", "bankAccount", "",
					"paySucDate", Store.now(), "gcaDate", Store.now(), "gcaStatus", 2, "orderIsOk", 1, "prefMoney", 0, "prefName", "",
					"memberId", m == null ? "" : m.getString("memberId"), "kind", "czk", "czkNo", pc.optString("czkNo"));
			st.list("cardOrders").put(o);
			credit(st, c, money, o.getString("orderId"), "充值卡充值");
			return r.ok("充值成功").put("cardorder", Store.orderJson(o));
		}
		default:
			return null;
		}
	}

	/** a card's trades of one kind within the request's startDate/endDate, newest first */
	static List<JSONObject> trades(Req r, JSONObject c, String kind) throws Exception {
		return Store.newest(r.st.rows("trades", t -> t.optString("cardNo").equals(c.optString("cardNo"))
				&& t.optString("kind").equals(kind) && Store.inPeriod(t.optString("opeTime"), r.p("startDate"), r.p("endDate"))), "opeTime");
	}

	static long sum(List<JSONObject> l) {
		long s = 0;
		for (JSONObject t : l)
			s += t.optLong("amount");
		return s;
	}

	/** litres per month for 95#, 98#, 99#, and litres per oil for the pie */
	private static JSONObject oil(Req r) throws Exception {
		JSONObject c = r.viewCard(r.p("cardNo"));
		String from = Store.day(r.p("startMonth"), 6), to = Store.day(r.p("endMonth"), 6);
		if (from.length() < 6 || to.length() < 6 || from.compareTo(to) > 0)
			throw Req.no("请选择正确的起止月份");
		JSONObject chart = new JSONObject(), pie = new JSONObject();
		for (String g : new String[] { "99#", "95#", "98#" }) {
			JSONObject months = new JSONObject();
			for (int y = Integer.parseInt(from.substring(0, 4)), mo = Integer.parseInt(from.substring(4)); String.format("%04d%02d", y, mo)
					.compareTo(to) <= 0; mo = mo == 12 ? 1 : mo + 1, y = mo == 1 ? y + 1 : y)
				months.put(String.format("%04d-%02d", y, mo), 0);
			chart.put(g, months);
		}
		for (JSONObject t : r.st.rows("trades", t -> t.optString("cardNo").equals(c.optString("cardNo")) && "consume".equals(t.optString("kind")))) {
			String month = Store.day(t.optString("opeTime"), 6);
			if (month.compareTo(from) < 0 || month.compareTo(to) > 0)
				continue;
			int litres = new BigDecimal(t.optString("litre", "0")).setScale(0, RoundingMode.HALF_UP).intValue();
			String g = t.optString("oilName").replaceAll("#.*", "#"), key = month.substring(0, 4) + "-" + month.substring(4);
			pie.put(g, pie.optInt(g) + litres);
			if (chart.has(g))
				chart.getJSONObject(g).put(key, chart.getJSONObject(g).optInt(key) + litres);
		}
		return r.ok().put("chartData", chart).put("pieChartData", pie);
	}

	private static JSONObject qr(Req r) throws Exception {
		JSONObject o = r.st.find("qrOrders", "orderId", r.p("orderId"));
		if (o == null || !o.optString("memberId").equals(r.me().getString("memberId")))
			throw Req.no("订单不存在");
		return o;
	}

	private static JSONObject czkOrder(Req r) throws Exception {
		JSONObject o = r.st.find("czkOrders", "orderId", r.p("orderId"));
		if (o == null)
			throw Req.no("订单不存在");
		return o;
	}

	/** the order's cards, czkMoney in fen (the client formats it with formatCents) */
	private static JSONArray czkCards(JSONObject o) throws Exception {
		JSONArray out = new JSONArray();
		JSONArray l = o.optJSONArray("cards");
		for (int i = 0; l != null && i < l.length(); i++)
			out.put(Store.obj("czkNo", l.getJSONObject(i).optString("czkNo"), "czkMoney", String.valueOf(l.getJSONObject(i).optLong("czkMoney"))));
		return out;
	}

	private static JSONObject buyCzk(Req r) throws Exception {
		Store st = r.st;
		String phone = r.p("phoneNo");
		if (!phone.matches("1\\d{10}"))
			throw Req.no("手机号码格式不正确");
		r.code(phone, r.p("phoneCode"));
		JSONArray items = new JSONObject(r.p("czkArray").isEmpty() ? "{}" : r.p("czkArray")).optJSONArray("czkArray");
		JSONObject s = st.data.getJSONObject("settings");
		long total = 0;
		int count = 0;
		for (int i = 0; items != null && i < items.length(); i++) {
			int n = items.getJSONObject(i).optInt("count");
			String face = items.getJSONObject(i).optString("faceMoney");
			if (n <= 0 || !face.matches("\\d+") || !s.getJSONArray("faceList").toString().matches(".*\\b" + face + "\\b.*"))
				throw Req.no("充值卡面额或数量不正确");
			total += n * Store.fen(face);
			count += n;
		}
		if (count == 0)
			throw Req.no("请选择充值卡");
		if (count > s.optInt("countLimit"))
			throw Req.no("每单最多购买" + s.optInt("countLimit") + "张充值卡");
		String money = r.p("money");
		if (!money.equals(Store.yuan(total)) && !money.equals(String.valueOf(total / 100)) && !money.equals(String.valueOf(total)))
			throw Req.no("订单金额不正确");
		JSONObject m = r.meOrNull();
		JSONObject o = Store.obj("orderId", st.newId(""), "orderTime", Store.now(), "phoneNo", phone, "province", r.p("province"),
				"orderMoney", total, "orderNum", count, "payStatus", "0", "buyStatus", "0", "buyDate", "", "payTn", st.digits(21),
				"items", items, "cards", new JSONArray(), "memberId", m == null ? "" : m.getString("memberId"));
		st.list("czkOrders").put(o);
		return r.ok("订单已生成").put("czkOrder", Store.obj("orderId", o.getString("orderId"), "payTn", o.getString("payTn")));
	}

	/** adds money to a card and writes the recharge trade */
	static void credit(Store st, JSONObject c, long money, String retNo, String how) throws Exception {
		c.put("balance", c.optLong("balance") + money);
		st.list("trades").put(Store.obj("cardNo", c.getString("cardNo"), "kind", "recharge", "opeTime", Store.now(), "nodeTag",
				"网上营业厅", "advpayType", how, "amount", money, "retNo", retNo, "balance", c.optLong("balance")));
	}

	/** the payment service's word that an order is paid */
	static boolean markPaid(Store st, String no) throws Exception {
		JSONObject o = st.find("cardOrders", "orderId", no);
		if (o != null && o.optInt("orderStatus") == 0) {
			o.put("orderStatus", 1).put("orderIsOk", 1).put("paySucDate", Store.now()).put("gcaStatus", 2).put("gcaDate", Store.now());
			JSONObject c = st.card(o.getString("cardNo"));
			credit(st, c, o.optLong("orderMoney") + o.optLong("prefMoney"), no, "wx".equals(o.optString("kind")) ? "微信支付" : "银联在线支付");
			return true;
		}
		o = st.find("czkOrders", "orderId", no);
		if (o != null && "0".equals(o.optString("payStatus"))) {
			o.put("payStatus", "1").put("buyStatus", "2").put("buyDate", Store.now().replace(":", ""));
			JSONArray items = o.getJSONArray("items");
			for (int i = 0; i < items.length(); i++)
				for (int n = 0; n < items.getJSONObject(i).optInt("count"); n++) {
					JSONObject pc = Store.obj("czkNo", "88" + st.digits(14), "czkPwd", st.digits(16), "czkMoney",
							Store.fen(items.getJSONObject(i).optString("faceMoney")), "used", false, "orderId", no);
					st.list("prepaidCards").put(pc);
					o.getJSONArray("cards").put(Store.pick(pc, "czkNo", "czkMoney"));
				}
			return true;
		}
		o = st.find("qrOrders", "orderId", no);
		if (o != null && o.optInt("status") == 2) {
			JSONObject c = st.card(o.getString("cardNo"));
			long money = o.optLong("payMoney");
			o.put("status", 3);
			c.put("balance", c.optLong("balance") - money);
			st.list("trades").put(Store.obj("cardNo", c.getString("cardNo"), "kind", "consume", "opeTime", Store.now(), "traName",
					"扫码加油", "oilName", o.optString("gasCode"), "litre", o.optString("count"), "price", o.optLong("price"), "amount",
					money, "reward", String.valueOf(money / 100), "balance", c.optLong("balance"), "nodeTag", "扫码支付", "retNo", no));
			return true;
		}
		return false;
	}

	static boolean scan(Store st, String orderId, String gasCode, String litres, int priceFen) throws Exception {
		JSONObject o = st.find("qrOrders", "orderId", orderId);
		if (o == null)
			o = st.find("qrOrders", "tokenCode", orderId);
		if (o == null || o.optInt("status") != 0)
			return false;
		long money = new BigDecimal(litres).multiply(new BigDecimal(priceFen)).setScale(0, RoundingMode.HALF_UP).longValue();
		o.put("status", 1).put("gasCode", gasCode).put("count", litres).put("price", priceFen).put("payMoney", money);
		return true;
	}
}
