/*
 * Click listener that starts LoginActivity when isExiting() returns false, and otherwise shows a
 * WaterCardBindDialog on the stored activity.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;

//Button click listeners / bgn
final class ShaWaterCardBindClickListener implements View.OnClickListener {

	final SHAActivity activity;
	
	ShaWaterCardBindClickListener(SHAActivity activity8) {
		this.activity = activity8;
	}

	@Override
	public final void onClick(View arg0) { // 1跳登录 2弹窗
		// The view is unclickable only while this synchronous handler runs. show() returns at
		// once, so the view can be clicked again while the dialog is open.
		arg0.setClickable(false);
		boolean is_aext = AppContext.getInstance().isExiting();
		if (is_aext == false) {
		{
				
				Intent intent = new Intent(activity,
						LoginActivity.class);
				activity.startActivity(intent);
		}
		} else {
			WaterCardBindDialog water_card_bind_dialog = new WaterCardBindDialog(
					activity);
			water_card_bind_dialog.show();
		}
		arg0.setClickable(true);
	}
}
//Button click listeners / end
