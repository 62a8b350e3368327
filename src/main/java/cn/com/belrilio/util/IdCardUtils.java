/*
 * Helpers for ID-number regions, account-type labels and masking of names for display.
 * getProvinceByIdCard and getRegionCode read the same two-digit code out of an ID string, and the
 * first also translates it to a short province name. getProvinceCodeMap maps the full names in
 * provinceNames back to those codes. maskByType picks its masking by an account-type code whose
 * numbers match those getAccountTypeName labels: 3 and 4 are the 个人 types, 1 and 2 are the 单位
 * types, and 7 is 不记名.
 */
package cn.com.belrilio.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 身份证
 */
public final class IdCardUtils {
	
	/**
	 * Shared map that getProvinceByIdCard fills on every call; repeated puts only overwrite the
	 * same entries.
	 */
	static Map codeToProvince = new HashMap();
	private static Map lookupMap;
	/**
	 * Full names spelled exactly as the keys in getProvinceCodeMap, so each entry can be turned
	 * into its code there.
	 */
	public static String[] provinceNames = { "北京市", "天津市", "河北省", "山西省",
		"上海市", "江苏省", "浙江省", "安徽省",
		"福建省", "江西省", "山东省", "河南省",
		"湖北省", "湖南省", "广东省", "广西自治区",
		"海南省", "重庆市", "四川省", "贵州省",
		"云南省", "深圳市", "内蒙古自治区", "辽宁省",
		"吉林省", "黑龙江省", "陕西省", "甘肃省",
		"青海省", "宁夏自治区", "新疆自治区", "西藏自治区" };

	/**
	 * Values 0, 5, 6 and any other unlisted number all give an empty string.
	 */
	public static String getAccountTypeName(int identityType) {
		String identity = "";
		switch (identityType) {
		case 0:
			identity = "";
			break;
		case 1:
			identity = "单位单用户";
			break;
		case 2:
			identity = "单位多用户";
			break;
		case 3:
			identity = "个人单用户";
			break;
		case 4:
			identity = "个人多用户";
			break;
		case 7:
			identity = "不记名用户";
			break;
		}
		return identity;
	}
	public static String getProvinceByIdCard(String idCard) {
		// Takes the characters at index 6 and 7, or index 8 and 9 when the first pair is 86.
		// Characters 6-7 of 11 give 北京, and a code not in the map gives 未知省份. Input shorter than 8
		// characters, or shorter than 10 when 86 is found, throws StringIndexOutOfBoundsException.
		String provinceCode = idCard.substring(6, 8);
		if (provinceCode.equals("86"))
			provinceCode = idCard.substring(8, 10);
		codeToProvince.put("11", "北京");
		codeToProvince.put("12", "天津");

		codeToProvince.put("13", "河北");
		codeToProvince.put("14", "山西");

		codeToProvince.put("31", "上海");
		codeToProvince.put("32", "江苏");
		codeToProvince.put("33", "浙江");
		codeToProvince.put("34", "安徽");
		codeToProvince.put("35", "福建");
		codeToProvince.put("36", "江西");
		codeToProvince.put("37", "山东");

		codeToProvince.put("41", "河南");
		codeToProvince.put("42", "湖北");
		codeToProvince.put("43", "湖南");

		codeToProvince.put("44", "广东");
		codeToProvince.put("45", "广西");
		codeToProvince.put("46", "海南");

		codeToProvince.put("50", "重庆");
		codeToProvince.put("51", "四川");

		codeToProvince.put("52", "贵州");
		codeToProvince.put("53", "云南");

		codeToProvince.put("90", "深圳");

		codeToProvince.put("15", "内蒙古");
		codeToProvince.put("21", "辽宁");
		codeToProvince.put("22", "吉林");
		codeToProvince.put("23", "黑龙江");

		codeToProvince.put("61", "陕西");
		codeToProvince.put("62", "甘肃");
		codeToProvince.put("63", "青海");
		codeToProvince.put("64", "宁夏");
		codeToProvince.put("65", "新疆");

		codeToProvince.put("54", "西藏");
		codeToProvince.put("91", "龙禹");

		lookupMap = codeToProvince;
		return (lookupMap.get(provinceCode) != null) ? lookupMap
				.get(provinceCode).toString() : "未知省份";
	}

