/*
 * Click handler for a preset amount: asks the activity to mark the 500 option as selected, then
 * writes "500" into the amount field.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class UnionpayAmount500Listener implements View.OnClickListener {
	final RechargeUnionpayActivity activity;

	UnionpayAmount500Listener(RechargeUnionpayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		RechargeUnionpayActivity.selectMoney500(activity);
		activity.moneyInput.setText("500");
	}
}
