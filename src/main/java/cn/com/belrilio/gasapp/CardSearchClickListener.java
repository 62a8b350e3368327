package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class CardSearchClickListener implements android.view.View.OnClickListener {
	final SHAActivity activity;

	CardSearchClickListener(final SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		// No network or login check; only the throttle guards this, and a throttled click is
		// ignored.
		if (!ClickThrottle.isClickTooSoon2s()) {
			// 加油卡充值卡余额查询
			CardSearchDialog dialog3 = new CardSearchDialog(activity.context19);
			dialog3.show();
		}
	}
}
