/*
 * Dialog button listener that only dismisses the clicked dialog; it does not keep the activity
 * passed to it.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {

  DismissListener(WxCardOderActivity activity) {
  }


	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();
	}
}
