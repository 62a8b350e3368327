/*
 * Checks the same query form as MyOrderQueryActivity, but without a status spinner. Both dates
 * start as today, and the user can pick new ones through DatePickerDialog with
 * StartDateSetListener3 and EndDateSetListener3, each of which receives this activity. On submit,
 * onClick enforces a one-month bound on the end date, start not after end, and a valid phone
 * number if one was typed. It then opens Prepaid_Card_Order_Query_Details_Activity with the values
 * as extras. startDate, endDate and oneMonthLater are package-private, so classes in this package
 * can reach them.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.DateFormatUtil;
import cn.com.belrilio.util.DateUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Prepaid_Card_Order_Query_Activity extends BaseActivity implements
		View.OnClickListener {

	private Button backButton;
	private Button nextButton;

	private EditText phoneEdit;
	private EditText orderNumberEdit;

	private ImageView startDateButton;
	private ImageView endDateButton;

	TextView startDateView;
	TextView endDateView;

	private Calendar today;

	private String phone;
	private String orderNo;

	Calendar startCalendar = Calendar.getInstance();
	Calendar endCalendar = Calendar.getInstance();

	/**
	 * Static, so it is shared by all instances of this class; each picker branch resets it to now
	 * before reading it.
	 */
	public static Calendar calendar = Calendar.getInstance();

	private int year;
	private int month;
	private int day;
	/**
	 * Unpadded strings such as year-3-5. oneMonthLater holds the same day one month number higher
	 * and is the upper limit for endDate.
	 */
	String startDate;
	String endDate;
	String oneMonthLater;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prepaid_card_order_query);

		startDateButton = (ImageView) findViewById(R.id.select_timer_start);
		endDateButton = (ImageView) findViewById(R.id.select_timer_end);
		startDateView = (TextView) findViewById(R.id.date_start);
		phoneEdit = (EditText) findViewById(R.id.Phone_number_edt);
		orderNumberEdit = (EditText) findViewById(R.id.order_number_edt);
		endDateView = (TextView) findViewById(R.id.date_end);
		nextButton = (Button) findViewById(R.id.next_Steps);
		backButton = (Button) findViewById(R.id.back);

		startDateButton.setOnClickListener(this);
		endDateButton.setOnClickListener(this);
		startDateView.setOnClickListener(this);
		phoneEdit.setOnClickListener(this);
		orderNumberEdit.setOnClickListener(this);
		endDateView.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		backButton.setOnClickListener(this);

		// 设置时间框,设置缺省为当前的系统时间
		today = Calendar.getInstance();
		year = today.get(Calendar.YEAR);
		// Made 1-based to match the displayed text and the yyyy-MM-dd pattern used by compareDate.
		month = today.get(Calendar.MONTH) + 1;
		day = today.get(Calendar.DAY_OF_MONTH);
		// Month is 0 based, just add 1
		startDateView.setText(new StringBuilder().append(year).append("-")
				.append(DateUtil.padTwoDigits(month)).append("-").append(day));
		// The view pads the month but not the day, so month 3 and day 5 display as 03 and 5.
		endDateView.setText(new StringBuilder().append(year).append("-")
				.append(DateUtil.padTwoDigits(month)).append("-").append(day));

		startDate = new StringBuilder().append(year).append("-").append(month)
				.append("-").append(day).toString();
		endDate = new StringBuilder().append(year).append("-").append(month)
				.append("-").append(day).toString();

		// Only the month changes; the lenient default parsing in compareDate turns month 13 into
		// January of the following year.
		oneMonthLater = new StringBuilder().append(year).append("-")
				.append(month + 1).append("-").append(day).toString();
	}

	// 判断时间大小
	@SuppressLint("SimpleDateFormat")
	private static int compareDate(String DATE1, String DATE2) {

		// Returns 1 if DATE1 is later, 2 if it is earlier and 0 if they are equal. Any exception
		// during parsing, a null input included, is swallowed and returns 0.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date dt1 = df.parse(DATE1);
			Date dt2 = df.parse(DATE2);
			if (dt1.getTime() > dt2.getTime()) {
				return 1;
			} else if (dt1.getTime() < dt2.getTime()) {
				return 2;
			} else {
				return 0;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return 0;
	}

	@Override
	public void onClick(View v) {
		// Views registered in onCreate without a case here get no response.
		switch (v.getId()) {
		// 返回按钮
		case R.id.back:
			finish();
			break;

		// 开始时间
		case R.id.select_timer_start:
			// Throttled by ClickThrottle; the dialog opens on the current date each time, whatever
			// was picked before.
			if (!ClickThrottle.isClickTooSoon2s()) {
				calendar.setTimeInMillis(System.currentTimeMillis());
				int mYear = calendar.get(Calendar.YEAR);
				// Calendar.MONTH is 0-based, the same convention DatePickerDialog uses.
				int mMonth = calendar.get(Calendar.MONTH);
				int mDay = calendar.get(Calendar.DAY_OF_MONTH);
				new DatePickerDialog(this, new StartDateSetListener3(this),
						mYear, mMonth, mDay).show();
			}

			break;
		// 结束时间
		case R.id.select_timer_end:
			if (!ClickThrottle.isClickTooSoon2s()) {
				calendar.setTimeInMillis(System.currentTimeMillis());
				int mYear2 = calendar.get(Calendar.YEAR);
				int mMonth2 = calendar.get(Calendar.MONTH);
				int mDay2 = calendar.get(Calendar.DAY_OF_MONTH);
				new DatePickerDialog(this, new EndDateSetListener3(this), mYear2,
						mMonth2, mDay2).show();
			}

			break;

		// 进入订单查询列表界面
		case R.id.next_Steps:
			// The range check runs first: an end date one day past oneMonthLater returns 1 and
			// shows the toast.
			if (1 == compareDate(endDate, oneMonthLater)) {
				Prepaid_Card_Order_Query_Activity.this
						.showToast("您只能查询近一个月的记录！");
				break;
			}
			// 输入框
			phone = phoneEdit.getText().toString();
			orderNo = orderNumberEdit.getText().toString();
			// A result of 1 from DateFormatUtil.compareDates blocks submission with the
			// start-after-end message.
			if (1 == DateFormatUtil.compareDates(startDate, endDate)) {
				Prepaid_Card_Order_Query_Activity.this.showToast("开始日期不能大于结束日期！");
				break;
			}

			// The phone number is optional; only a non-empty value is validated.
			if (phone != null && phone != "" && phone.length() > 0) {
				if (!CardNoValidator.isValidPhone(phone)) {
					Prepaid_Card_Order_Query_Activity.this.showToast("请输入正确的手机号！");
					break;
				}
			}
			Intent intent = new Intent(this,
					Prepaid_Card_Order_Query_Details_Activity.class);
			intent.putExtra("start_tv_str", startDate);// 传递起始日期
			intent.putExtra("end_tv_str", endDate);// 传递结束日期
			// The phone extra is attached only when the number is valid; otherwise the details
			// screen keeps its empty default.
			if (phone != null && phone != "" && CardNoValidator.isValidPhone(phone)) {
				intent.putExtra("phone_str", phone);
			}
			// 传递订单号
			if (orderNo != null && orderNo != "") {
				// The order number is forwarded unvalidated.
				intent.putExtra("order_no_str", orderNo);
			}
			startActivity(intent);
			break;

		}
	}

}
