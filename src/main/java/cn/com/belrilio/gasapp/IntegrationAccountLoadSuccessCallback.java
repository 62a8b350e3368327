/*
 * Ignores the member-config result and only posts what 0, which makes the handler start the
 * market-status load.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

 class IntegrationAccountLoadSuccessCallback implements ResultCallback{
	 final IntegrationAccountLoader loader;
	 IntegrationAccountLoadSuccessCallback(
			IntegrationAccountLoader loader) {
		    this.loader = loader;
					  }

		@Override
		public void onResult(Object result)
		{
		    IntegrationAccountDialog.handler.sendEmptyMessage(0);
		  }
}
