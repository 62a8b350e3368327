/*
 * Full-screen form for booking an appointment, with an ID field, a date button preset to today, a
 * contact-address button and a province row. Each control's listener keeps a reference back to
 * this dialog. Submitting runs off the UI thread and reports through handler, an
 * AppointmentHandler, which opens the booking card, shows toasts or shows the area popup. Several
 * fields are static, so form state is shared with whichever instance last ran onCreate, and the
 * static setters work only after that.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.belrilio.model.Appointment;
import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.SelectAreaaddressPopupWindow;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class AppointmentDialog extends Dialog {
    /**
     * Shared static calendar; onCreate and the date-pick listener both reset it to the current
     * time before reading it.
     */
    public static Calendar calendar = Calendar.getInstance();
    /**
     * Static so setContactAddress can reach it; it stays null until the first onCreate, so
     * setContactAddress needs a created dialog first.
     */
    private static Button contactAddressButton;
    static String customerId;
    /**
     * Set in onCreate, so getCurrentInstance returns null before any dialog is created and the
     * most recently created one after that.
     */
    private static AppointmentDialog currentInstance;
    Context context;
    EditText idEditText;
    /**
     * Snapshot taken once in onCreate; the submit listener reads this value rather than checking
     * the network again.
     */
    boolean networkAvailable;
    private LinearLayout provinceLayout;
    RelativeLayout rootLayout;
    SelectAreaaddressPopupWindow areaPopup;
    String cardId;
    Handler handler = new AppointmentHandler(this);
    Appointment orderInfo;
    String selectedTime;
    Button timeButton;
    String todayDate;
    String pickedDate;
    String appointmentTime;
    private Button mixiButton;
    private Button backButton;
    private Button nextButton;

    public AppointmentDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
    }

    /** Returns 1 if the first date is later, -1 if it is earlier, 0 if equal or unparsable. */
    public static int compareDates(String dateString1, String dateString2) {
        int bltType = 0;
        // A string that fails to parse ends in the catch below and leaves the result at 0, the
        // same as two equal dates.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dateTime1 = dateFormat.parse(dateString1);
            Date dateTime2 = dateFormat.parse(dateString2);
            if (dateTime1.getTime() > dateTime2.getTime()) {
                bltType = 1;
                System.out.println("dt1 在dt2前");
            } else if (dateTime1.getTime() < dateTime2.getTime()) {
                bltType = -1;
                System.out.println("dt1在dt2后");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return bltType;
    }

    public static AppointmentDialog getCurrentInstance() {
        return currentInstance;
    }

    public static void setContactAddress(String paramString) {
        if (paramString != null) {
            contactAddressButton.setText(paramString);
        }

    }

    /**
     * A null argument is ignored, so the previous customerId stays.
     */
    public static void setCustomerId(String paramString) {
        if (paramString != null) {
            customerId = paramString;
        }

    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.appointmentforrefuelingcard);
        timeButton = (Button) findViewById(R.id.TimeOfAppointment);
        idEditText = (EditText) findViewById(R.id.ID);
        contactAddressButton = (Button) findViewById(R.id.Contactaddress);
        backButton = (Button) findViewById(R.id.back);
        nextButton = (Button) findViewById(R.id.nextbtn);
        mixiButton = (Button) findViewById(R.id.addmixi);
        mixiButton.setVisibility(View.GONE);
        provinceLayout = (LinearLayout) findViewById(R.id.Provincialintegration);
        currentInstance = this;
        networkAvailable = NetworkUtils.isNetworkAvailable(this.context);
        // Reset to now, since the static calendar may still hold an older time from a previous
        // use.
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        rootLayout = (RelativeLayout) findViewById(R.id.l1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence month + 1; month index 2 and day 5 give month 3 and
        // day 5, each passed through padTwoDigits and joined with hyphens into the yyyy-MM-dd
        // shape that compareDates parses.
        todayDate = new StringBuilder(String.valueOf(year)).append("-").append(DateUtil.padTwoDigits((month + 1))).append("-").append(DateUtil.padTwoDigits(day)).toString();
        backButton.setOnClickListener(new CancelClickListener5(this));
        timeButton.setText(todayDate);
        nextButton.setOnClickListener(new SubmitClickListener4(this));
        provinceLayout.setOnClickListener(new OpenAreaPopupClickListener(this));
        timeButton.setOnClickListener(new DatePickClickListener2(this));
    }
}
