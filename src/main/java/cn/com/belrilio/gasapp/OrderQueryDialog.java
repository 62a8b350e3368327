/*
 * Full-screen order query form. The user picks start and end dates through date pickers and enters
 * a phone number; the next button then starts OrderQueryThread. Results return as messages to
 * OrderQueryHandler, which opens OrderListDialog or shows an error, then hides the progress layout
 * and re-enables the next button. The date listeners, the thread and the handler all read or write
 * this dialog's package-visible fields, so startDate, endDate and phoneNumber are the state shared
 * along that path.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.DateFormatUtil;
import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

import java.util.Calendar;
import java.util.List;

/**
 * 订单查询窗口
 */
public final class OrderQueryDialog extends Dialog implements
		android.view.View.OnClickListener {

	private EditText orderNumberEdit;// 订单号编辑框
	private EditText phoneEdit;// 电话编辑框
	EditText userNameEdit;
	private int year;
	private int day;
	private int month;
	private Calendar today;
	/**
	 * Static, so it is shared by every instance. Each picker click resets it to now before reading
	 * the default date.
	 */
	public static Calendar calendar = Calendar.getInstance();

	/**
	 * Hold the last picked dates, set by the picker listeners. The query itself sends the string
	 * fields, not these calendars.
	 */
	Calendar startCalendar = Calendar.getInstance();
	Calendar endCalendar = Calendar.getInstance();
	/**
	 * Both are set to today in onCreate and overwritten by the date listeners. The query sends
	 * them as hyphen-joined strings.
	 */
	String startDate;
	String endDate;
	String phoneNumber;
	Dialog loadingDialog;// 加载圈对话框
	// 下一步按钮
	Button nextButton;
	// 加载圈
	RelativeLayout progressLayout;

	/**
	 * Sent as the page parameter, converted to its decimal string; it starts at 1.
	 */
	int pageIndex = 1;
	@SuppressLint("HandlerLeak")
	Handler handler = new OrderQueryHandler(this);

	Context context;
	private Button backButton;
	CheckBox rememberCheck;
	private ImageView startSelector;
	private ImageView endSelector;
	List orders;
	TextView startDateView;
	TextView endDateView;

	public OrderQueryDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.back:
			dismiss();
			break;

		case R.id.select_timer_start:// 打开日历选择日期
			// When ClickThrottle reports a repeat click, no picker opens.
			if (ClickThrottle.isClickTooSoon2s()) {
				break;
			}
			calendar.setTimeInMillis(System.currentTimeMillis());
			int startYear = calendar.get(Calendar.YEAR);
			int startMonth = calendar.get(Calendar.MONTH);
			int startDay = calendar.get(Calendar.DAY_OF_MONTH);

			// The picker opens on today, not on the previously chosen start date.
			new DatePickerDialog(this.context, new StartDateSetListener22(this),
					startYear, startMonth, startDay).show();

			break;
		case R.id.select_timer_end:// 打开日历选择日期
			if (ClickThrottle.isClickTooSoon2s()) {
				break;
			}
			calendar.setTimeInMillis(System.currentTimeMillis());
			int endYear = calendar.get(Calendar.YEAR);
			int endMonth = calendar.get(Calendar.MONTH);
			int endDay = calendar.get(Calendar.DAY_OF_MONTH);
			new DatePickerDialog(this.context, new EndDateSetListener2(this),
					endYear, endMonth, endDay).show();

			break;
		case R.id.next_Steps:// 下一步
			// Made unclickable so repeated taps cannot start a second query. Each exit below
			// re-enables it: the date error, no network, or the handler once the thread reports.
			nextButton.setClickable(false);
	        // A result of 1 is treated as the start date being later than the end date. Any other
	        // result, including equal dates, lets the query go ahead.
	        int compareResult =DateFormatUtil.compareDates(startDate,endDate);
			int after =1;
			if (after==compareResult) {
				ToastUtil.showToast(context, "开始日期不能大于结束日期！");
				nextButton.setClickable(true);
				break;
			}
			// The phone number is read only at this point, so later edits don't change a running
			// query.
			phoneNumber = phoneEdit.getText().toString();
			// The progress layout is shown before the network check and hidden again when there is
			// no network.
			progressLayout.setVisibility(View.VISIBLE);
			if (!NetworkUtils.isNetworkAvailable(context)) {
				String dialogTitle = context.getResources().getString(
						R.string.net_no);
				String dialogBtn = context.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(context, dialogTitle,
						dialogBtn);
				progressLayout.setVisibility(View.GONE);
				nextButton.setClickable(true);

			} else {
				new OrderQueryThread(this).start();
			}

			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.mywaterorder);
		startSelector = (ImageView) findViewById(R.id.select_timer_start);
		endSelector = (ImageView) findViewById(R.id.select_timer_end);
		startDateView = (TextView) findViewById(R.id.date_start);
		orderNumberEdit = (EditText) findViewById(R.id.order_number_edt);
		endDateView = (TextView) findViewById(R.id.date_end);
		nextButton = (Button) findViewById(R.id.next_Steps);
		backButton = (Button) findViewById(R.id.back);
		phoneEdit = (EditText) findViewById(R.id.Phone_number_edt);

		progressLayout = (RelativeLayout) findViewById(R.id.progress);

		// 设置监听
		startSelector.setOnClickListener(this);
		endSelector.setOnClickListener(this);
		startDateView.setOnClickListener(this);
		orderNumberEdit.setOnClickListener(this);
		endDateView.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		backButton.setOnClickListener(this);

		// month is made 1-based for display, e.g. Calendar.MONTH 0 becomes 1 before padding.
		today = Calendar.getInstance();
		year = today.get(Calendar.YEAR);
		month = today.get(Calendar.MONTH);
		month += 1;
		day = today.get(Calendar.DAY_OF_MONTH);

		startDateView.setText(new StringBuilder().append(year).append("-")
				.append(DateUtil.padTwoDigits(month)).append("-")
				.append(DateUtil.padTwoDigits(day)).toString());

		endDateView.setText(new StringBuilder().append(year).append("-")
				.append(DateUtil.padTwoDigits(month)).append("-")
				.append(DateUtil.padTwoDigits(day)).toString());
		// Start and end both default to today, so an untouched form sends equal dates, which the
		// date check accepts.
		startDate = new StringBuilder().append(year).append("-")
				.append(DateUtil.padTwoDigits(month)).append("-")
				.append(DateUtil.padTwoDigits(day)).toString();
		endDate = new StringBuilder().append(year).append("-")
				.append(DateUtil.padTwoDigits(month)).append("-")
				.append(DateUtil.padTwoDigits(day)).toString();
		// Replaces the listener set above, so back now goes through OrderDialogCloseListener. Both
		// paths end in dismiss().
		backButton.setOnClickListener(new OrderDialogCloseListener(this));
	}
}
