/*
 * Cancel-button listener for the prompt that ShaServiceCallClickListener builds. A click only
 * dismisses the dialog passed to the constructor.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class ShaCallCancelClickListener implements View.OnClickListener {

	final ShaServiceCallClickListener owner;
	private final Dialog dialog;

	ShaCallCancelClickListener(ShaServiceCallClickListener owner10, Dialog dialog11) 
	{
		this.owner = owner10;
		this.dialog = dialog11;
	}

	@Override
	public final void onClick(View arg0) { // 取消拨打电话
		dialog.dismiss();
	}
}
