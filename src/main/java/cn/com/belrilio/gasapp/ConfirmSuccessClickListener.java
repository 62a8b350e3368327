/*
 * On click, dismisses the WaterOrderDialog instance and finishes the ConfirmOrderActivity
 * instance. Each happens only if its static getInstance returns non-null. It then finishes the
 * owning ConfirmOrderSuccessDialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

 final class ConfirmSuccessClickListener implements View.OnClickListener{

	final ConfirmOrderSuccessDialog dialog;
	ConfirmSuccessClickListener(ConfirmOrderSuccessDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public final void onClick(View v) {
		if(WaterOrderDialog.getInstance()!=null){
			WaterOrderDialog.getInstance().dismiss();
		}
		if(ConfirmOrderActivity.getInstance()!=null){
			ConfirmOrderActivity.getInstance().finish();
		}
		dialog.finish();
	}

}
