/*
 * Collects order query filters in a full-screen dialog: a date range, phone, order number and
 * state. onCreate fills both dates with today and routes clicks to onClick, and the date and
 * spinner listeners write choices back into the package-visible fields. Pressing next checks the
 * range, maps the state label to a code and starts OrderListQueryThread, which reads these fields
 * on its own thread. QueryResultHandler2 takes the reply, then opens OrderQueryDialog2 or shows a
 * toast, and unlocks the next button.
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
import android.widget.Spinner;
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.DateFormatUtil;
import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class WaterOrderQueryDialog extends Dialog implements View.OnClickListener {
    
    private ImageView startIcon;
    private ImageView endIcon;
    TextView startDateView;
    private EditText phoneEdit;
    private EditText orderNumberEdit;
    TextView endDateView;
    private Spinner stateSpinner;
    private Calendar today;
    /**
     * Set to the picked start date by StartDateSetListener8, and endCalendar likewise by
     * EndDateSetListener7.
     */
    Calendar startCalendar = Calendar.getInstance();
    Calendar endCalendar = Calendar.getInstance();
    Button nextButton;
    private Button backButton;
    private int year;
    private int month;
    private int day;

    Handler handler;
    /**
     * Static and shared by all instances; it is reset to the current time before each picker
     * opens.
     */
    public static Calendar calendar = Calendar.getInstance();
    Context context;
    RelativeLayout progressLayout;

    Dialog loadingDialog;
    
    /**
     * Holds a spinner label until next is pressed, then the code sent with the query.
     */
    String orderState = "全部";
    
    String startDate;
    String endDate;
    String phone;
    String orderNumber;
    CheckBox saveCheckBox;
    EditText usernameEdit;
    
    List orders;

    public WaterOrderQueryDialog(Context context) {
        // The handler is created here, before onCreate, so it exists before any thread can post to
        // it.
        super(context,R.style.dialog_fullscreen);
        this.context = context; 
        handler = new QueryResultHandler2(this);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
        case R.id.back:
            this.dismiss();
            break;

        // Clicks within the throttle window are ignored, so a double tap opens one picker.
        case R.id.select_timer_start: {
            if (ClickThrottle.isClickTooSoon2s()) {
                return;
            }
            // The picker opens on today, not on the start date chosen before.
            calendar.setTimeInMillis(System.currentTimeMillis());
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    context,
                    new StartDateSetListener8(this), currentYear, currentMonth, currentDay );
            datePickerDialog.show();
            break;
        }

        case R.id.select_timer_end: {
            if (ClickThrottle.isClickTooSoon2s()) {
                return;
            }
            calendar.setTimeInMillis(System.currentTimeMillis());
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog2 = new DatePickerDialog(
                    context,
                    new EndDateSetListener7(this), currentYear, currentMonth, currentDay );
            datePickerDialog2.show();
            break;
        }

        case R.id.next_Steps:
            // Locked until a handler reply or one of the early returns below makes it clickable
            // again.
            nextButton.setClickable(false);
            String start = startDate;
            String end = endDate;
            // Only the start date is measured, against today; monthsBetween shows how days round
            // the count.
            long monthscap = monthsBetween(start);
            if (3 < monthscap) {
                ToastUtil.showToast(context, "您只能查询近三个月的记录！");
                nextButton.setClickable(true);
                return;
            }
            phone = phoneEdit.getText().toString();
            orderNumber = orderNumberEdit.getText().toString();
            // Both are yyyy-MM-dd strings, and a result of 1 from compareDates rejects the range.
            if (1 == DateFormatUtil.compareDates(startDate, endDate)) {
                ToastUtil.showToast(context, "开始日期不能大于结束日期！");
                nextButton.setClickable(true);
                return;
            }
            
            // Labels are replaced by codes in the field itself, so a code left from an earlier
            // press matches no branch and is sent again unchanged; labels not listed here are also
            // sent as they are.
            if (orderState.equals("全部")) {
               orderState = "-1";
            }else if(orderState.equals("正在配送")){
               orderState = "3";
            }else if(orderState.equals("已经签收")){
               orderState = "4";
            }else if(orderState.equals("订单异常")){
               orderState = "9";
            }
            // Shown before the network check, so that branch hides it again.
            progressLayout.setVisibility(RelativeLayout.VISIBLE);
            if (!NetworkUtils.isNetworkAvailable(context)) {
                    String message = context.getResources().getString(R.string.net_no); 
                    String button = context.getResources().getString(R.string.btn_ok);
                    AlertDialogs.showAlertForContext(context, message, button);
                    progressLayout.setVisibility(RelativeLayout.GONE);
                    nextButton.setClickable(true);
                    return;
            }

            new OrderListQueryThread(this).start();
            break;

        default:
            break;
        }
    }

    /**
     * Counts calendar months from the parsed start date to today, adding one when today's day of
     * month is past the start's. A start at month index 1, day 5, with today at month index 4, day
     * 10, of the same year gives 3 + 1 = 4, which onClick rejects; a start on day 20 stays at 3
     * and passes. Across a year, month index 10 to index 1 gives 12 - 9 = 3. An unparseable string
     * returns 0, and a start after today gives a negative count; both pass.
     */
    @SuppressLint("SimpleDateFormat")
    private static long monthsBetween(String s) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate;
        try {
            beginDate = dateFormat.parse(s);
            Date endDate = new Date();
            Calendar beginCalendar = Calendar.getInstance();
            beginCalendar.setTime(beginDate);
            int beginYear = beginCalendar.get(Calendar.YEAR);
            int beginMonth = beginCalendar.get(Calendar.MONTH);
            int beginDay = beginCalendar.get(Calendar.DAY_OF_MONTH);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endDate);
            int endYear = endCalendar.get(Calendar.YEAR);
            int endMonth = endCalendar.get(Calendar.MONTH);
            int endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
            long monthscap = (endYear - beginYear) * 12
                    + (endMonth - beginMonth);
            if (beginDay < endDay)
                monthscap++;
            return monthscap;
        } catch (ParseException e) {
            return 0;
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waterorderquery);
        startIcon = (ImageView) findViewById(R.id.select_timer_start);
        endIcon = (ImageView) findViewById(R.id.select_timer_end);
        startDateView = (TextView) findViewById(R.id.date_start);
        phoneEdit = (EditText) findViewById(R.id.Phone_number_edt); //手机号码
        orderNumberEdit = (EditText) findViewById(R.id.order_number_edt); //订单号
        endDateView = (TextView) findViewById(R.id.date_end);
        stateSpinner = (Spinner) findViewById(R.id.order_state);
        nextButton = (Button) findViewById(R.id.next_Steps);
        backButton = (Button) findViewById(R.id.back);
        progressLayout = (RelativeLayout) findViewById(R.id.progress);
        startIcon.setOnClickListener(this);
        endIcon.setOnClickListener(this);
        startDateView.setOnClickListener(this);
        phoneEdit.setOnClickListener(this);
        orderNumberEdit.setOnClickListener(this);
        endDateView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        stateSpinner.setOnItemSelectedListener(new OrderStateSelectListener(this));
        today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the + 1 for the formatted dates.
        month = 1 + today.get(Calendar.MONTH);
        day = today.get(Calendar.DAY_OF_MONTH);
        // Both ends start as today, so an untouched form queries a single day, for which
        // monthsBetween gives 0.
        startDate = year + "-" + DateUtil.padTwoDigits(month) + "-" + DateUtil.padTwoDigits(day);
        endDate = year + "-" + DateUtil.padTwoDigits(month) + "-" + DateUtil.padTwoDigits(day);
        startDateView.setText(year +"-" + DateUtil.padTwoDigits(month) +"-" + DateUtil.padTwoDigits(day));
        endDateView.setText(year +"-" + DateUtil.padTwoDigits(month) +"-" + DateUtil.padTwoDigits(day));
        // Replaces the earlier listener on backButton; either one closes the dialog.
        backButton.setOnClickListener(new CloseClickListener3(this));

    }
}
