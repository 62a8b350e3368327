/*
 * Caches a chooser row's text view in the row's tag, so recycled rows skip findViewById.
 */
package cn.com.belrilio.gasapp;

import android.widget.TextView;

public final class ValueAddedServicesProvinceViewHolder {
    final ValueAddedServicesDialog owner;

    public ValueAddedServicesProvinceViewHolder(ValueAddedServicesDialog owner) {
        this.owner = owner;
    }

    public TextView moneyText;
}
