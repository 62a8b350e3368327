/*
 * Click listener that starts LoginActivity when isExiting() returns false, and otherwise shows a
 * WaterCardLossDialog on the stored activity.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;

final class ShaWaterCardLossClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaWaterCardLossClickListener(SHAActivity activity3) {
		this.activity = activity3;
	}

	@Override
	public final void onClick(View arg0) { // 1跳登录 2弹窗
		// Clicks are off only until this handler returns. If the branch throws, this is never
		// undone.
		arg0.setClickable(false);
		{
			boolean is_aext = AppContext.getInstance().isExiting();
			if (is_aext == false) {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			} else {
				WaterCardLossDialog water_card_loss_dialog = new WaterCardLossDialog(
						activity);
				water_card_loss_dialog.show();
			}
		}
		arg0.setClickable(true);
	}
}
