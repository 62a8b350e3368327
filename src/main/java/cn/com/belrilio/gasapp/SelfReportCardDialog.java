/*
 * The first step of the self-service lost-card flow, shown full screen. Tapping the province row
 * opens MasterCardPickerDialog, and the next button hands provinceView's text to a
 * CardDetailDialog. Back only dismisses this dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 自助挂失对话框
 */
public final class SelfReportCardDialog extends Dialog {

	Context context;

	/**
	 * Set in onCreate, so getInstance returns null until a dialog has been shown and afterwards
	 * the latest one created.
	 */
	private static SelfReportCardDialog instance;

	private Button backButton;

	TextView provinceView;

	private Button nextButton;

	String province;

	private LinearLayout provinceLayout;

	public static SelfReportCardDialog getInstance() {
		return instance;
	}

	/**
	 * Must only be called after onCreate has bound provinceView.
	 */
	protected final void setProvince(String province) {
		provinceView.setText(province);
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selfreportcard);
		instance = this;
		backButton = (Button) findViewById(R.id.back);
		nextButton = (Button) findViewById(R.id.Immediatelyopen);
		provinceView = (TextView) findViewById(R.id.chooseprovince);
		provinceLayout = (LinearLayout) findViewById(R.id.Provincialintegration);

		provinceLayout.setOnClickListener(new ProvinceOpenListener(this));
		nextButton.setOnClickListener(new ProvinceConfirmListener(this));
		backButton.setOnClickListener(new ProvinceBackListener(this));
	}

	public SelfReportCardDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}
}
