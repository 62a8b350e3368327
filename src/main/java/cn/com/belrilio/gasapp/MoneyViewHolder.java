/*
 * Caches the money TextView of one row so that MoneyAdapter can skip findViewById when the row is
 * reused.
 */
package cn.com.belrilio.gasapp;

import android.widget.TextView;

public final class MoneyViewHolder {

    final IntegralRuleDialog cityDialog;
    public TextView                moneyText;

    public MoneyViewHolder(final IntegralRuleDialog cityDialog) {
        super();
        this.cityDialog = cityDialog;
    }
}
