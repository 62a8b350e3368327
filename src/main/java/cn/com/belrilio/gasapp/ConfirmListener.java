/*
 * Dialog button listener that starts the UPPay plugin install through
 * WxCardOderActivity.installUPPayPlugin and then dismisses the dialog that was clicked.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;

final class ConfirmListener implements DialogInterface.OnClickListener {
	final WxCardOderActivity activity;

     ConfirmListener(WxCardOderActivity activity) {
    	 this.activity = activity;
      }


	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		WxCardOderActivity.installUPPayPlugin(activity);
		dialog.dismiss();
	}
}
