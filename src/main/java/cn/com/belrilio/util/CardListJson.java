/*
 * Serialises a list of prepaid card items into one JSON object whose "list" key holds an array
 * with one object per item, using fixed key names for each field.
 */
package cn.com.belrilio.util;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.com.belrilio.model.PrepaidCardItem;

public final class CardListJson {
	/**
	 * 将充值卡列表以Json格式存储
	 * @param list 充值卡列表
	 * @return Json字符串，出错时返回null
	 */
	public static String cardListToJson(List list){
		String cardListJson = null;
		try {
			JSONArray model = new JSONArray();
			String json = ""; // 构造的json
			// 初始化Json对象
			JSONObject jsonObject = new JSONObject();
			// 循环遍历list，构造jsonArray的Json封装
			for (int i = 0, cSize = list.size(); i < cSize; i++) {
				// Each element must be a PrepaidCardItem; any other type throws
				// ClassCastException, which the JSONException catch does not handle.
				PrepaidCardItem item = (PrepaidCardItem) list.get(i);
				JSONObject sonone = new JSONObject();
				sonone.put("keyCode", item.keyCode);  //秘钥
				sonone.put("cardNos", item.cardNoText);  //卡号
				sonone.put("money", item.money); //查询的充值卡金额
				sonone.put("point",item.integral);//积分
				sonone.put("cardHolder", item.cardLabel);
				model.put(sonone);
			}
			// An empty list still yields {"list":[]}.
			jsonObject.put("list", model);
			// 返回json
			json = jsonObject.toString();
			cardListJson = json;
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		// Stays null only when a JSONException was thrown.
		return cardListJson;
	}
}
