package cn.com.belrilio.gasapp;

import android.view.View;

/**
 * Back button of the barcode recharge screen: closes it, nothing is saved.
 */
final class RechargeTiaomaBackListener implements View.OnClickListener {
	final RechargeTiaomaActivity activity;

	RechargeTiaomaBackListener(RechargeTiaomaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
