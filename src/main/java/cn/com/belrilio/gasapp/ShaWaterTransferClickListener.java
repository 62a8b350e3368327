package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;

/**
 * Click listener for water transfer. After ClickThrottle lets the click through, a false
 * isExiting() result starts LoginActivity, and any other result shows a WaterTransferDialog.
 */
final class ShaWaterTransferClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaWaterTransferClickListener(SHAActivity activity5) {
		this.activity = activity5;
	}

	@Override
	public final void onClick(View v) { // 1 防抖 2 判断是否已登录 3 弹窗

		if (ClickThrottle.isClickTooSoon2s()) {
			return;
		} else {
			// The login state is read only for clicks that pass the throttle, so a throttled click
			// neither opens login nor shows the dialog.
			boolean is_aext = AppContext.getInstance().isExiting();
			if (is_aext == false) {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			} else {

				WaterTransferDialog water_transfer_dialog = new WaterTransferDialog(
						activity);
				water_transfer_dialog.show();
			}
		}
	}
}
