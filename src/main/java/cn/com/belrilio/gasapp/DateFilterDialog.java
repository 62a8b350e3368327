/*
 * Full-screen dialog that collects order query criteria: a start and end date (both set to today
 * in onCreate), an order number, and a status chosen from a spinner. onClick opens a date picker
 * for each date icon and closes the dialog on back. On the next-step button it checks the range:
 * the start may be at most three months back by monthsBetween, and the start may not be after the
 * end. It then converts the status label to its numeric code, checks the network and starts a
 * QueryThread3 with the dialog as argument. saveLoginState is a static helper that takes a dialog
 * and writes the remember-login preferences.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.DateFormatUtil;
import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期筛选对话框
 * 用于选择订单的查询条件，包括订单状态、日期范围和单号搜索
 */
public final class DateFilterDialog extends Dialog implements View.OnClickListener {
    /**
     * Static, so every instance shares one Calendar; each picker branch of onClick resets it to
     * the current time before reading year, month and day, so earlier values never carry over.
     */
    public static Calendar calendar = Calendar.getInstance();
    private ImageView startPicker;
    private ImageView endPicker;
    TextView startDateText;
    TextView endDateText;
    private Calendar selectedDate;
    private int year;
    private int month;
    private int day;
    /**
     * Dates as yyyy-MM-dd strings, set to today in onCreate; the next-step branch of onClick reads
     * them for both range checks.
     */
    String startDate;
    String endDate;
    private Button backButton;
    Button nextButton;
    Dialog progressDialog;
    RelativeLayout progressLayout;
    private EditText orderNumberEdit;
    /**
     * Captured from the order-number field only after the next-step button passes the three-month
     * check.
     */
    String orderNumber;
    private Spinner stateSpinner;
    /**
     * Holds the spinner's status label until the next-step branch overwrites it in place with the
     * matching status code; the default label maps to an empty string.
     */
    String stateFilter = "全部";
    List stateList = null;

    Calendar startCalendar = Calendar.getInstance();
    Calendar endCalendar = Calendar.getInstance();
    @SuppressLint("HandlerLeak")
    Handler handler = new ResultHandler(this);
    EditText accountInput;
    CheckBox rememberCheck;
    Context context;

