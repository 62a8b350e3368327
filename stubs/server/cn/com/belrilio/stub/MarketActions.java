// Server replacement for tests and the start: the member club (action=market, sub-action in action2:
// membership, points, rules, campaigns, coupons, questionnaires), bulletins and the home-screen
// switches, and card appointments.
package cn.com.belrilio.stub;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class MarketActions {
	static final String[] ACTIVITY = { "exactMarket", "marketActivityName", "preferentialNumber", "marketActivityContent",
			"businessLine", "province", "deployDate", "activityId", "startDate", "endDate", "behaviorType", "channel",
			"activityPointNum", "status" };
	static final String[] COUPON = { "ecouponCode", "ecouponName", "ecouponType", "amount", "deductionType", "deduction_limitNo",
			"deduction_amountNo", "trialType", "discount_rate", "discount_uplimit", "giftcardType", "giftcard_amount", "giftcard_time",
			"rule_detail", "activeDate", "expireDate", "use_amount", "use_onetime", "value_limit" };
	static final String[] BULLETIN = { "title", "content", "callName", "inscribeDate", "signature" };

	/** plain actions: bulletins and appointments */
	static JSONObject handle(String a, Req r) throws Exception {
		Store st = r.st;
		switch (a) {
		case "getBulletin": {
			List<JSONObject> l = Store.newest(st.rows("bulletins", null), "startDate");
			int page = Store.pageNo(r.p("pageNo"));
			JSONArray out = new JSONArray();
			for (JSONObject b : Store.page(l, page))
				out.put(Store.pick(b, BULLETIN).put("startDate", b.optString("startDate")).put("endDate", b.optString("endDate"))
						.put("status", b.optInt("status")));
			// pageNo: the next page's cursor ("" on the last page); time: the server's now as yyyyMMddHHmmss, which the
			// client compares with each bulletin's start and end
			return r.ok().put("pageNo", l.size() > page * Store.PAGE ? String.valueOf(page + 1) : "")
					.put("time", Store.day(Store.now(), 14)).put("list", out);
		}
		case "Bulletin": {
			// the pop-up shows a current important bulletin (status 5; 6 is an ordinary one, listed only)
			JSONObject home = st.data.getJSONObject("home"), out = r.ok();
			for (Object k : iter(home))
				out.put((String) k, home.get((String) k));
			String prov = r.p("province").isEmpty() ? home.optString("provinceByIp") : r.p("province"), today = Store.today();
			for (JSONObject b : st.rows("bulletins", b -> b.optInt("status") == 5 && (b.optString("province").isEmpty()
					|| b.optString("province").equals(prov)) && Store.inRange(today, b.optString("startDate"), b.optString("endDate"))))
				return out.put("showAuthor", "show").put("bulletinInfo", Store.pick(b, BULLETIN));
			return out.put("showAuthor", "hide");
		}
		case "createAppointmentOrder": {
			JSONObject m = r.me(), plan = st.find("appointPlans", "appointID", r.p("appointID"));
			if (plan == null)
				throw Req.no("预约活动不存在");
			String bg = r.need("bgDate", "请选择预约日期");
			if (Store.day(bg, 8).compareTo(Store.day(Store.today(), 8)) < 0)
				throw Req.no("预约日期不能早于今天");
			JSONObject o = Store.obj("orderId", st.newId("Y"), "memberId", m.getString("memberId"), "appointID", plan.getString("appointID"),
					"province", r.p("province").isEmpty() ? plan.optString("province") : r.p("province"), "bgDate", bg, "validDate",
					plan.optString("validDate"), "status", "0", "cards", new JSONArray(), "orderTime", Store.now());
			st.list("appointmentOrders").put(o);
			return r.ok("预约单已创建").put("order", Store.pick(o, "appointID", "bgDate", "orderId", "validDate", "province")
					.put("num", 0).put("identifyType", plan.getJSONObject("identifyType")));
		}
		case "queryAppointmentOrderList": {
			String id = r.me().getString("memberId");
			JSONArray out = new JSONArray();
			for (JSONObject o : Store.page(Store.newest(st.rows("appointmentOrders", o -> o.optString("memberId").equals(id)
					&& Store.inRange(o.optString("orderTime"), r.p("startDate"), r.p("endDate"))), "orderTime"), Store.pageNo(r.p("pageNO"))))
				out.put(Store.pick(o, "appointID", "bgDate", "orderId", "validDate", "province").put("num", o.getJSONArray("cards").length()));
			return r.ok().put("list", out);
		}
		case "queryAppointmentOrderById": {
			JSONObject o = appointment(r);
			return r.ok().put("list", Store.picks(cards(o), "name", "id", "identifyType", "identifyNO", "mobile"))
					.put("order", Store.obj("num", o.getJSONArray("cards").length()));
		}
		case "addAppointmentCardInfo":
		case "updateAppointmentCardInfoById": {
			JSONObject o = open(r), plan = st.find("appointPlans", "appointID", o.optString("appointID")), c = null;
			boolean add = a.equals("addAppointmentCardInfo");
			for (JSONObject x : cards(o))
				if (x.optString("id").equals(r.p("id")))
					c = x;
			if (!add && c == null)
				throw Req.no("办卡人信息不存在");
			String name = r.need("userName", "请输入姓名"), mobile = r.p("mobileNO"), type = r.p("identifyType"), idNo = r.need("identifyNO", "请输入证件号码");
			if (!mobile.matches("1\\d{10}"))
				throw Req.no("手机号码格式不正确");
			if (!plan.getJSONObject("identifyType").has(type))
				throw Req.no("请选择证件类型");
			for (JSONObject x : cards(o))
				if (x != c && x.optString("identifyNO").equalsIgnoreCase(idNo))
					throw Req.no("该证件已登记");
			if (add && cards(o).size() >= plan.optInt("maxCards", 5))
				throw Req.no("每个预约单最多登记" + plan.optInt("maxCards", 5) + "人");
			if (add)
				o.getJSONArray("cards").put(c = Store.obj("id", o.getString("orderId") + "-" + (cards(o).size() + 1), "sex", r.p("sex")));
			// an edit that sends no birthday keeps the one given when the holder was added
			c.put("name", name).put("mobile", mobile).put("birthday", add || !r.p("birthday").isEmpty() ? r.p("birthday") : c.optString("birthday"))
					.put("identifyType", type).put("identifyNO", idNo).put("number", r.p("number"));
			JSONObject out = r.ok(add ? "登记成功" : "修改成功");
			return add ? out : out.put("identifyNO", idNo).put("identifyType", type).put("provinceMap",
					st.data.getJSONObject("settings").getJSONObject("provinceMap"));
		}
		case "removeAppointmentCardInfoById": {
			JSONObject o = open(r);
			JSONArray l = o.getJSONArray("cards");
			for (int i = 0; i < l.length(); i++)
				if (l.getJSONObject(i).optString("id").equals(r.p("id"))) {
					l.remove(i);
					return r.ok("删除成功");
				}
			throw Req.no("办卡人信息不存在");
		}
		case "appointmentCard": {
			JSONObject o = open(r);
			if (o.getJSONArray("cards").length() == 0)
				throw Req.no("请先登记办卡人信息");
			o.put("status", "1");
			return r.ok("预约成功，请于" + o.optString("bgDate") + "到网点办理");
		}
		default:
			return null;
		}
	}

	/** action=market sub-actions */
	static JSONObject market(String a, Req r) throws Exception {
		Store st = r.st;
		JSONObject config = st.data.getJSONObject("marketConfig");
		switch (a) {
		case "member_query": {
			JSONObject m = r.me(), mk = club(m);
			return r.ok().put("member", Store.pick(mk, "addDate", "memberCardNo", "memberNo").put("memberAccount", m.optString("memberAccount"))
					.put("memberNoId", mk.optLong("memberNoId")));
		}
		case "member_status":
		case "member_pointsBalance": {
			JSONArray l = club(r.me()).optJSONArray("points");
			JSONArray out = new JSONArray();
			for (int i = 0; l != null && i < l.length(); i++)
				out.put(a.equals("member_status") ? Store.pick(l.getJSONObject(i), "province", "pointsAccountStatus", "gradeName")
						: Store.pick(l.getJSONObject(i), "province", "pointsAccountStatus", "gradeName", "gradeLevel", "integralBalance"));
			return r.ok().put("list", out);
		}
		case "member_configMap": {
			JSONObject out = r.ok();
			for (Object k : iter(config))
				out.put((String) k, config.get((String) k));
			return out;
		}
		case "member_goUpdate": {
			JSONObject mk = club(r.me());
			JSONArray info = new JSONArray(), l = mk.optJSONArray("points");
			for (int i = 0; l != null && i < l.length(); i++)
				info.put(Store.obj("address", mk.optJSONObject("addr") == null ? "" : mk.getJSONObject("addr").optString(l.getJSONObject(i).optString("province")),
						"province", l.getJSONObject(i).optString("province"), "interest", mk.optString("interest")));
			return r.ok().put("register_time", mk.optString("register_time"))
					.put("member", Store.pick(mk, "memberState", "interest", "nationality", "referee"))
					.put("crm", Store.pick(mk, "phone", "memberStatus")).put("pointsInfoList", info)
					.put("provinceMaps", st.data.getJSONObject("settings").getJSONObject("provinceMap"));
		}
		case "member_register":
		case "member_saveMemberInfo": {
			JSONObject m = r.me(), mk = m.optJSONObject("market");
			boolean reg = a.equals("member_register");
			if (reg && mk != null)
				throw Req.no("您已是会员");
			if (!reg)
				club(m);
			String phone = r.p("phone");
			if (!phone.matches("1\\d{10}"))
				throw Req.no("手机号码格式不正确");
			if (reg || !phone.equals(mk.optString("phone")))
				r.code(phone, r.p("codeNo"));
			if (!config.getJSONObject("nationalityMap").has(r.p("nationality")))
				throw Req.no("请选择国籍");
			JSONObject addr = new JSONObject(r.p("addr").isEmpty() ? "{}" : r.p("addr"));
			// addr: {province: address}; an edit with a new region pick sends its regions only as addr's keys
			StringBuilder citys = new StringBuilder(r.p("citys"));
			for (Object k : citys.length() == 0 ? iter(addr) : new java.util.ArrayList<Object>())
				citys.append(k).append('|');
			if (citys.length() == 0)
				throw Req.no("请选择所在城市");
			JSONArray hobbys = new JSONArray(r.p("hobbys").isEmpty() ? "[]" : r.p("hobbys"));
			StringBuilder interest = new StringBuilder();
			for (int i = 0; i < hobbys.length(); i++)
				interest.append(i == 0 ? "" : "|").append(hobbys.get(i));
			if (reg) {
				mk = Store.obj("memberNoId", 90000000L + m.optLong("memberId"), "memberNo", "HY" + m.getString("memberId"), "memberCardNo",
						m.optString("currentCard"), "addDate", Store.today(), "register_time", Store.now(), "memberState", "1",
						"memberStatus", "1", "points", new JSONArray());
				m.put("market", mk);
			}
			mk.put("phone", phone).put("citys", citys.toString()).put("addr", addr)
					.put("hobbys", hobbys).put("interest", interest.toString()).put("nationality", r.p("nationality")).put("referee", r.p("referee"));
			for (String city : citys.toString().split("[|,]"))
				if (city.length() >= 2)
					account(st, mk, city.substring(0, 2));
			return r.ok(reg ? "注册成功" : "保存成功");
		}
		case "member_getYzm": {
			String phone = r.p("phone");
			if (!phone.matches("1\\d{10}"))
				throw Req.no(2, "手机号码格式不正确");
			st.issue(r.session(), phone);
			return r.ok("验证码已发送");
		}
		case "member_smsYzm":
			if (r.session == null || r.p("codeNo").isEmpty() || !r.p("codeNo").equals(r.session.code))
				throw Req.no("验证码错误");
			return r.ok("验证成功");
		case "member_isUsePhone":
		case "member_updateIsUsePhone": {
			boolean used = phoneUsed(st, r.meOrNull(), r.need("phone", "请输入手机号"));
			// register reads "2" as free, edit reads "4" as free (its own phone counts as free)
			return r.ok().put("hasPhone", a.equals("member_isUsePhone") ? (used ? "1" : "2") : (used ? "3" : "4"));
		}
		case "member_offlineBind": {
			JSONObject m = r.me(), off = null;
			for (JSONObject x : st.rows("offlineMembers", x -> x.optString("memberCode").equals(r.p("memberCode"))
					&& x.optString("memberPhone").equals(r.p("memberPhone"))))
				off = x;
			if (off == null)
				throw Req.no("线下会员信息不匹配");
			if (!off.optString("boundTo").isEmpty())
				throw Req.no("该线下会员已绑定");
			// no new phone: the member keeps the offline phone, which then got the code
			String phone = r.p("newPhone").isEmpty() ? off.optString("memberPhone") : r.p("newPhone");
			if (phoneUsed(st, m, phone))
				throw Req.no("该手机号已被其他会员使用");
			r.code(phone, r.p("codeNo"));
			JSONObject mk = m.optJSONObject("market");
			if (mk == null)
				m.put("market", mk = Store.obj("memberNoId", 90000000L + m.optLong("memberId"), "memberNo", "HY" + m.getString("memberId"),
						"memberCardNo", m.optString("currentCard"), "addDate", Store.today(), "register_time", Store.now(), "memberState", "1",
						"memberStatus", "1", "points", new JSONArray()));
			JSONObject acc = account(st, mk, off.optString("province"));
			acc.put("integralBalance", String.valueOf(acc.optLong("integralBalance") + off.optLong("integralBalance")));
			mk.put("phone", phone);
			off.put("boundTo", m.getString("memberId"));
			return r.ok("绑定成功");
		}
		case "member_apply": {
			JSONObject mk = club(r.me());
			String sta = r.need("applySta", "请选择申请类型");
			for (String prov : r.need("privinceScope", "请选择省份").split(","))
				// applySta "2" asks to freeze an active ("1") account, "3" to unfreeze a frozen ("0") one
				account(st, mk, prov).put("pointsAccountStatus", sta.equals("2") ? "0" : sta.equals("3") ? "1" : sta);
			return r.ok("申请已提交");
		}
		case "member_obtainPoint":
		case "member_consumePoint": {
			String id = r.me().getString("memberId"), kind = a.equals("member_obtainPoint") ? "obtain" : "consume";
			int page = Store.pageNo(r.p("pageNo"));
			List<JSONObject> l = Store.newest(st.rows("pointRecords", x -> x.optString("memberId").equals(id) && x.optString("kind").equals(kind)
					&& Store.eqOrAll(r.p("province"), x.optString("province")) && Store.eqOrAll(r.p("channel"), x.optString("channel"))
					&& Store.eqOrAll(r.p("integralType"), x.optString("integralType"))
					&& Store.inRange(x.optString("creat_time"), r.p("startDate"), r.p("endDate"))), "creat_time");
			return r.ok().put("pageNo", String.valueOf(page + 1)).put("list",
					Store.picks(Store.page(l, page), "mem_addr", "reasaon", "points", "creat_time", "channel"));
		}
		case "member_aboutIntegral":
			return r.ok().put("page", st.data.optString("aboutIntegral"));
		case "member_gradeRule":
		case "member_integralRule":
		case "member_equities":
		case "member_addedService": {
			String list = a.equals("member_gradeRule") ? "gradeRules" : a.equals("member_integralRule") ? "integralRules"
					: a.equals("member_equities") ? "equities" : "addedServices";
			int page = Store.pageNo(r.p("pageNo"));
			List<JSONObject> l = st.rows(list, x -> Store.eqOrAll(r.p("province"), x.optString("province")));
			return r.ok().put("pageNo", String.valueOf(page + 1)).put("list", Store.arr(Store.page(l, page)));
		}
		case "member_marketActivity": {
			int page = Store.pageNo(r.p("pageNo"));
			String from = Store.day(r.p("startDate1"), 8);
			List<JSONObject> l = Store.newest(st.rows("activities", x -> Store.eqOrAll(r.p("province"), x.optString("province"))
					&& Store.eqOrAll(r.p("behaviorType"), x.optString("behaviorType")) && Store.eqOrAll(r.p("activityStatus"), x.optString("status"))
					&& Store.eqOrAll(r.p("channel"), x.optString("channel")) && (from.length() < 8 || Store.day(x.optString("endDate"), 8).compareTo(from) >= 0)),
					"startDate");
			return r.ok().put("pageNo", String.valueOf(page + 1)).put("list", Store.picks(Store.page(l, page), ACTIVITY));
		}
		case "member_coupon": {
			// couponType: status WY unused, SD locked, SY used, GQ expired, ZF void; channel C01..C04; searchType 01 all,
			// 02 usable (unused and not past its expiry date)
			String id = r.me().getString("memberId"), today = Store.day(Store.today(), 8);
			return r.ok().put("list", Store.picks(st.rows("coupons", x -> x.optString("memberId").equals(id)
					&& Store.eqOrAll(r.p("couponType"), x.optString("useStatus")) && Store.eqOrAll(r.p("channel"), x.optString("channel"))
					&& Store.eqOrAll(r.p("province"), x.optString("province")) && (!r.p("searchType").equals("02")
							|| x.optString("useStatus").equals("WY") && Store.day(x.optString("expireDate"), 8).compareTo(today) >= 0)), COUPON));
		}
		case "member_questionnaire": {
			String id = r.me().getString("memberId");
			List<JSONObject> l = st.rows("questionnaires", q -> q.optBoolean("active"));
			if (l.isEmpty())
				throw Req.no("暂无问卷");
			JSONObject q = l.get(0);
			if (q.getJSONArray("answered").toString().contains("\"" + id + "\""))
				// resultPage: the page the client shows in its web view instead of the questions
				return r.ok().put("resultPage", "<html><body><h3>" + q.optString("paperName") + "</h3><p>您已参与过本次问卷，感谢您的参与！</p></body></html>")
						.put("paperId", q.getString("paperId"));
			return r.ok().put("resultPage", "").put("papernew", paper(q, false));
		}
		case "member_addResult": {
			String id = r.me().getString("memberId");
			JSONObject q = paper(r);
			if (q.getJSONArray("answered").toString().contains("\"" + id + "\""))
				throw Req.no("您已参与过本次问卷");
			JSONArray answers = new JSONArray(r.p("wjjson").isEmpty() ? "[]" : r.p("wjjson"));
			if (answers.length() == 0)
				throw Req.no("请先答题");
			JSONArray qs = q.getJSONArray("questions");
			for (int i = 0; i < answers.length(); i++)
				for (String oid : answers.getJSONObject(i).optString("oId").split(","))
					for (int k = 0; k < qs.length(); k++) {
						JSONArray opts = qs.getJSONObject(k).getJSONArray("options");
						for (int j = 0; j < opts.length(); j++)
							if (opts.getJSONObject(j).optString("optionId").equals(oid))
								opts.getJSONObject(j).put("optionCount", opts.getJSONObject(j).optInt("optionCount") + 1);
					}
			q.getJSONArray("answered").put(id);
			q.put("showCount", q.optInt("showCount") + 1);
			return r.ok().put("msg", "感谢您的参与！");
		}
		case "member_resultCount": {
			JSONObject q = paper(r);
			return r.ok().put("showCount", q.optInt("showCount")).put("questionMap", paper(q, true));
		}
		default:
			return null;
		}
	}

	private static List<Object> iter(JSONObject o) {
		List<Object> l = new java.util.ArrayList<Object>();
		for (java.util.Iterator<String> it = Store.keys(o); it.hasNext();)
			l.add(it.next());
		return l;
	}

	/** the member's club record, or the refusal "not a member" (code 1; the client opens its register prompt on this text) */
	private static JSONObject club(JSONObject m) {
		JSONObject mk = m.optJSONObject("market");
		if (mk == null)
			throw Req.no("未查询到此会员！");
		return mk;
	}

	/** true when another club member than me has this phone */
	private static boolean phoneUsed(Store st, JSONObject me, String phone) throws Exception {
		return !st.rows("members", x -> x != me && x.optJSONObject("market") != null
				&& phone.equals(x.optJSONObject("market").optString("phone"))).isEmpty();
	}

	/** the member's points account for a province, opened when missing */
	private static JSONObject account(Store st, JSONObject mk, String prov) throws Exception {
		JSONArray l = mk.getJSONArray("points");
		for (int i = 0; i < l.length(); i++)
			if (l.getJSONObject(i).optString("province").equals(prov))
				return l.getJSONObject(i);
		JSONObject a = Store.obj("province", prov, "pointsAccountStatus", "1", "gradeName", "普通会员", "gradeLevel", "1", "integralBalance", "0");
		l.put(a);
		return a;
	}

	private static JSONObject appointment(Req r) throws Exception {
		JSONObject o = r.st.find("appointmentOrders", "orderId", r.p("orderId"));
		if (o == null || !o.optString("memberId").equals(r.me().getString("memberId")))
			throw Req.no("预约单不存在");
		return o;
	}

	/** an appointment that is still open for changes */
	private static JSONObject open(Req r) throws Exception {
		JSONObject o = appointment(r);
		if (!"0".equals(o.optString("status")))
			throw Req.no("预约已提交，不能修改");
		return o;
	}

	private static List<JSONObject> cards(JSONObject o) throws Exception {
		List<JSONObject> l = new java.util.ArrayList<JSONObject>();
		for (int i = 0; i < o.getJSONArray("cards").length(); i++)
			l.add(o.getJSONArray("cards").getJSONObject(i));
		return l;
	}

	private static JSONObject paper(Req r) throws Exception {
		JSONObject q = r.st.find("questionnaires", "paperId", r.p("paperId"));
		if (q == null)
			throw Req.no("问卷不存在");
		return q;
	}

	/** the paper as the client reads it, with option counts (as integer strings) for the results */
	private static JSONObject paper(JSONObject q, boolean counts) throws Exception {
		JSONArray qs = new JSONArray(), src = q.getJSONArray("questions");
		for (int i = 0; i < src.length(); i++) {
			JSONObject s = src.getJSONObject(i);
			JSONArray opts = new JSONArray();
			for (int j = 0; j < s.getJSONArray("options").length(); j++) {
				JSONObject o = s.getJSONArray("options").getJSONObject(j);
				JSONObject p = Store.pick(o, "optionName", "optionId", "indexNumber").put("optionScore", o.optInt("optionScore"));
				opts.put(counts ? p.put("optionCount", String.valueOf(o.optInt("optionCount"))) : p);
			}
			qs.put(Store.pick(s, "questionName", "questionId", "questionNo").put("questionType", s.optInt("questionType")).put("options", opts));
		}
		return Store.pick(q, "paperName", "paperId").put("questionScore", q.optInt("questionScore")).put("questions", qs);
	}
}
