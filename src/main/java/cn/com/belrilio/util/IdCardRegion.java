/*
 * Maps the province code embedded in a 19-character card number to a province name. It reads the
 * code from positions 6 to 8, or from 8 to 10 when the first pair is "86", then looks the code up
 * in a fixed table.
 */
package cn.com.belrilio.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 卡号与归属省份
 *
 */

public final class IdCardRegion {
	/**
	 * LinkedHashMap keeps entries in the order they were put.
	 */
	private static Map provinceNames;

	static {
		provinceNames = new LinkedHashMap();
		provinceNames.put("00", "全部");
        provinceNames.put("11", "北京");
        provinceNames.put("12", "天津");
        provinceNames.put("13", "河北");
        provinceNames.put("14", "山西");
        provinceNames.put("31", "上海");
        provinceNames.put("32", "江苏");
        provinceNames.put("33", "浙江");
        provinceNames.put("34", "安徽");
        provinceNames.put("35", "福建");
        provinceNames.put("36", "江西");
        provinceNames.put("37", "山东");
        provinceNames.put("41", "河南");
        provinceNames.put("42", "湖北");
        provinceNames.put("43", "湖南");
        provinceNames.put("44", "广东");
        provinceNames.put("45", "广西");
        provinceNames.put("46", "海南");
        provinceNames.put("50", "重庆");
        provinceNames.put("51", "四川");
        provinceNames.put("52", "贵州");
        provinceNames.put("53", "云南");
        provinceNames.put("90", "深圳");
        provinceNames.put("15", "内蒙古");
        provinceNames.put("21", "辽宁");
        provinceNames.put("22", "吉林");
        provinceNames.put("23", "黑龙江");
        provinceNames.put("61", "陕西");
        provinceNames.put("62", "甘肃");
        provinceNames.put("63", "青海");
        provinceNames.put("64", "宁夏");
        provinceNames.put("65", "新疆");
        provinceNames.put("54", "西藏");
        provinceNames.put("91", "龙禹");
	}

	/**
	 * 返回19位卡号中的省代号，卡号不是19位时返回null
	 * 
	 * @param id
	 *            卡号
	 * @return 省代号
	 */
	public static String getProvinceCode(String id) {
		String provinceCode = null;
		if (id != null && id.length() == 19) {
			// Characters at indexes 6 and 7 form the code; when they read "86", indexes 8 and 9
			// are used instead, so "...86 44..." yields "44", which maps to 广东.
			provinceCode = id.substring(6, 8);
			if (provinceCode.equals("86"))
				provinceCode = id.substring(8, 10);
		}
		return provinceCode;
	}

	/**
	 * 通过卡号返回省份
	 * 
	 * @param id
	 *            卡号
	 * @return 所在省份
	 */
	public static String getProvinceName(String id) {
		String provinceCode = getProvinceCode(id);
		if (provinceCode == null)
			return "未知";
		String provinceName = (String) provinceNames.get(provinceCode);
		// Unknown codes and the catch-all code "00" both return 未知.
		if (provinceName == null || "全部".equals(provinceName))
			return "未知";
		return provinceName;
	}

}
