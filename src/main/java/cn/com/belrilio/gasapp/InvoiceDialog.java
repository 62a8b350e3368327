/*
 * Shows the full-screen invoice screen; onCreate binds the date, region and amount views and wires
 * each row to its listener. The start and end rows open date pickers, the region row opens
 * MasterCardPickerDialog, and the history row queries amounts using startDate, endDate and the
 * region text. InvoiceMessageHandler, created with the dialog, writes the returned amounts into
 * the two amount views.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public final class InvoiceDialog extends Dialog {

	Context context;

	/**
	 * Static, so it is shared by every dialog and by the date listeners;
	 * InvoiceStartDateClickListener resets it to now before reading from it.
	 */
	public static Calendar calendar = Calendar.getInstance();

	/**
	 * Set in onCreate, so getInstance returns null until a dialog has been created, and after that
	 * the most recently created one.
	 */
	private static InvoiceDialog instance;
	private Button backButton;

	TextView dateFromView;
	TextView endDateView;
	String startDate;
	String endDate;
	String nationCode;

	TextView nationView;
	TextView openedAmountView;
	TextView openableAmountView;

	private LinearLayout provinceLayout;

	private LinearLayout historyLayout;
	
	private LinearLayout startTimeLayout;
	private LinearLayout endTimeLayout;

	/**
	 * Built with no looper argument, so it is bound to the thread that constructs the dialog.
	 */
	Handler handler = new InvoiceMessageHandler(this);

	public InvoiceDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	public static InvoiceDialog getInstance() {
		return instance;
	}

	protected final void setNationText(String c) {
		nationView.setText(c);
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myinvoice);
		backButton = (Button) findViewById(R.id.back);
		InvoiceDialog.instance = this;

		historyLayout = (LinearLayout) findViewById(R.id.integralhistorybtn);
		startTimeLayout = (LinearLayout) findViewById(R.id.start_time);
		endTimeLayout = (LinearLayout) findViewById(R.id.end_time);

		dateFromView = (TextView) findViewById(R.id.dateFrom);
		endDateView = (TextView) findViewById(R.id.endDateFrom);

		nationView = (TextView) findViewById(R.id.Nationtv);
		openableAmountView = (TextView) findViewById(R.id.money_kekai);
		openedAmountView = (TextView) findViewById(R.id.money_yikaikekai);

		provinceLayout = (LinearLayout) findViewById(R.id.chooseprovince);

		
		historyLayout.setOnClickListener(new InvoiceHistoryClickListener(this));

		backButton.setOnClickListener(new InvoiceDismissClickListener(this));

		provinceLayout.setOnClickListener(new InvoiceProvinceClickListener(this));

		startTimeLayout.setOnClickListener(new InvoiceStartDateClickListener(this));

		endTimeLayout.setOnClickListener(new DatePickerClickListener(this));
	}
}
