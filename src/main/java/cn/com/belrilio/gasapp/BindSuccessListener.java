/*
 * Posts empty message 100 to the dialog's uiHandler once the bind call succeeds; the result object
 * is ignored.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

class BindSuccessListener implements ResultCallback{
	final BindRequestThread owner;
	
	BindSuccessListener(BindRequestThread enclosingInstance){owner = enclosingInstance;}

	@Override
	public final void onResult(Object result) {
		owner.owner.owner.uiHandler.sendEmptyMessage(100);
	}
}
