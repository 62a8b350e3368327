/*
 * Shows the activity's selectionConditions panel and hides choiceConditions with GONE, so only the
 * shown panel takes up space.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class WxShowPanelListener implements View.OnClickListener {
	final WxCardOderActivity activity;

  WxShowPanelListener(WxCardOderActivity activity) {
	  this.activity = activity;
  }


	@Override
	public final void onClick(View view) {
		activity.selectionConditions.setVisibility(View.VISIBLE);
		activity.choiceConditions.setVisibility(View.GONE);
	}
}
