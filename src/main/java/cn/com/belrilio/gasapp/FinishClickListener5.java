/*
 * Calls finish() on BillDetailActivity when its view is clicked, which ends that screen.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class FinishClickListener5 implements View.OnClickListener {
	final BillDetailActivity activity;

	FinishClickListener5(BillDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
