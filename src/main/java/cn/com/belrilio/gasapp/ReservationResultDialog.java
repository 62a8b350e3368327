/*
 * Full-screen dialog where the user picks the start and end dates of a reservation query. Tapping
 * a date row opens a picker whose listener checks the chosen date and stores it here. Confirm
 * opens ReservationListDialog with the stored dates, and back dismisses.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public final class ReservationResultDialog extends Dialog {
	private Button backButton;
	private Button confirmButton;
	/**
	 * Static and shared by both date click listeners; each resets it to now before reading today's
	 * year, month and day.
	 */
	public static Calendar calendar = Calendar.getInstance();
	Context context;
	/**
	 * endTime and startTime hold accepted dates as text; each is null until its picker accepts a
	 * date.
	 */
	String endTime;
	private LinearLayout endTimeLayout;
	TextView endTimeView;
	private LinearLayout startTimeLayout;
	String startTime;
	TextView startTimeView;
	/**
	 * selectedDate is written by both date listeners before they validate, so it can hold a
	 * rejected date.
	 */
	String selectedDate;

	public ReservationResultDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reservationorderresult);
		this.backButton = ((Button) findViewById(R.id.back));
		this.confirmButton = ((Button) findViewById(R.id.Confire));
		this.startTimeLayout = ((LinearLayout) findViewById(R.id.start_time));
		this.endTimeLayout = ((LinearLayout) findViewById(R.id.end_time));
		this.startTimeView = ((TextView) findViewById(R.id.start_time_tv));
		this.endTimeView = ((TextView) findViewById(R.id.end_time_tv));
		// Each listener keeps a reference to this dialog and writes its fields directly.
		this.confirmButton.setOnClickListener(new ReservationConfirmListener(this));
		this.backButton.setOnClickListener(new DismissClickListener10(this));
		this.startTimeLayout.setOnClickListener(new StartDateClickListener2(this));
		this.endTimeLayout.setOnClickListener(new EndDateClickListener2(this));
	}
}
