/*
 * Full-screen dialog for querying a card's send log by card number and date range. onCreate fills
 * both dates with today. The date pickers overwrite startDate or endDate through
 * StartDateSetListener7 and EndDateSetListener6. The query button starts QueryThread5, which reads
 * cardNumber, startDate and endDate and passes handler to the API. QueryResultHandler then shows
 * the results or a toast and hides progressLayout, which the query button made visible.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.DateFormatUtil;
import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.NetworkUtils;

import java.util.Calendar;
import java.util.List;

public final class CardRecordQueryDialog extends Dialog implements
        android.view.View.OnClickListener {
    private EditText cardNumberInput;
    TextView startDateText;
    Context context = null;
    private int day;
    TextView endDateText;
    private Button queryButton;
    private ImageView startSelector;
    private ImageView endSelector;
    Calendar startCalendar;
    Calendar endCalendar;
    private Button backButton;
    /**
     * Shared by every instance and reset to the current time before each picker opens, so a picker
     * always starts on today.
     */
    public static Calendar calendar = Calendar.getInstance();
    /**
     * Result list, set by QueryResultHandler on code 300.
     */
    List results;
    /**
     * Dates held as year-month-day strings. These strings, not the TextViews, are what
     * QueryThread5 sends.
     */
    String startDate;
    String endDate;
    String cardNumber;
    private int year;
    private int month;
    RelativeLayout progressLayout;
    private Calendar today;
    /**
     * Created in the constructor, so it exists before onCreate and before any query thread passes
     * it to the API.
     */
    @SuppressLint("HandlerLeak")
    Handler handler;

    public CardRecordQueryDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        handler = new QueryResultHandler(this);
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // Several views share this listener. Only the back button, the two calendar icons and the
        // query button act; the date texts and the card input fall to the default case.
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.select_timer_start:
                if (!ClickThrottle.isClickTooSoon2s()) {
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, the
                    // form DatePickerDialog expects.
                    int year = calendar.get(1);
                    int month = calendar.get(2);
                    int day = calendar.get(5);
                    new DatePickerDialog(context,
                            new StartDateSetListener7(this), year, month, day).show();
                }
                break;
            case R.id.select_timer_end:
                if (!ClickThrottle.isClickTooSoon2s()) {
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    int year = calendar.get(1);
                    int month = calendar.get(2);
                    int day = calendar.get(5);
                    new DatePickerDialog(context,
                            new EndDateSetListener6(this), year, month, day).show();
                }
                break;
            case R.id.next_Steps:
                cardNumber = cardNumberInput.getText().toString();

                // The query runs unless compareDates returns 1. On 1 the click does nothing and
                // shows no message.
                int flag = DateFormatUtil.compareDates(startDate, endDate);
                if (1 != flag) {
                    // Progress is shown before the network check, so the offline path must hide it
                    // again before returning.
                    progressLayout.setVisibility(View.VISIBLE);
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        String message = context.getResources()
                                .getString(R.string.net_no);
                        String yes = context.getResources().getString(
                                R.string.btn_ok);
                        AlertDialogs.showAlertForContext(context, message, yes);
                        progressLayout.setVisibility(View.GONE);
                        return;
                    }
                    // Online path: the thread reads cardNumber and the date strings when it runs,
                    // and QueryResultHandler hides progress when the reply arrives.
                    new QueryThread5(this).start();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watercardtorecordselect);
        startSelector = (ImageView) findViewById(R.id.select_timer_start);
        endSelector = (ImageView) findViewById(R.id.select_timer_end);
        startDateText = (TextView) findViewById(R.id.date_start);
        cardNumberInput = (EditText) findViewById(R.id.Waterkaka);
        endDateText = (TextView) findViewById(R.id.date_end);
        queryButton = (Button) findViewById(R.id.next_Steps);
        backButton = (Button) findViewById(R.id.back);
        progressLayout = (RelativeLayout) findViewById(R.id.progress);

        startSelector.setOnClickListener(this);
        endSelector.setOnClickListener(this);
        startDateText.setOnClickListener(this);
        cardNumberInput.setOnClickListener(this);
        endDateText.setOnClickListener(this);
        queryButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        today = Calendar.getInstance();
        year = this.today.get(1);
        // Calendar months are zero-based, so index 2 becomes 3 here. Month goes through
        // padTwoDigits, while day is appended as is, so day 5 appears as 5.
        month = this.today.get(2) + 1;
        day = this.today.get(5);
        startDateText.setText(new StringBuilder(String.valueOf(year)).append("-")
                .append(DateUtil.padTwoDigits(month)).append("-").append(day));
        endDateText.setText(new StringBuilder(String.valueOf(year)).append("-")
                .append(DateUtil.padTwoDigits(month)).append("-").append(day));
        // The stored strings match the displayed text until a picker replaces one of them.
        startDate = new StringBuilder(String.valueOf(year)).append("-")
                .append(DateUtil.padTwoDigits(month)).append("-").append(day)
                .toString();
        endDate = new StringBuilder(String.valueOf(year)).append("-")
                .append(DateUtil.padTwoDigits(month)).append("-").append(day)
                .toString();
        // Replaces the listener set on backButton above; either way, a tap dismisses the dialog.
        backButton.setOnClickListener(new DialogDismissListener3(this));
    }
}
