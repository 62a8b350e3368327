// Server replacement for tests and the start: fuel cards — binding and unbinding, card info, card SMS
// codes, loss reports, cash reserve and pay password, company info, and the allocation of a primary
// card's money to its sub-cards.
package cn.com.belrilio.stub;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

final class CardActions {

	static JSONObject handle(String a, Req r) throws Exception {
		Store st = r.st;
		switch (a) {
		case "queryCardMemberCardByMemberId": {
			JSONArray l = new JSONArray();
			for (JSONObject c : st.boundCards(r.me()))
				l.put(Store.obj("cardNo", c.optString("cardNo"), "cardProvince", c.optString("cardProvince"), "cardType",
						c.optInt("priCard"), "addDate", c.optString("addDate")));
			return r.ok().put("list", l);
		}
		case "queryCardList":
			return r.ok().put("cardInfoMap", cardMap(st.boundCards(r.me())));
		case "addCardNo": {
			JSONObject m = r.me();
			List<JSONObject> cards = new ArrayList<JSONObject>();
			for (String no : r.need("cardNos", "请输入卡号").split("[,;|\\s]+"))
				cards.add(bindable(r, m, r.card(no)));
			r.code(cards.get(0).optString("mobileNo"), r.p("smsCheckNo"));
			for (JSONObject c : cards)
				bind(m, c);
			return r.ok("添加成功").put("cardInfoMap", cardMap(st.boundCards(m))).put("cardMember", st.memberJson(m));
		}
		case "deleteCardMemberCardByCardNo": {
			JSONObject m = r.me(), c = r.myCard(r.p("cardNo"));
			c.put("memberId", "");
			return r.ok("解绑成功").put("cardMember", st.memberJson(m));
		}
		case "updateMainCard": {
			JSONObject m = r.me();
			m.put("currentCard", r.myCard(r.p("cardNo")).getString("cardNo"));
			return r.ok("切换成功").put("cardMember", st.memberJson(m));
		}
		case "zhuKaList": {
			List<JSONObject> l = st.boundCards(r.me());
			l.removeIf(c -> c.optInt("priCard") != 1);
			return r.ok().put("list", Store.cardsJson(l));
		}
		case "queryCardInfoByCardNo":
			return r.ok().put("cardinfo", Store.cardJson(r.card(r.p("cardNo")))).put("info", Store.obj("serviceTime", Store.now()));
		case "changeQueryCardInfoByCardNo": {
			// the recharge screens send no phone and code for a card of the logged-in member
			boolean own = r.p("phoneNo").isEmpty() && r.p("smsYzm").isEmpty();
			JSONObject c = own ? r.ownCard(r.p("cardNo")) : phoneCard(r, "phoneNo");
			if (!own) {
				r.code(r.p("phoneNo"), r.p("smsYzm"));
				r.session().cards.add(c.getString("cardNo"));
			}
			return r.ok().put("cardinfo", Store.cardJson(c)).put("info", Store.obj("serviceTime", Store.now()));
		}
		case "queryCardInfo2": {
			JSONObject c = Store.cardJson(r.card(r.p("cardNo")));
			JSONObject info = new JSONObject();
			for (String k : new String[] { "compName", "cardHolder", "status", "compNo", "compType", "invoiceType", "startDate" })
				info.put(k, c.optString(k));
			return r.ok().put("info", info.put("mobileNO", c.optString("mobileNo")).put("status_", c.optString("cardStatus")));
		}
		case "queryCardInfo":
			return r.ok().put("openStatus", r.card(r.p("cardNumber")).optInt("openStatus"));
		case "balanceCardList": {
			JSONObject c = r.card(r.p("cardNo"));
			List<JSONObject> l = c.optInt("priCard") == 1 ? st.subCards(c.getString("cardNo")) : List.of(c);
			int idx = Store.offset(r.p("cardNum"));
			return r.ok().put("cardNum", String.valueOf(idx + 1)).put("list", Store.cardsJson(Store.slice(l, idx * Store.PAGE, Store.PAGE)));
		}
		case "queryCardInfoList": {
			JSONObject m = r.me(), byPhone = new JSONObject();
			String prov = r.p("cardProvince");
			for (JSONObject c : st.rows("cards", c -> c.optString("memberId").isEmpty()
					&& c.optString("mobileNo").equals(m.optString("memberPhone")) && Store.eqOrAll(prov, c.optString("cardProvince")))) {
				// grouped by reserved phone: BatchBindingDialog sends each group's SMS to its key
				JSONObject cj = Store.cardJson(c);
				if (!byPhone.has(c.optString("mobileNo")))
					byPhone.put(c.optString("mobileNo"), new JSONArray());
				byPhone.getJSONArray(c.optString("mobileNo")).put(Store.pick(cj, "cardNo", "cardHolder", "invoiceType", "cardStatus"));
			}
			return r.ok().put("list", byPhone);
		}
		case "sendSMSCodeByBinding":
		case "binding": {
			JSONObject m = r.me();
			String phone = r.need("mobileNO", "请输入手机号");
			JSONArray nos = new JSONArray(r.p("cardArray").isEmpty() ? "[]" : r.p("cardArray"));
			if (nos.length() == 0)
				throw Req.no("请选择要绑定的卡");
			List<JSONObject> cards = new ArrayList<JSONObject>();
			for (int i = 0; i < nos.length(); i++) {
				JSONObject c = bindable(r, m, r.card(nos.getString(i)));
				if (!phone.equals(c.optString("mobileNo")))
					throw Req.no("卡号" + c.optString("cardNo") + "的预留手机号不是" + phone);
				cards.add(c);
			}
			if (a.equals("sendSMSCodeByBinding")) {
				st.issue(r.session(), phone);
				return r.ok("验证码已发送至" + Store.mask(phone));
			}
			r.code(phone, r.p("smsCode"));
			for (JSONObject c : cards)
				bind(m, c);
			return r.ok("绑定成功");
		}
		case "queryCardNOList": {
			JSONArray l = new JSONArray();
			for (JSONObject c : st.boundCards(r.me()))
				l.put(c.getString("cardNo"));
			return r.ok().put("cardNoList", l);
		}
		case "queryCardStatusList": {
			Set<String> s = new LinkedHashSet<String>(List.of("全部"));
			for (JSONObject c : st.subCards(r.card(r.p("priCardNo")).getString("cardNo")))
				s.add(Store.cardJson(c).getString("cardStatus"));
			return r.ok().put("cardStatus_qnList", Store.arr(new ArrayList<String>(s)));
		}
		case "getSmsYzm":
			phoneCard(r, "phoneNo");
			st.issue(r.session(), r.p("phoneNo"));
			return r.ok("验证码已发送");
		case "sendSMScode": {
			String phone;
			if ("2".equals(r.p("flag"))) {
				JSONObject m = st.member(r.p("cardNumber"));
				phone = (m != null ? m : r.me()).optString("memberPhone");
			} else
				phone = r.card(r.p("cardNumber")).optString("mobileNo");
			if (phone.isEmpty())
				throw Req.no("未预留手机号");
			st.issue(r.session(), phone);
			return r.ok().put("message", "验证码已发送至" + Store.mask(phone));
		}
		case "enabledCashReserve": {
			JSONObject c = r.ownCard(r.p("cardNumber"));
			r.code(c.optString("mobileNo"), r.p("smsCode"));
			c.put("payPwd", payPwd(r)).put("openStatus", 1);
			return r.ok("备付金已开通");
		}
		case "setPayPassword": {
			JSONObject m = st.member(r.p("cardNumber"));
			if (m == null)
				m = r.me();
			r.code(m.optString("memberPhone"), r.p("smsCode"));
			m.put("payPwd", payPwd(r));
			// the member's reserve-fund cards take the new password too (pay checks the card's first)
			for (JSONObject c : st.boundCards(m))
				if (c.optInt("openStatus") == 1)
					c.put("payPwd", m.getString("payPwd"));
			return r.ok("支付密码设置成功");
		}
		case "sendSmsCodeByLost":
			phoneCard(r, "mobileNO");
			st.issue(r.session(), r.p("mobileNO"));
			return r.ok("验证码已发送至" + Store.mask(r.p("mobileNO")));
		case "lostCard": {
			JSONObject c = phoneCard(r, "mobileNO");
			r.code(r.p("mobileNO"), r.p("smsCode"));
			if (c.optInt("status") == 1)
				throw Req.no("该卡已挂失");
			c.put("status", 1);
			return r.ok("挂失成功");
		}
		case "queryCompInfo":
			return r.ok().put("info", Store.pick(r.card(r.p("cardNo")), "cardNo", "email", "postNo", "cardSource", "faxNo", "compAddrs"));
		case "updateCompInfo": {
			JSONObject c = r.ownCard(r.p("cardNo"));
			if (!r.p("email").isEmpty() && !r.p("email").contains("@"))
				throw Req.no("邮箱格式不正确");
			for (String k : new String[] { "email", "faxNo", "postNo", "compAddrs" })
				c.put(k, r.p(k));
			return r.ok("修改成功");
		}
		case "couponQuery": {
			JSONArray l = r.card(r.p("cardNo")).optJSONArray("certificates");
			return r.ok().put("list", l == null ? new JSONArray() : l);
		}
		case "allocation": {
			JSONObject pri = primary(r, r.p("cardNo"));
			List<JSONObject> subs = st.subCards(pri.getString("cardNo"));
			int off = Store.offset(r.p("lastAllCount"));
			List<JSONObject> page = Store.slice(subs, off, Store.PAGE);
			return r.ok().put("count", String.valueOf(subs.size())).put("lastAllCount", String.valueOf(off + page.size()))
					.put("cardInfo", Store.cardJson(pri)).put("list", Store.cardsJson(page));
		}
		case "fuKaList": {
			String cursor = r.p("lastCardNo");
			List<JSONObject> subs = st.subCards(primary(r, r.p("zhukaCardNo")).getString("cardNo"));
			subs.removeIf(c -> c.optString("cardNo").compareTo(cursor) <= 0);
			subs.sort((x, y) -> x.optString("cardNo").compareTo(y.optString("cardNo")));
			List<JSONObject> page = Store.slice(subs, 0, Store.PAGE);
			return r.ok().put("lastCardNo", page.isEmpty() ? cursor : page.get(page.size() - 1).getString("cardNo"))
					.put("list", Store.cardsJson(page));
		}
		case "addAllocateFuKa": {
			JSONObject pri = primary(r, r.p("zhuCardNo")), fu = r.card(r.p("fuCardNo"));
			if (fu.optInt("priCard") == 1)
				throw Req.no("主卡不能添加为副卡");
			if (!fu.optString("primaryNo").isEmpty())
				throw Req.no(fu.optString("primaryNo").equals(pri.getString("cardNo")) ? "该卡已是本主卡的副卡" : "该卡已属于其他主卡");
			if (!fu.optString("compNo").equals(pri.optString("compNo")))
				throw Req.no("副卡须与主卡属于同一单位");
			fu.put("primaryNo", pri.getString("cardNo")).put("priCard", 2);
			return r.ok("添加成功").put("cardInfo", Store.cardJson(fu));
		}
		case "getYzmYfp": {
			String phone = primary(r, r.p("cardNo")).optString("mobileNo");
			st.issue(r.session(), phone);
			return r.ok().put("phoneNum", Store.mask(phone));
		}
		case "setYfp":
			return setYfp(r);
		case "searchYFP": {
			JSONObject pri = primary(r, r.p("cardNo"));
			List<JSONObject> l = Store.newest(st.rows("distributions", d -> d.optString("cardPrimaryNo").equals(pri.optString("cardNo"))
					&& Store.inRange(d.optString("distributeTime1"), r.p("startDate"), r.p("endDate"))), "distributeTime1");
			int page = Store.pageNo(r.p("pageNumber"));
			JSONArray out = new JSONArray();
			for (JSONObject d : Store.page(l, page)) {
				JSONObject o = new JSONObject(d.toString());
				o.remove("details");
				o.put("distributeDay", Integer.parseInt(Store.day(d.optString("distributeTime1"), 8)));
				out.put(o);
			}
			return r.ok().put("pageNo", String.valueOf(page + 1)).put("list", out);
		}
		case "queryAllocateOrderDetail": {
			JSONObject d = st.find("distributions", "distributeId", r.p("distributeId"));
			if (d == null || !r.ownCard(d.optString("cardPrimaryNo")).has("cardNo"))
				throw Req.no("分配记录不存在");
			return r.ok().put("list", d.getJSONArray("details"));
		}
		case "queryYfp": {
			String no = r.ownCard(r.p("cardNo")).getString("cardNo");
			boolean all = !"0".equals(r.p("searchFlag"));
			List<JSONObject> l = Store.newest(st.rows("yfpRecords", y -> y.optString("cardNo").equals(no)
					&& (all || "0".equals(y.optString("errorFlag"))) && Store.inPeriod(y.optString("opeTime"), r.p("startDate"), r.p("endDate"))), "opeTime");
			JSONArray out = Store.picks(l, "amount", "cardAmount", "cardHolder", "cardIntegral", "cardNo", "errorFlag", "memo", "nodeTag",
					"opeTime", "traName");
			for (int i = 0; i < out.length(); i++) // the client shows amount in fen
				out.getJSONObject(i).put("amount", String.valueOf(Store.fen(out.getJSONObject(i).getString("amount"))));
			return r.ok().put("retFlag", "0").put("list", out);
		}
		default:
			return null;
		}
	}