    public DateFilterDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
    }

    /**
     * 计算给定日期到当前日期的月份差，当前日大于给定日时多计一个月
     * @param dateString 日期字符串（格式：yyyy-MM-dd）
     * @return 月份差（如果解析失败返回0）
     */
    @SuppressLint("SimpleDateFormat")
    private static long monthsBetween(String dateString) {
        // The pattern yyyy-MM-dd matches the strings built in onCreate; months are counted from
        // calendar fields, not from elapsed milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long months = 0L;

        try {
            Date date = format.parse(dateString);
            Date now = new Date();
            Calendar start = Calendar.getInstance();
            start.setTime(date);
            int startYear = start.get(Calendar.YEAR);
            int startMonth = start.get(Calendar.MONTH);
            int startDay = start.get(Calendar.DAY_OF_MONTH);
            Calendar today = Calendar.getInstance();
            today.setTime(now);
            int todayYear = today.get(Calendar.YEAR);
            int todayMonth = today.get(Calendar.MONTH);
            int todayDay = today.get(Calendar.DAY_OF_MONTH);
            // Example in one year: start month index 1, day 10, and today month index 4, day 15,
            // give 0*12 + 3 = 3; since 10 < 15 one more month is added, giving 4.
            months = (long)((todayYear - startYear) * 12 + (todayMonth - startMonth));
            if(startDay < todayDay) {
                ++months;
            }
        } catch (ParseException ignored) {

        }

        // A string that fails to parse leaves months at 0, which passes the three-month check in
        // onClick.
        return months;
    }

    /**
     * 关闭进度对话框，按“记住”勾选状态保存登录名，并标记登录状态
     */
    static void saveLoginState(DateFilterDialog dialog) {
        // The progress dialog may be null or already hidden, so it is dismissed only when present
        // and showing.
        if (dialog.progressDialog != null && dialog.progressDialog.isShowing()) {
            dialog.progressDialog.dismiss();
        }
        SharedPreferences.Editor editor = dialog.context.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
        // With remember unchecked, the stored name is overwritten with an empty string rather than
        // removed, and isSave is set false.
        if (dialog.rememberCheck.isChecked()) {
            editor.putBoolean("isSave", true);
            editor.putString("login_input_name", dialog.accountInput.getText().toString());
        } else {
            editor.putBoolean("isSave", false);
            editor.putString("login_input_name", "");
        }
        // commit writes synchronously, so the values are stored before exiting is set.
        editor.commit();
        AppContext.getInstance().exiting = true;
    }

    public final void onClick(View view) {
        int pickYear;
        int pickMonth;
        int pickDay;
        String start;
        String end;
        switch (view.getId()) {
            case R.id.select_timer_end:
                // Presses that ClickThrottle reports as too soon are dropped, which limits
                // repeated picker dialogs from fast taps.
                if (!ClickThrottle.isClickTooSoon2s()) {
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    pickYear = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is 0-based, which is the form DatePickerDialog takes, so no
                    // +1 is applied here, unlike the display text built in onCreate.
                    pickMonth = calendar.get(Calendar.MONTH);
                    pickDay = calendar.get(Calendar.DATE);
                    (new DatePickerDialog(this.context, new EndDateSetListener4(this), pickYear, pickMonth, pickDay)).show();
                }
                break;
            case R.id.select_timer_start:
                if (!ClickThrottle.isClickTooSoon2s()) {
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    pickYear = calendar.get(Calendar.YEAR);
                    pickMonth = calendar.get(Calendar.MONTH);
                    pickDay = calendar.get(Calendar.DATE);
                    (new DatePickerDialog(this.context, new StartDateSetListener4(this), pickYear, pickMonth, pickDay)).show();
                }
                break;
            case R.id.back:
                this.dismiss();
                break;
            case R.id.next_Steps:
                // The button is disabled first; each early return below re-enables it, and so does
                // the no-network branch, while the branch that starts QueryThread3 leaves it
                // disabled.
                nextButton.setClickable(false);
                start = this.startDate;
                end = this.endDate;
                long months = monthsBetween(start);
                // The query goes ahead only when monthsBetween gives 3 or fewer; 4 or more shows a
                // toast and stops before any other check.
                if ((long)3 < months) {
                    ToastUtil.showToast(this.context, "您只能查询近三个月的记录！");
                    nextButton.setClickable(true);
                    return;
                }

                this.orderNumber = orderNumberEdit.getText().toString();
                // Only a result of 1 is treated as start after end; any other result lets the
                // query go on.
                int compare = DateFormatUtil.compareDates(this.startDate, this.endDate);
                if (1 == compare) {
                    ToastUtil.showToast(this.context, "开始日期不能大于结束日期");
                    nextButton.setClickable(true);
                    return;
                }

                // Converts the spinner label to the status code sent with the query. Because the
                // field is overwritten, a second press without a new spinner selection finds a
                // code, matches no label and keeps that code; an unlisted label is also kept as
                // is.
                if (this.stateFilter.equals("全部")) {
                    this.stateFilter = "";
                } else if (this.stateFilter.equals("待付款")) {
                    this.stateFilter = "0";
                } else if (this.stateFilter.equals("已付款")) {
                    this.stateFilter = "2";
                } else if (this.stateFilter.equals("购卡中")) {
                    this.stateFilter = "3";
                } else if (this.stateFilter.equals("购卡成功")) {
                    this.stateFilter = "4";
                } else if (this.stateFilter.equals("绑卡成功")) {
                    this.stateFilter = "5";
                } else if (this.stateFilter.equals("订单失效")) {
                    this.stateFilter = "6";
                } else if (this.stateFilter.equals("购卡失败")) {
                    this.stateFilter = "7";
                }

                // The progress overlay is shown before the network check and hidden again if the
                // network is unavailable.
                progressLayout.setVisibility(View.VISIBLE);
                boolean networkAvailable = NetworkUtils.isNetworkAvailable(this.context);
                if (!networkAvailable) {
                    String message = this.context.getResources().getString(R.string.net_no);
                    String buttonText = this.context.getResources().getString(R.string.btn_ok);
                    AlertDialogs.showAlertForContext(this.context, message, buttonText);
                    progressLayout.setVisibility(View.GONE);
                    nextButton.setClickable(true);
                } else {
                    (new  QueryThread3(this)).start();

                }
                break;
        }
    }

    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.purchaseorder);
        startPicker = (ImageView) findViewById(R.id.select_timer_start);
        endPicker = (ImageView) findViewById(R.id.select_timer_end);
        startDateText = (TextView) findViewById(R.id.date_start);
        orderNumberEdit = (EditText) findViewById(R.id.order_number_edt);
        endDateText = (TextView) findViewById(R.id.date_end);
        stateSpinner = (Spinner) findViewById(R.id.order_state);
        nextButton = (Button) findViewById(R.id.next_Steps);
        backButton = (Button) findViewById(R.id.back);
        progressLayout = (RelativeLayout) findViewById(R.id.progress);
        startPicker.setOnClickListener(this);
        endPicker.setOnClickListener(this);
        startDateText.setOnClickListener(this);
        orderNumberEdit.setOnClickListener(this);
        endDateText.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        stateSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this));
        this.selectedDate = Calendar.getInstance();
        // Field numbers 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; MONTH is 0-based,
        // hence the +1 for the displayed yyyy-MM-dd text.
        this.year = this.selectedDate.get(1);
        this.month = this.selectedDate.get(2) + 1;
        this.day = this.selectedDate.get(5);
        // The start and end texts and the stored start and end strings all get the same date, so
        // an untouched form passes both checks: monthsBetween gives 0 and the range is a single
        // day.
        this.startDateText.setText((new StringBuilder(String.valueOf(this.year))).append("-").append(DateUtil.padTwoDigits(this.month)).append("-").append(DateUtil.padTwoDigits(this.day)));
        this.endDateText.setText((new StringBuilder(String.valueOf(this.year))).append("-").append(DateUtil.padTwoDigits(this.month)).append("-").append(DateUtil.padTwoDigits(this.day)));
        this.startDate = (new StringBuilder(String.valueOf(this.year))).append("-").append(DateUtil.padTwoDigits(this.month)).append("-").append(DateUtil.padTwoDigits(this.day)).toString();
        this.endDate = (new StringBuilder(String.valueOf(this.year))).append("-").append(DateUtil.padTwoDigits(this.month)).append("-").append(DateUtil.padTwoDigits(this.day)).toString();
        // A view keeps only its last click listener, so this replaces the dialog itself, set
        // earlier as the back button's listener, and the back case in onClick is no longer reached
        // from this button.
        backButton.setOnClickListener(new DialogDismissListener2(this));
    }
}
