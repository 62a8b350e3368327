/*
 * Click listener that starts LoginActivity when isExiting() returns false, and otherwise shows a
 * CardRecordQueryDialog on the stored activity.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;

final class ShaCardRecordQueryClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaCardRecordQueryClickListener(SHAActivity activity11) {
		this.activity = activity11;
	}

	@Override
	public final void onClick(View arg0) { // 1跳登录 2弹窗
		// The view is unclickable only until this handler returns. show() does not block, so this
		// does not cover the time the dialog stays open.
		arg0.setClickable(false);
		{
			boolean is_aext = AppContext.getInstance()
			.isExiting();
			if (is_aext == false) {
				Intent intent = new Intent(activity,
						LoginActivity.class);
				activity.startActivity(intent);
			} else {
				CardRecordQueryDialog card_record_query_dialog = new CardRecordQueryDialog(
						activity);
				card_record_query_dialog.show();
			}
		}
		arg0.setClickable(true);
	}
}