	/** the card-number check of the add-card dialog; its success value is the dialog's message number */
	static JSONObject cardNoIsTrue(Req r) throws Exception {
		JSONObject c = r.st.card(r.p("cardNo")), m = r.meOrNull();
		int s;
		if (c == null)
			s = 5;
		else if (m != null && c.optString("memberId").equals(m.getString("memberId")))
			s = 4;
		else if (!c.optString("memberId").isEmpty())
			s = 2;
		else if (c.optInt("status") != 0)
			s = 7;
		else if (c.optInt("invoiceType") == 2)
			s = 8;
		else if (c.optString("mobileNo").isEmpty())
			s = 1;
		else {
			r.st.issue(r.session(), c.optString("mobileNo"));
			s = 0;
		}
		return Store.obj("success", s);
	}

	static JSONObject cardMap(List<JSONObject> cards) throws Exception {
		JSONObject o = new JSONObject();
		for (JSONObject c : cards)
			o.put(c.getString("cardNo"), Store.cardJson(c));
		return o;
	}

	static JSONObject bindable(Req r, JSONObject m, JSONObject c) throws Exception {
		if (c.optString("memberId").equals(m.getString("memberId")))
			throw Req.no("卡号" + c.getString("cardNo") + "已绑定");
		if (!c.optString("memberId").isEmpty())
			throw Req.no("卡号" + c.getString("cardNo") + "已被其他用户绑定");
		if (c.optInt("status") != 0)
			throw Req.no("卡号" + c.getString("cardNo") + "状态异常，不能绑定");
		if (c.optInt("invoiceType") == 2)
			throw Req.no("增值税专用发票卡不能绑定");
		return c;
	}

