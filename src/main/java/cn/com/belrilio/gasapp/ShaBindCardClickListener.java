/*
 * Click listener that starts LoginActivity when isExiting() returns false, and otherwise shows a
 * BindCardDialog on the stored activity.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;

// Button click listeners / bgn
final class ShaBindCardClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaBindCardClickListener(SHAActivity activity6) {
		this.activity = activity6;
	}

	@Override
	public final void onClick(View arg0) { // 绑定电子卡
		// Clicks are off only for this synchronous handler. Dialog.show() returns without waiting
		// for the dialog to close, so the view is clickable again while the dialog is still open.
		arg0.setClickable(false);
		{
			boolean is_aext = AppContext.getInstance().isExiting();
			if (is_aext == false) {
				Intent intent = new Intent(activity,
						LoginActivity.class);
				activity.startActivity(intent);
			} else {
				BindCardDialog bind_card_dialog = new BindCardDialog(
						activity);
				bind_card_dialog.show();
			}
		}
		arg0.setClickable(true);
	}
}
//Button click listeners / end
