package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

	final class SearchThread extends Thread {
		final  SearchClickListener outer;
		private final String queryText;

		SearchThread( SearchClickListener outer, String queryText) {
			this.outer = outer;
			this.queryText = queryText;
		}

		public final void run() {
			// The add-to-cart call runs off the UI thread, and both callbacks report back only through
			// the dialog's handler.
			GasCardApi.addToCart(new  SearchSuccessCallback(this), new  SearchErrorCallback(this),outer.outer.pendingKey, queryText, outer.outer.provinceCode);
		}
	}
