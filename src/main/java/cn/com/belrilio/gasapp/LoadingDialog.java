/*
 * ProgressDialog whose content is swapped for the ui_progress_layout layout after the base
 * onCreate has run.
 */
package cn.com.belrilio.gasapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

public final class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Context context) {
		super(context);
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_progress_layout); //Progressdialog的layout的id
	}
}
