/*
 * Collects a date range, an optional phone number and an optional order number, checks them, and
 * opens Prepaid_Card_Order_Query_Details_Activity with them as intent extras. onCreate wires the
 * views to onClick, fills the status spinner from the select string array and sets both dates to
 * today. The date icons open pickers whose listener objects receive this activity. startDate and
 * endDate are package-private fields that other classes in this package can read and write, and
 * the next branch of onClick reads them at the moment it is pressed. The spinner's choice goes to
 * OrderSpinnerItemListener, not into the extras built here.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.DateFormatUtil;
import cn.com.belrilio.util.DateUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyOrderQueryActivity extends BaseActivity implements
		View.OnClickListener {

	private Button backButton;
	private Button nextButton;
	private Spinner statusSpinner;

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
	 * Static, so one Calendar is shared by every instance of this activity; each picker branch
	 * resets it to the current time before reading from it.
	 */
	public static Calendar calendar = Calendar.getInstance();

	/**
	 * Today's year, 1-based month and day, filled in by onCreate.
	 */
	private int year;
	private int month;
	private int day;
	/**
	 * Unpadded year-month-day strings: month 3 and day 5 end in "-3-5". startDate and endDate are
	 * sent with the query, and oneMonthLater bounds endDate when the form is submitted.
	 */
	String startDate;
	String endDate;
	String oneMonthLater;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myorderquery);

		startDateButton = (ImageView) findViewById(R.id.select_timer_start);
		endDateButton = (ImageView) findViewById(R.id.select_timer_end);
		startDateView = (TextView) findViewById(R.id.date_start);
		phoneEdit = (EditText) findViewById(R.id.Phone_number_edt);
		orderNumberEdit = (EditText) findViewById(R.id.order_number_edt);
		endDateView = (TextView) findViewById(R.id.date_end);
		nextButton = (Button) findViewById(R.id.next_Steps);
		backButton = (Button) findViewById(R.id.back);
		statusSpinner = (Spinner) findViewById(R.id.spinnerselect);

		startDateButton.setOnClickListener(this);
		endDateButton.setOnClickListener(this);
		startDateView.setOnClickListener(this);
		phoneEdit.setOnClickListener(this);
		orderNumberEdit.setOnClickListener(this);
		endDateView.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		backButton.setOnClickListener(this);

		String[] items = this.getResources().getStringArray(R.array.select);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		statusSpinner.setAdapter(adapter);
		statusSpinner.setOnItemSelectedListener(new OrderSpinnerItemListener(
				MyOrderQueryActivity.this));

		// 设置时间框,设置缺省为当前的系统时间
		today = Calendar.getInstance();
		// The month is made 1-based so it matches the displayed text and the yyyy-MM-dd pattern
		// that compareDate parses.
		year = today.get(Calendar.YEAR);
		month = today.get(Calendar.MONTH) + 1;
		day = today.get(Calendar.DAY_OF_MONTH);
		// Month is 0 based, just add 1
		startDateView.setText(new StringBuilder().append(year).append("-")
				.append(DateUtil.padTwoDigits(month)).append("-").append(day));
		// Both views pad the month with DateUtil.padTwoDigits but not the day, so month 3 and day
		// 5 show as 03 and 5, while the stored strings below hold 3 and 5.
		endDateView.setText(new StringBuilder().append(year).append("-")
				.append(DateUtil.padTwoDigits(month)).append("-").append(day));

		startDate = new StringBuilder().append(year).append("-").append(month)
				.append("-").append(day).toString();
		endDate = new StringBuilder().append(year).append("-").append(month)
				.append("-").append(day).toString();
		
		// Only the month is incremented, so month 4 gives month 5 with the same day;
		// SimpleDateFormat parses leniently by default, so a month value of 13 rolls into January
		// of the next year.
		oneMonthLater  = new StringBuilder().append(year).append("-").append(month+1)
				.append("-").append(day).toString();
	}

	//判断时间大小
	@SuppressLint("SimpleDateFormat")
	private static int compareDate(String DATE1, String DATE2) {
		  
        // Returns 1 when DATE1 is later, 2 when it is earlier and 0 when they are equal. A parse
        // failure, including a null argument, is caught and also returns 0, which callers cannot
        // tell apart from equal dates.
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
		// Only back, the two date icons and the next button have cases; the other registered views
		// reach here and match nothing.
		switch (v.getId()) {
		// 返回按钮
		case R.id.back:
			finish();
			break;

		// 开始时间
		case R.id.select_timer_start:
			// No second picker opens while ClickThrottle reports a click too soon; the picker
			// always starts on today, not on a date chosen earlier.
			if(!ClickThrottle.isClickTooSoon2s()){
				calendar.setTimeInMillis(System.currentTimeMillis());
				int mYear = calendar.get(Calendar.YEAR);
				// Calendar.MONTH is already 0-based, which is what DatePickerDialog takes, so no
				// +1 here.
				int mMonth = calendar.get(Calendar.MONTH);
				int mDay = calendar.get(Calendar.DAY_OF_MONTH);
				new DatePickerDialog(this,
						new OrderStartDateListener(MyOrderQueryActivity.this), mYear,
						mMonth, mDay).show();
			}
			break;
		// 结束时间
		case R.id.select_timer_end:
			if(!ClickThrottle.isClickTooSoon2s()){
				calendar.setTimeInMillis(System.currentTimeMillis());
				int mYear2 = calendar.get(Calendar.YEAR);
				int mMonth2 = calendar.get(Calendar.MONTH);
				int mDay2 = calendar.get(Calendar.DAY_OF_MONTH);
				new DatePickerDialog(this,
						new OrderEndDateListener(MyOrderQueryActivity.this), mYear2,
						mMonth2, mDay2).show();
			}

			break;

		// 进入订单查询列表界面
		case R.id.next_Steps:
			// Checked before any input is read: an end date of month 5 day 6 against a bound of
			// month 5 day 5 makes compareDate return 1, and submission stops.
			if (1 == compareDate(endDate, oneMonthLater)) {
				MyOrderQueryActivity.this.showToast("您只能查询近一个月的记录！");
				break;
			}
			// 输入框
			phone = phoneEdit.getText().toString();
			orderNo = orderNumberEdit.getText().toString();
			// Stops when DateFormatUtil.compareDates returns 1 for start against end.
			if (1 == DateFormatUtil.compareDates(startDate, endDate)) {
				MyOrderQueryActivity.this.showToast("开始日期不能大于结束日期！");
				break;
			}

			// A blank phone field skips validation; only a non-empty number has to pass
			// CardNoValidator.isValidPhone.
			if (phone != null && phone != "" && phone.length() > 0) {
				if (!CardNoValidator.isValidPhone(phone)) {
					MyOrderQueryActivity.this.showToast("请输入正确的手机号！");
					break;
				}
			}
			Intent intent = new Intent(MyOrderQueryActivity.this,
					Prepaid_Card_Order_Query_Details_Activity.class);
			intent.putExtra("start_tv_str", startDate);// 传递起始日期
			intent.putExtra("end_tv_str", endDate);// 传递结束日期
			// The phone extra is added only when it is valid, so the details screen keeps its own
			// empty default for a blank field.
			if (phone != null && phone != "" && CardNoValidator.isValidPhone(phone)) {
				intent.putExtra("phone_str", phone);
			}
			// 传递订单号
			if (orderNo != null && orderNo != "") {
				// The order number is passed on exactly as typed, with no format check.
				intent.putExtra("order_no_str", orderNo);
			}
			startActivity(intent);
			break;

		}
	}

}
