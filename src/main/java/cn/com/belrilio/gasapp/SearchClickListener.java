/*
 * Add-to-cart listener for ProductDetailsDialog: it shows the progress overlay, then either hides
 * it and alerts when there is no network, or starts a SearchThread with countText's text.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

	final class SearchClickListener implements View.OnClickListener {
		final ProductDetailsDialog outer;

		SearchClickListener( ProductDetailsDialog outer) {
			this.outer = outer;
		}

		public final void onClick(View view) {
			outer.progressLayout.setVisibility(View.VISIBLE);
			boolean networkAvailable = NetworkUtils.isNetworkAvailable(outer.context);
			// Read before the network check and passed unvalidated to SearchThread as its query
			// text.
			String count = outer.countText.getText().toString();
			if(!networkAvailable) {
				String alertPrompt = outer.context.getResources().getString(R.string.net_no);
				String btnOk = outer.context.getResources().getString(R.string.btn_ok);
				outer.progressLayout.setVisibility(View.GONE);
				AlertDialogs.showAlertForContext(outer.context, alertPrompt, btnOk);
			} else {
				// Add-to-cart is made unclickable before the request starts, so it cannot be
				// pressed again while the request runs.
				outer.addCartButton.setClickable(false);
				(new  SearchThread(this, count)).start();
			}

		}
	}
