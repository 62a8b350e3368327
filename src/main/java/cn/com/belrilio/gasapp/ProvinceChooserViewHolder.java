/*
 * Holds a list row's label view together with the chooser dialog it belongs to.
 */
package cn.com.belrilio.gasapp;

import android.widget.TextView;

public final class ProvinceChooserViewHolder {
	public TextView label;

	final ProvinceChooserDialog owner;
	
	public ProvinceChooserViewHolder(ProvinceChooserDialog provinceChooserDialog) {
		owner = provinceChooserDialog;
    }
}
