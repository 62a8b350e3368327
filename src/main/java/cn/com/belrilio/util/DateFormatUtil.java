/*
 * Converts date strings between formats and compares yyyy-MM-dd dates. It also creates a
 * DateMessageHandler during class loading; that handler writes the receivedDate field.
 */
package cn.com.belrilio.util;

import android.os.Handler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatUtil {
	
	static String receivedDate;

	private static Handler handler;

	static {
		// Runs when the class loads, and new Handler() needs a Looper on that thread, so the class
		// must first be used on a looper thread such as the UI thread.
		handler = new DateMessageHandler();
	}
	

	
	/**
	 * 将带时间的日期转换为年月组成的int型
	 * 
	 * @param dateTime { yyyy-MM-dd HH:mm:ss }
	 * @return { yyyyMM }
	 */
	public static int getDateAsInt(String dateTime) {
		// Keeps the text before the first space, joins its year and month parts and parses the
		// result: year 2015 with month 07 gives 201507. Input without a space or a "-" throws.
		String date = dateTime.split(" ")[0];
		String[] dateArray = date.split("-");
		return Integer.parseInt(dateArray[0]+dateArray[1]);
	}
	
	/**
	 * 格式化带时间的日期
	 * 
	 * @param datetime  待格式化的日期
	 * @param pattern   datetime的格式
	 * @return　{ \d{4}年\d{2}月\d{2}日\d{2}时\d{2}分 }，出错时返回空串
	 */
	public static String formatDateTime(String datetime, String pattern){
		String dateStr = "";
		Date date = null;
		String repDate = "yyyy年MM月dd日HH时mm分";
		try {
			// Any parse or pattern failure is caught, and the method returns the empty string.
			SimpleDateFormat   dateFormat   =   new SimpleDateFormat(pattern);
			date=dateFormat.parse(datetime) ;			
			dateFormat   =   new SimpleDateFormat(repDate);
			dateStr = dateFormat.format(date);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return dateStr;
	}
	
	/**
	 * 比较2个日期的大小
	 * @param date1   yyyy-MM-dd
	 * @param date2   yyyy-MM-dd
	 * @return 比较数＝0时,日期相等
	 */
	public static int compareDates(String date1,String date2){
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd"); 
		int result=0;
		try {
			Date d1 = df.parse(date1);
			Date d2 = df.parse(date2);
			// Unparseable input also yields 0, the same result as equal dates.
			if (d1.getTime() > d2.getTime()) {
				result = 1;
			} else if (d1.getTime() < d2.getTime()) {
				result = -1;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return result;
	}

}
