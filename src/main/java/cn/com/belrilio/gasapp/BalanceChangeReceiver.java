/*
 * Receives a broadcast and, when its extras flag a change, refreshes the activity's balance label
 * and value from GasCardApi.currentCard. Card types 01 and 03 show the pre-balance; any other type
 * shows the plain balance.
 */
package cn.com.belrilio.gasapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.belrilio.gascard.GasCardApi;

final class BalanceChangeReceiver extends BroadcastReceiver {
	final SHAActivity activity;

	BalanceChangeReceiver(SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		Bundle data = intent.getExtras();
		// Reads the extra under key Y and acts only if it equals Y; a missing extras bundle or key
		// throws NullPointerException.
		String changed = data.getString("Y");
		if (changed.equals("Y")) {
			if (GasCardApi.currentCard.cardType.equals("01") || GasCardApi.currentCard.cardType.equals("03")) {
				activity.balanceLabelText.setText(R.string.pre_balance1_Colon);
				activity.balanceValue.setText(GasCardApi.currentCard.preBalance);
			} else {
				activity.balanceLabelText.setText(R.string.balance_Colon);
				activity.balanceValue.setText(GasCardApi.currentCard.balance);
			}
		}
	}
}
