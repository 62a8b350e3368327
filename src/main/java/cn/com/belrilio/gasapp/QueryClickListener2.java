/*
 * Starts BeifujinQueryDialog as an activity through an explicit Intent built on the card dialog's
 * Context; the card dialog stays open.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

 final class QueryClickListener2 implements View.OnClickListener {
	QueryClickListener2(CardDetailDialog2 dlg) {
		this.dlg2 = dlg;
	}

	private final CardDetailDialog2 dlg2;

	
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(dlg2.context, BeifujinQueryDialog.class);
		dlg2.context.startActivity(intent);
	}
}
