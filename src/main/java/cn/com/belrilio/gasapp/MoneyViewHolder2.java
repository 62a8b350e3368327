package cn.com.belrilio.gasapp;

import android.widget.TextView;

/**
 * Holds the row label so recycled rows skip findViewById.
 */
public final class MoneyViewHolder2 {
	public TextView label;

	final ProvinceChooserDialog owner;
	
	public MoneyViewHolder2(ProvinceChooserDialog provinceChooserDialog) {
		owner = provinceChooserDialog;
    }
}
