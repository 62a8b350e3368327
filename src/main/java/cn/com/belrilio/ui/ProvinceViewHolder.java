/*
 * Holds the checkbox of one province row; its text is the province name.
 */
package cn.com.belrilio.ui;

import android.widget.CheckBox;

public final class ProvinceViewHolder {
	public CheckBox checkBox;
	final ProvinceAdapter adapter;

	public ProvinceViewHolder(ProvinceAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
