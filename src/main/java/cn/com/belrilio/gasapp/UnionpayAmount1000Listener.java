/*
 * Click handler for a preset amount: asks the activity to mark the 1000 option as selected, then
 * writes "1000" into the amount field.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class UnionpayAmount1000Listener implements View.OnClickListener {
	final RechargeUnionpayActivity activity;

	UnionpayAmount1000Listener(RechargeUnionpayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		RechargeUnionpayActivity.selectMoney1000(activity);
		activity.moneyInput.setText("1000");
	}
}
