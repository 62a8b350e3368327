/*
 * Handles the confirm button of the account dialog. Without a network it only shows an alert and
 * leaves the dialog open; otherwise it sets the shared request state, starts a FreezeThread and
 * closes the dialog.
 */
package cn.com.belrilio.ui;

import android.os.Handler;
import android.view.View;

import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class FreezeClickListener implements View.OnClickListener{
	private final Handler handler;
	private final String accountId;
	private final String state;
	FreezeClickListener(String state,String accountId,Handler handler){
		this.state = state;
		this.accountId = accountId;
		this.handler = handler;
	}
	@Override
	public final void onClick(View view) {
		if (!NetworkUtils.isNetworkAvailable(PointAccountAdapter.context)) {
			String message = PointAccountAdapter.context.getResources().getString(
					R.string.net_no);
			String string = PointAccountAdapter.context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(PointAccountAdapter.context, message,
					string);
		} else {
			// State "1" sends request state "2" and "0" sends "3"; any other state keeps whatever
			// request state was stored before.
			if (state.equals("1")) {
				PointAccountAdapter.requestState = "2";
			} else if (state.equals("0")) {
				PointAccountAdapter.requestState = "3";
			}

			// The thread reads the static request state when it runs, so that state must be set
			// before start.
			new FreezeThread(this,accountId, handler).start();
			PointAccountAdapter.confirmDialog.dismiss();
		}
	}

	
}