	static void bind(JSONObject m, JSONObject c) throws Exception {
		c.put("memberId", m.getString("memberId")).put("addDate", Store.today());
		if (m.optString("currentCard").isEmpty())
			m.put("currentCard", c.getString("cardNo"));
	}

	/** the card named by cardNo whose reserved phone is the given param */
	static JSONObject phoneCard(Req r, String phoneParam) throws Exception {
		JSONObject c = r.card(r.p("cardNo"));
		if (!r.p(phoneParam).equals(c.optString("mobileNo")))
			throw Req.no("手机号与该卡预留手机号不一致");
		return c;
	}

	static JSONObject primary(Req r, String no) throws Exception {
		JSONObject c = r.myCard(no);
		if (c.optInt("priCard") != 1)
			throw Req.no("该卡不是主卡");
		return c;
	}

	/** payPwd is Base64 of the UTF-8 bytes XORed with 79 (util/XorBase64Encoder) */
	static String payPwd(Req r) throws Exception {
		byte[] b = Base64.getDecoder().decode(r.need("payPwd", "请输入支付密码"));
		for (int i = 0; i < b.length; i++)
			b[i] ^= 79;
		String pwd = new String(b, "UTF-8");
		if (!pwd.matches("\\d{6}"))
			throw Req.no("支付密码须为6位数字");
		return pwd;
	}

