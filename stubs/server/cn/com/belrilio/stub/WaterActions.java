// Server replacement for tests and the start: the water service (action=waterCard, sub-action in
// action2) — delivery addresses, water goods, cart and goods orders (unpaid until markPaid, which then
// issues the bought water cards), water cards, delivery orders and their logistics.
package cn.com.belrilio.stub;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class WaterActions {
	static final String[] ADDRESS = { "consignee", "cellPhone", "postCode", "addressStatus", "addUser", "dlyAddressId",
			"memberAccount", "telePhone", "modTime", "area", "address", "defaultAddress", "memberId", "modUser", "city",
			"province", "addTime" };
	static final String[] GOODS = { "oldPrice", "setsDesc", "setsName", "setsId", "salePrice", "setsSubject", "photo", "isSaleing" };
	static final String[] GOOD = { "buyNum", "capacity", "goodtype", "goodRest", "goodName", "pkgsCode", "goodCode", "zengsong" };
	static final String[] ITEM = { "setsNum", "checkStatus", "orderItemId", "checkMoney", "checkResult", "buyPrice", "setsName",
			"setsId", "buyStatus", "checkDay", "orderId" };

	static JSONObject handle(String a, Req r) throws Exception {
		Store st = r.st;
		switch (a) {
		case "address_queryAll": {
			List<JSONObject> l = addresses(r);
			l.sort((x, y) -> y.optString("defaultAddress").compareTo(x.optString("defaultAddress")));
			return r.ok().put("dlyAddressList", Store.picks(l, ADDRESS));
		}
		case "address_queryOne":
			return r.ok().put("dlyAddress", Store.pick(address(r), "consignee", "postCode", "telePhone", "cellPhone", "addUser",
					"area", "city", "province", "address", "defaultAddress"));
		case "address_Add":
		case "address_edit": {
			JSONObject m = r.me(), ad;
			if (a.equals("address_Add")) {
				if (addresses(r).size() >= 10)
					throw Req.no("最多只能保存10个收货地址");
				ad = Store.obj("dlyAddressId", st.newId("A"), "memberId", m.getString("memberId"), "memberAccount",
						m.optString("memberAccount"), "addUser", m.optString("memberAccount"), "addTime", Store.now(), "addressStatus", "1",
						"location", r.p("location"));
			} else
				ad = address(r);
			String name = r.need("name", "请输入收货人"), mobile = r.need("phoneNum", "请输入手机号码");
			if (!mobile.matches("1\\d{10}"))
				throw Req.no("手机号码格式不正确");
			ad.put("consignee", name).put("cellPhone", mobile).put("telePhone", r.p("telePhoneNum")).put("postCode", r.p("postCode"))
					.put("province", r.need("area_province", "请选择所在地区")).put("city", r.p("area_city")).put("area", r.p("area_id"))
					.put("address", r.need("detailAddress", "请输入详细地址")).put("modTime", Store.now())
					.put("modUser", m.optString("memberAccount"));
			if (a.equals("address_Add"))
				st.list("addresses").put(ad.put("defaultAddress", "0"));
			if ("1".equals(r.p("defaultFlag")) || addresses(r).size() == 1)
				makeDefault(r, ad);
			return r.ok(a.equals("address_Add") ? "添加成功" : "修改成功");
		}
		case "address_dele": {
			JSONObject ad = address(r);
			st.remove("addresses", ad);
			List<JSONObject> rest = addresses(r);
			if ("1".equals(ad.optString("defaultAddress")) && !rest.isEmpty())
				makeDefault(r, rest.get(0));
			return r.ok("删除成功");
		}
		case "address_default":
			makeDefault(r, address(r));
			return r.ok("设置成功");
		case "goods_goodsList":
			return r.ok().put("setsTypeList", Store.picks(st.rows("goods", g -> "1".equals(g.optString("isSaleing"))), GOODS));
		case "goods_goodsInfo":
			return r.ok().put("setsType", Store.pick(goods(r, r.p("setsId")), GOODS)).put("path", "");
		case "goods_addCar": {
			JSONObject m = r.me(), g = goods(r, r.p("setsId"));
			if (!"1".equals(g.optString("isSaleing")))
				throw Req.no("该商品已下架");
			int n = count(r.p("count"));
			JSONObject row = cartRow(r, g.getString("setsId"));
			if (row == null)
				st.list("cart").put(row = Store.obj("memberId", m.getString("memberId"), "setsId", g.getString("setsId"), "count", 0));
			row.put("count", row.optInt("count") + n).put("province", r.p("province"));
			return r.ok("已加入购物车");
		}
		case "goods_showOrderItemList": {
			String id = r.me().getString("memberId");
			JSONArray out = new JSONArray();
			for (JSONObject row : st.rows("cart", c -> c.optString("memberId").equals(id))) {
				JSONObject g = st.find("goods", "setsId", row.optString("setsId"));
				// one set a line: the cart's +/- change only the count (quantity), and the client compares both before ordering
				out.put(Store.obj("count", row.optString("count"), "buyOrderItem", Store.obj("setsNum", "1",
						"checkStatus", "0", "orderItemId", "", "checkMoney", "", "checkResult", "", "buyPrice", g.optString("salePrice"),
						"setsName", g.optString("setsName"), "setsId", g.optString("setsId"), "checkDay", "", "orderId", "")));
			}
			return r.ok().put("buyOrderItemList", out);
		}
		case "goods_orderItemDelete":
		case "goods_execChangeQuantity": {
			boolean del = a.equals("goods_orderItemDelete");
			String setsId = del ? r.p("setsId") : r.p("id").replaceFirst("^changeQuantity_(.*)_[^_]*$", "$1");
			JSONObject row = cartRow(r, setsId);
			if (row == null)
				throw Req.no("购物车中没有该商品");
			if (del)
				st.remove("cart", row);
			else
				row.put("count", count(r.p("value")));
			return r.ok(del ? "删除成功" : "修改成功");
		}
		case "goods_orderSubmit":
			return submit(r);
		case "goods_orderInfo": {
			JSONObject o = goodsOrder(r);
			return r.ok().put("orderId", o.getString("orderId")).put("orderMoney", o.optString("orderMoney")).put("orderStatus",
					o.optString("orderStatus"));
		}
		case "goods_charge": {
			JSONObject o = goodsOrder(r);
			if (!"0".equals(o.optString("orderStatus")))
				throw Req.no("该订单已支付");
			if (o.optString("payTn").isEmpty())
				o.put("payTn", st.digits(21));
			return r.ok().put("order", Store.obj("payTn", o.getString("payTn"), "orderId", o.getString("orderId")));
		}
		case "goods_orderList": {
			String id = r.me().getString("memberId");
			JSONArray out = new JSONArray();
			for (JSONObject o : Store.newest(st.rows("goodsOrders", o -> o.optString("memberId").equals(id)
					&& Store.eqOrAll(r.p("orderStatus"), o.optString("orderStatus")) && o.optString("orderId").contains(r.p("orderId"))
					&& Store.inRange(o.optString("orderTime"), r.p("udate_strat"), r.p("udate_end"))), "orderTime")) {
				JSONArray items = new JSONArray();
				JSONArray l = o.getJSONArray("items");
				for (int i = 0; i < l.length(); i++)
					items.put(Store.obj("count", l.getJSONObject(i).optString("setsNum"), "buyOrderItem", Store.pick(l.getJSONObject(i), ITEM)));
				out.put(Store.obj("buyOrder", Store.pick(o, "orderId", "orderTime", "orderStatus", "payTn"), "orderItemList", items));
			}
			return r.ok().put("dataList", out);
		}
		case "goods_deleteOrder": {
			JSONObject o = goodsOrder(r);
			if (!"0".equals(o.optString("orderStatus")))
				throw Req.no("已支付的订单不能删除");
			st.remove("goodsOrders", o);
			return r.ok("删除成功");
		}
		case "water_queryBuyWater": {
			JSONArray out = new JSONArray();
			for (JSONObject w : waterCards(r))
				if ("0".equals(w.optString("lostFlag")))
					out.put(waterJson(w, true));
			return r.ok().put("list", out);
		}
		case "water_buyWater":
			return buyWater(r);
		case "water_addressGiftJson": {
			r.need("addressId", "请选择收货地址");
			boolean song = false;
			for (String no : r.p("cardNumStr").split("\\|")) {
				JSONObject w = st.find("waterCards", "cardNum", no);
				JSONArray gifts = w == null || !w.optString("memberId").equals(r.me().getString("memberId")) ? null : w.optJSONArray("giftList");
				for (int i = 0; gifts != null && i < gifts.length(); i++)
					song |= gifts.getJSONObject(i).optInt("goodRest") > 0;
			}
			address(r);
			return r.ok().put("isSong", song ? "1" : "0");
		}
		case "waterOrder_query": {
			String id = r.me().getString("memberId");
			JSONArray out = new JSONArray();
			for (JSONObject o : Store.page(Store.newest(st.rows("waterOrders", o -> o.optString("memberId").equals(id)
					&& o.optString("dlyOrderId").contains(r.p("queryOrderId")) && Store.eqOrAll(r.p("orderStatus").replace("-1", ""), o.optString("orderStatus"))
					&& Store.inRange(o.optString("orderTime"), r.p("startDate"), r.p("endDate"))), "orderTime"), Store.pageNo(r.p("pageNo"))))
				out.put(Store.pick(o, "dlyOrderId", "dlyStatus", "orderTime", "orderSource", "orderStatus", "receiver", "address", "phoneNo")
						.put("orderGoodList", o.getJSONArray("goods")));
			return r.ok().put("itemList", out);
		}
		case "quick_binding": {
			JSONObject m = r.me(), w = st.find("waterCards", "cardNum", r.need("cardNum", "请输入卡号"));
			if (w == null || !w.optString("cardPwd").equals(r.p("cardPwd")) || !w.optString("cvv2").equals(r.p("cvv2")))
				throw Req.no("卡号、密码或CVV2错误");
			if (w.optString("memberId").equals(m.getString("memberId")))
				throw Req.no("该卡已绑定");
			if (!w.optString("memberId").isEmpty())
				throw Req.no("该卡已被其他用户绑定");
			if ("1".equals(w.optString("lostFlag")))
				throw Req.no("该卡已挂失");
			w.put("memberId", m.getString("memberId")).put("bindDay", Store.today()).put("bindTime", Store.now());
			if (w.optString("cardHoder").isEmpty())
				w.put("cardHoder", m.optString("memberName"));
			log(st, w, "绑定", "绑定到账号" + m.optString("memberAccount"), "");
			return r.ok("绑定成功");
		}
		case "quick_bindCardList": {
			JSONObject m = r.me();
			JSONArray out = new JSONArray();
			for (JSONObject w : waterCards(r))
				out.put(Store.pick(w, "lostFlag", "memberId", "bindDay", "cardType", "cardNum").put("id", w.optString("cardNum"))
						.put("memberAccount", m.optString("memberAccount")).put("cardRest", rest(w)));
			return r.ok().put("list", out);
		}
		case "quick_showCardInfo": {
			JSONObject w = myWater(r);
			return r.ok().put("cardRestList", new JSONArray().put(waterJson(w, false).put("bindDay", w.optString("bindDay"))
					.put("province", w.optString("province")).put("bindTime", w.optString("bindTime"))));
		}
		case "quick_getCardInfoObject": {
			// the user's water cards (number filter, bound within the dates): [cardNum, bindDay, cardType, holder, rest]
			List<Object> rows = new java.util.ArrayList<Object>();
			for (JSONObject w : waterCards(r))
				if (w.optString("cardNum").contains(r.p("cardNum")) && Store.inRange(w.optString("bindDay"), r.p("startDate"), r.p("endDate")))
					rows.add(new JSONArray().put(w.optString("cardNum")).put(w.optString("bindDay")).put(w.optString("cardType"))
							.put(w.optString("cardHoder")).put(rest(w)));
			return r.ok().put("list", Store.arr(Store.page(rows, Store.pageNo(r.p("pageNo")))));
		}
		case "quick_querySendLog": {
			String no = myWater(r).getString("cardNum");
			JSONArray out = new JSONArray();
			for (JSONObject l : Store.page(Store.newest(st.rows("waterLogs", l -> l.optString("cardNum").equals(no) && "转赠".equals(l.optString("title"))
					&& Store.inRange(l.optString("time"), r.p("startDate"), r.p("endDate"))), "time"), Store.pageNo(r.p("pageNo"))))
				out.put(new JSONArray().put(l.optInt("id")).put(no).put(l.optString("detail")).put(l.optString("remark"))
						.put(l.optString("time").substring(0, 10)));
			return r.ok().put("sendLogList", out);
		}
		case "quick_sendWaterCard": {
			JSONObject w = myWater(r), to = st.memberByLogin(r.need("sendUserAccount", "请输入对方账号"));
			if (to == null)
				throw Req.no("用户不存在");
			if (to == r.me())
				throw Req.no("不能转赠给自己");
			if ("1".equals(w.optString("lostFlag")))
				throw Req.no("该卡已挂失");
			w.put("memberId", to.getString("memberId")).put("cardHoder", to.optString("memberName")).put("bindDay", Store.today());
			log(st, w, "转赠", r.me().optString("memberAccount"), r.me().optString("memberName")); // giver's account and name
			return r.ok("转赠成功");
		}
		case "quick_queryUserInfo": {
			JSONObject to = st.memberByLogin(r.need("sendUserAccount", "请输入对方账号"));
			if (to == null)
				throw Req.no("用户不存在");
			return r.ok().put("memberName", to.optString("memberName")).put("memberAccount", to.optString("memberAccount"));
		}
		case "quick_confirmLost": {
			JSONObject w = myWater(r);
			if ("1".equals(w.optString("lostFlag")))
				throw Req.no("该卡已挂失");
			w.put("lostFlag", "1").put("cardStatus", "2");
			log(st, w, "挂失", "挂失原因：" + r.p("reason"), r.p("reason"));
			return r.ok("挂失成功");
		}
		case "quick_updatewaterpwd": {
			JSONObject w = myWater(r);
			if (!w.optString("cardPwd").equals(r.p("oldPwd")) || !w.optString("cvv2").equals(r.p("cvv2")))
				throw Req.no("原密码或CVV2错误");
			if (!r.p("cardPwd").matches("\\d{6}"))
				throw Req.no("新密码须为6位数字");
			w.put("cardPwd", r.p("cardPwd"));
			log(st, w, "修改密码", "卡密码已修改", "");
			return r.ok("密码修改成功");
		}
		case "third_scope": {
			String areas = st.data.getJSONObject("settings").getJSONArray("deliveryAreas").toString();
			if (r.p("area_province").isEmpty() || !areas.contains("\"" + r.p("area_province") + "\""))
				throw Req.no("该地址不在配送范围内");
			return r.ok("该地址在配送范围内");
		}
		case "third_logistics": {
			JSONObject o = st.find("waterOrders", "dlyOrderId", r.p("orderNo"));
			if (o == null || !o.optString("memberId").equals(r.me().getString("memberId")))
				throw Req.no("订单不存在");
			return r.ok().put("ztList", o.getJSONArray("track"));
		}
		default:
			return null;
		}
	}

	private static List<JSONObject> addresses(Req r) throws Exception {
		String id = r.me().getString("memberId");
		return r.st.rows("addresses", ad -> ad.optString("memberId").equals(id));
	}

	private static JSONObject address(Req r) throws Exception {
		for (JSONObject ad : addresses(r))
			if (ad.optString("dlyAddressId").equals(r.p("addressId")))
				return ad;
		throw Req.no("收货地址不存在");
	}

	private static void makeDefault(Req r, JSONObject ad) throws Exception {
		for (JSONObject x : addresses(r))
			x.put("defaultAddress", x == ad ? "1" : "0");
	}

	private static JSONObject goods(Req r, String setsId) throws Exception {
		JSONObject g = r.st.find("goods", "setsId", setsId);
		if (g == null)
			throw Req.no("商品不存在");
		return g;
	}

	private static int count(String s) {
		try {
			int n = Integer.parseInt(s.trim());
			if (n >= 1 && n <= 99)
				return n;
		} catch (NumberFormatException e) {
			// refused below
		}
		throw Req.no("购买数量须为1到99");
	}

	private static JSONObject cartRow(Req r, String setsId) throws Exception {
		String id = r.me().getString("memberId");
		List<JSONObject> l = r.st.rows("cart", c -> c.optString("memberId").equals(id) && c.optString("setsId").equals(setsId));
		return l.isEmpty() ? null : l.get(0);
	}

	private static JSONObject goodsOrder(Req r) throws Exception {
		JSONObject o = r.st.find("goodsOrders", "orderId", r.p("orderId"));
		if (o == null || !o.optString("memberId").equals(r.me().getString("memberId")))
			throw Req.no("订单不存在");
		return o;
	}

	private static JSONObject submit(Req r) throws Exception {
		Store st = r.st;
		JSONObject m = r.me();
		JSONArray l = new JSONArray(r.p("paramList").isEmpty() ? "[]" : r.p("paramList"));
		if (l.length() == 0)
			throw Req.no("请选择商品");
		String orderId = st.newId("G");
		JSONArray items = new JSONArray();
		long money = 0;
		for (int i = 0; i < l.length(); i++) {
			JSONObject it = l.getJSONObject(i);
			JSONObject g = goods(r, it.has("setsId ") ? it.optString("setsId ") : it.optString("setsId"));
			int n = count(it.optString("num"));
			if (!g.optString("salePrice").equals(it.optString("price")))
				throw Req.no(g.optString("setsName") + "价格已变动，请刷新购物车");
			money += n * Long.parseLong(g.optString("salePrice"));
			items.put(Store.obj("orderItemId", orderId + "-" + (i + 1), "setsId", g.getString("setsId"), "setsName", g.optString("setsName"),
					"buyPrice", g.optString("salePrice"), "setsNum", String.valueOf(n), "checkStatus", "0", "checkMoney", "", "checkResult", "",
					"checkDay", "", "buyStatus", "0", "orderId", orderId));
			JSONObject row = cartRow(r, g.getString("setsId"));
			if (row != null)
				st.remove("cart", row);
		}
		st.list("goodsOrders").put(Store.obj("orderId", orderId, "memberId", m.getString("memberId"), "orderTime", Store.now(),
				"orderStatus", "0", "payTn", "", "comName", r.p("comName"), "province", r.p("province"), "orderMoney", String.valueOf(money),
				"items", items));
		return r.ok("订单已提交").put("buyOrder", Store.obj("orderId", orderId));
	}

	private static List<JSONObject> waterCards(Req r) throws Exception {
		String id = r.me().getString("memberId");
		return r.st.rows("waterCards", w -> w.optString("memberId").equals(id));
	}

	private static JSONObject myWater(Req r) throws Exception {
		for (JSONObject w : waterCards(r))
			if (w.optString("cardNum").equals(r.p("cardNum")))
				return w;
		throw Req.no("该水卡未绑定到当前用户");
	}

	private static String rest(JSONObject w) {
		JSONObject g = w.optJSONObject("good");
		return g == null ? "0" : g.optString("goodRest");
	}

	private static JSONObject waterJson(JSONObject w, boolean withCardNum) throws Exception {
		JSONObject o = Store.pick(w, "memberId", "cardStatus", "cardType", "cardNum", "cardHoder").put("cardRest", rest(w));
		o.put("good", Store.pick(w.getJSONObject("good"), GOOD));
		JSONArray gifts = new JSONArray(), l = w.optJSONArray("giftList");
		for (int i = 0; l != null && i < l.length(); i++) {
			JSONObject g = Store.pick(l.getJSONObject(i), GOOD);
			gifts.put(withCardNum ? g.put("cardNum", w.optString("cardNum")) : g);
		}
		return o.put("giftList", gifts);
	}

	private static void log(Store st, JSONObject w, String title, String detail, String remark) throws Exception {
		st.list("waterLogs").put(Store.obj("id", st.list("waterLogs").length() + 1, "cardNum", w.getString("cardNum"), "title", title,
				"detail", detail, "remark", remark, "time", Store.now()));
	}

	private static JSONObject buyWater(Req r) throws Exception {
		Store st = r.st;
		JSONObject m = r.me();
		String goodStr = r.p("goodStr");
		if (!Store.sha1(goodStr).equalsIgnoreCase(r.p("goodStrSha1")))
			throw Req.no("订单数据校验失败");
		JSONObject ad = address(r);
		JSONArray l = new JSONArray(goodStr.isEmpty() ? "[]" : goodStr), goods = new JSONArray();
		if (l.length() == 0)
			throw Req.no("请选择要配送的商品");
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < l.length(); i++) {
				JSONObject it = l.getJSONObject(i), w = st.find("waterCards", "cardNum", it.optString("cardNum"));
				if (w == null || !w.optString("memberId").equals(m.getString("memberId")) || "1".equals(w.optString("lostFlag")))
					throw Req.no("水卡" + it.optString("cardNum") + "不可用");
				take(w.getJSONObject("good"), it.optString("buyNum"), w, pass == 1, goods);
				JSONArray gifts = it.optJSONArray("giftList");
				for (int k = 0; gifts != null && k < gifts.length(); k++) {
					JSONObject want = gifts.getJSONObject(k), have = null;
					JSONArray owned = w.optJSONArray("giftList");
					for (int j = 0; owned != null && j < owned.length(); j++)
						if (owned.getJSONObject(j).optString("goodCode").equals(want.optString("goodCode")))
							have = owned.getJSONObject(j);
					if (have == null)
						throw Req.no("赠品" + want.optString("goodName") + "不可用");
					take(have, want.optString("buyNum"), w, pass == 1, goods);
				}
			}
		if (goods.length() == 0)
			throw Req.no("请选择要配送的商品");
		String id = st.newId("D");
		JSONObject o = Store.obj("dlyOrderId", id, "memberId", m.getString("memberId"), "dlyStatus", "3", "orderTime", Store.now(),
				"orderSource", "APP", "orderStatus", "3", "receiver", ad.optString("consignee"), "address", ad.optString("address"),
				"phoneNo", ad.optString("cellPhone"), "province", r.p("province"), "goods", goods, "track", new JSONArray().put(
						Store.obj("acceptTime", Store.now(), "remark", "订单已受理，等待配送", "acceptAddress", "示例水站")));
		st.list("waterOrders").put(o);
		return r.ok("下单成功").put("dlyOrderId", id).put("address", ad.optString("address")).put("consignee", ad.optString("consignee"));
	}

	/** checks (first pass) then takes (second pass) n units from a good's rest */
	private static void take(JSONObject good, String num, JSONObject w, boolean apply, JSONArray goods) throws Exception {
		int n;
		try {
			n = Integer.parseInt(num.trim());
		} catch (NumberFormatException e) {
			n = -1;
		}
		if (n == 0)
			return; // a card listed only for its gifts
		if (n < 0 || n > good.optInt("goodRest"))
			throw Req.no(good.optString("goodName") + "余量不足");
		if (apply) {
			good.put("goodRest", String.valueOf(good.optInt("goodRest") - n));
			goods.put(Store.obj("itemName", good.optString("goodName"), "itemNum", String.valueOf(n), "cardNum", w.getString("cardNum")));
		}
	}

	/** a paid goods order issues one water card per item, bound to the buyer */
	static boolean markPaid(Store st, String no) throws Exception {
		JSONObject o = st.find("goodsOrders", "orderId", no);
		if (o == null || !"0".equals(o.optString("orderStatus")))
			return false;
		JSONObject m = st.member(o.optString("memberId"));
		JSONArray items = o.getJSONArray("items");
		for (int i = 0; i < items.length(); i++) {
			JSONObject it = items.getJSONObject(i), g = st.find("goods", "setsId", it.optString("setsId"));
			int n = it.optInt("setsNum");
			String units = String.valueOf(n * g.optInt("units"));
			JSONArray gifts = new JSONArray(), gl = g.optJSONArray("gifts");
			for (int k = 0; gl != null && k < gl.length(); k++)
				gifts.put(new JSONObject(gl.getJSONObject(k).toString()).put("buyNum", String.valueOf(n)).put("goodRest", String.valueOf(n)));
			st.list("waterCards").put(Store.obj("cardNum", "66" + st.digits(14), "cardPwd", st.digits(6), "cvv2", st.digits(3), "cardType",
					"电子卡", "memberId", m.getString("memberId"), "cardHoder", m.optString("memberName"), "bindDay", Store.today(), "bindTime",
					Store.now(), "cardStatus", "1", "lostFlag", "0", "province", o.optString("province"), "good",
					new JSONObject(g.getJSONObject("good").toString()).put("buyNum", units).put("goodRest", units).put("pkgsCode",
							g.getString("setsId")), "giftList", gifts));
			it.put("buyStatus", "1");
		}
		o.put("orderStatus", "5").put("paySucDate", Store.now());
		return true;
	}
}
