/*
 * Finishes the recharge activity when the attached view is clicked, closing that screen.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class FinishClickListener2 implements View.OnClickListener {
	final RechargeCardActivity activity;

	FinishClickListener2(RechargeCardActivity ctx) {
		this.activity = ctx;
	}

	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