	private static JSONObject setYfp(Req r) throws Exception {
		Store st = r.st;
		JSONObject pri = primary(r, r.p("priCardNo"));
		r.code(pri.optString("mobileNo"), r.p("smsYzm"));
		JSONArray items = new JSONObject(r.p("data").isEmpty() ? "{}" : r.p("data")).optJSONArray("list");
		if (items == null || items.length() == 0)
			throw Req.no("请填写分配金额");
		long before = pri.optLong("balance"), money = 0, points = 0, moneyErr = 0, pointsErr = 0;
		int ok = 0, err = 0;
		String id = String.valueOf(System.currentTimeMillis() % 100000000000L), time = Store.now();
		JSONArray details = new JSONArray();
		for (int i = 0; i < items.length(); i++) {
			JSONObject it = items.getJSONObject(i), sub = st.card(it.optString("cardNos"));
			long m, p;
			try {
				m = it.optString("money").isEmpty() ? 0 : Store.fen(it.optString("money"));
				p = it.optString("point").isEmpty() ? 0 : Store.fen(it.optString("point"));
			} catch (Exception e) {
				throw Req.no("请输入正确的金额格式");
			}
			// the sub card keeps its share as preBalance/preIntegral (the client shows and checks these); a negative amount
			// takes money back, up to what the sub card holds
			boolean good = sub != null && sub.optString("primaryNo").equals(pri.getString("cardNo")) && sub.optInt("status") == 0
					&& -m <= sub.optLong("preBalance") && -p <= sub.optLong("preIntegral") && m <= pri.optLong("balance") && p <= pri.optLong("integral");
			if (good) {
				pri.put("balance", pri.optLong("balance") - m).put("integral", pri.optLong("integral") - p);
				sub.put("preBalance", sub.optLong("preBalance") + m).put("preIntegral", sub.optLong("preIntegral") + p);
				ok++;
				money += m;
				points += p;
			} else {
				err++;
				moneyErr += m;
				pointsErr += p;
			}
			String holder = sub == null ? it.optString("cardHolder") : sub.optString("cardHolder");
			details.put(Store.obj("cardSecondNo", it.optString("cardNos"), "cardholder", holder, "anotherName",
					sub == null ? "" : sub.optString("anotherName"), "cardAmount", Store.yuan(m), "cardScoreAmount", Store.yuan(p),
					"distributeStatus", good ? "1" : "2"));
			for (JSONObject c : sub == null ? List.of(pri) : List.of(pri, sub))
				st.list("yfpRecords").put(Store.obj("cardNo", c.getString("cardNo"), "opeTime", time, "traName",
						c == pri ? "主卡分配" : "副卡分配", "amount", Store.yuan(m), "cardAmount", Store.yuan(c.optLong(c == pri ? "balance" : "preBalance")),
						"cardIntegral", Store.yuan(c.optLong(c == pri ? "integral" : "preIntegral")), "cardHolder", c.optString("cardHolder"),
						"errorFlag", good ? "0" : "1", "memo", c == pri ? "分配至" + it.optString("cardNos") : "", "nodeTag", "网上营业厅"));
		}
		st.list("distributions").put(Store.obj("distributeId", id, "memberId", r.me().optInt("memberId"), "cardPrimaryNo",
				pri.getString("cardNo"), "distributeTime1", time, "compName", pri.optString("compName"), "compType",
				pri.optInt("compType"), "cardNum", ok + err, "cardMoney", money + moneyErr, "cardPoints", points + pointsErr,
				"cardYesNum", ok, "cardYesMoney", money, "cardYesPoints", points, "cardErrNum", err, "cardErrMoney", moneyErr,
				"cardErrPoints", pointsErr, "balanceBefore", before, "balanceAfter", pri.optLong("balance"), "sumBalance", money,
				"sumIntegral", points, "sumNumber", ok, "cardNumber", ok + err, "distributestatus", err == 0 ? 0 : ok == 0 ? 1 : 2,
				"details", details));
		// the sums in yuan (the client reads them with getInt and shows whole yuan); errorANDsuccess is the outcome word
		return r.ok("分配完成").put("cardNo", pri.getString("cardNo")).put("pointsErr", new BigDecimal(Store.yuan(pointsErr)))
				.put("money", new BigDecimal(Store.yuan(money))).put("number", ok).put("moneyErr", new BigDecimal(Store.yuan(moneyErr)))
				.put("points", new BigDecimal(Store.yuan(points))).put("numberErr", err)
				.put("errorANDsuccess", err == 0 ? "success" : ok == 0 ? "error" : "errorandsuccess").put("distributeId", id)
				.put("cardInfo", Store.cardJson(pri));
	}
}
