/*
 * Turns a cents string into a yuan string by stripping leading zeros and putting a decimal point
 * two digits from the right, and multiplies decimal strings exactly.
 */
package cn.com.belrilio.util;

import java.math.BigDecimal;

/**
 * 数字分转换为元
 *
 */
public final class DecimalUtils {

  /**
   * 将字符串转换为金额
   *
   * @param amount 表示分的金额
   */
  public static String formatCents(String amount) {
    // format number
    amount = stripLeadingZeros(amount);
    // After stripping, "00" leaves an empty buffer and returns "0"; "5" gives "0.05", "45" gives
    // "0.45", "12345" gives "123.45".
    StringBuffer amountBuf = new StringBuffer(amount);
    String re = "";
    if (!"".equals(amountBuf) && amountBuf.length() > 0) {
    	System.out.println(amountBuf);
      if (amountBuf.length() == 2) {
        // 只有分位
    	amountBuf.insert(amountBuf.length() - 2, "0.");
        re = amountBuf.toString();
      } else if ("0".equals(amountBuf)) {
    	  re = "0";
      } else if (amountBuf.length() == 1) {
    	  amountBuf.insert(amountBuf.length() - 1, "0.0");
          re = amountBuf.toString();
      } else {
        amountBuf.insert(amountBuf.length() - 2, ".");
        re = amountBuf.toString();
      }
    } else {
    	re = "0";
    }
    return re;
  }
  
  public static BigDecimal multiply2(String str1,String str2){
	    // The result scale is the sum of the input scales, so "1.5" times "2.00" gives 3.000.
	    BigDecimal bd1 = new BigDecimal(str1);
	    BigDecimal bd2 = new BigDecimal(str2);
		BigDecimal result = bd1.multiply(bd2);
		return result;
  }

  public static String stripLeadingZeros(String number) {
    return number.replaceFirst("^0*", "");
  }
}
