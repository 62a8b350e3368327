package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

	final class SearchSuccessCallback implements ResultCallback {
		final  SearchThread owner;

		SearchSuccessCallback( SearchThread owner) {
			this.owner = owner;
		}

		public final void onResult(Object result) {
			// The result object is dropped, so message 100 on its own signals a successful add to cart.
			owner.outer.outer.handler.sendMessage(owner.outer.outer.handler.obtainMessage(100));
		}
	}
