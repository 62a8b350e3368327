/*
 * Posts add-to-cart errors, reached through SearchThread and SearchClickListener, to the
 * ProductDetailsDialog handler: failures use their code as what, and exceptions use what 102.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

	final class SearchErrorCallback implements ErrorCallback {
		final  SearchThread owner;

	SearchErrorCallback( SearchThread owner) {
		this.owner = owner;
	}

		public final void onFailure(int code, String message) {
			owner.outer.outer.handler.sendMessage(owner.outer.outer.handler.obtainMessage(code, message));
		}

		public final void onException(Exception exception) {
			owner.outer.outer.handler.sendMessage(owner.outer.outer.handler.obtainMessage(102, exception));
		}
	}