	/**
	 * Builds a fresh map on each call, keyed by every name in provinceNames plus 龙禹, with each key
	 * holding the two-digit code that getProvinceByIdCard maps back to a short name.
	 */
	public static Map getProvinceCodeMap() {
		Map codeToProvince = new HashMap();
		codeToProvince.put("北京市", "11");
		codeToProvince.put("天津市", "12");

		codeToProvince.put("河北省", "13");
		codeToProvince.put("山西省", "14");

		codeToProvince.put("上海市", "31");
		codeToProvince.put("江苏省", "32");
		codeToProvince.put("浙江省", "33");
		codeToProvince.put("安徽省", "34");
		codeToProvince.put("福建省", "35");
		codeToProvince.put("江西省", "36");
		codeToProvince.put("山东省", "37");

		codeToProvince.put("河南省", "41");
		codeToProvince.put("湖北省", "42");
		codeToProvince.put("湖南省", "43");

		codeToProvince.put("广东省", "44");
		codeToProvince.put("广西自治区", "45");
		codeToProvince.put("海南省", "46");

		codeToProvince.put("重庆市", "50");
		codeToProvince.put("四川省", "51");

		codeToProvince.put("贵州省", "52");
		codeToProvince.put("云南省", "53");

		codeToProvince.put("深圳市", "90");

		codeToProvince.put("内蒙古自治区", "15");
		codeToProvince.put("辽宁省", "21");
		codeToProvince.put("吉林省", "22");
		codeToProvince.put("黑龙江省", "23");

		codeToProvince.put("陕西省", "61");
		codeToProvince.put("甘肃省", "62");
		codeToProvince.put("青海省", "63");
		codeToProvince.put("宁夏自治区", "64");
		codeToProvince.put("新疆自治区", "65");

		codeToProvince.put("西藏自治区", "54");
		codeToProvince.put("龙禹", "91");
		return codeToProvince;
	}

	/**
	 * Same extraction as getProvinceByIdCard, with the same length limits, but returns the raw
	 * code without the lookup.
	 */
	public static String getRegionCode(String idCard) {
		String provinceCode = idCard.substring(6, 8);
		if (provinceCode.equals("86"))
			provinceCode = idCard.substring(8, 10);
		return provinceCode;
	}

	/**
	 * Replaces the first character with *, so abc becomes *bc; empty input throws.
	 */
	public static String maskFirstChar(String s) {
		int length = 1;
		s = "*" + s.substring(length);
		return s;
	}

	/**
	 * Keeps three characters, replaces the next four with **** and keeps the rest, so abcdefghij
	 * becomes abc****hij; input shorter than 7 characters throws.
	 */
	public static String maskMiddle(String s) {
		int firstNo = 3;
		int length = 4;
		s = s.substring(0, firstNo) + "****" + s.substring(firstNo + length);
		return s;
	}

	/**
	 * A null code throws NullPointerException. Codes outside both groups, and null or empty
	 * values, return the value unchanged.
	 */
	public static String maskByType(String value, String code) {
		String result = value;
		if (code.equals("03") || code.equals("04") || code.equals("3")
				|| code.equals("4")) {
			if (value != null && !value.equals("")) {
				result = "*" + result.substring(1);
			}
		} else if (code.equals("01") || code.equals("02") || code.equals("07")
				|| code.equals("1") || code.equals("2") || code.equals("7")) {
			if (value != null && !value.equals("")) {
				String next = "";
				String n1 = "";
				String n2 = "";
				// The longest company suffix is tested first, so 有限责任公司 is cut whole rather than
				// at its trailing 公司; only the part before the first match is masked.
				if (result.indexOf("有限责任公司") != -1) {
					result = result.substring(0,
							result.indexOf("有限责任公司"));
				} else if (result.indexOf("有限公司") != -1) {
					result = result.substring(0, result.indexOf("有限公司"));
				} else if (result.indexOf("分公司") != -1) {
					result = result.substring(0, result.indexOf("分公司"));
				} else if (result.indexOf("公司") != -1) {
					result = result.substring(0, result.indexOf("公司"));
				}
				// Masks every character whose index is not a multiple of 3 and keeps indexes 0, 3,
				// 6 and so on, so ABCDEF becomes A**D**.
				for (int i = 0; i < result.length(); i++) {
					if ((i + 1) % 3 != 1) {
						n1 = result.substring(0, i);
						n2 = result.substring(i + 1, result.length());
						next = result.substring(i, i + 1).replace(
								result.charAt(i), '*');
						result = n1 + next + n2;
					}
				}
				// Masking keeps the length, so the cut-off suffix starts at result.length() in the
				// original: ABCDEF有限公司 gives A**D**有限公司.
				result = result
						+ value.substring(result.length(), value.length());
			}
		}
		return result;
	}
}
