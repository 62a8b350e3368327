/*
 * Caches the five text views of one value-added service row, so rebinding a recycled view needs no
 * lookups.
 */
package cn.com.belrilio.ui;

import android.widget.TextView;

public final class ValueAddedServiceHolder {
	final ValueAddedServiceAdapter adapter;
	public TextView sourceView;// 供应商
	public TextView descriptionView;// 增值服务描述
	public TextView endDateView;// 截至日期
	public TextView provinceView;// 省份
	public TextView residueView;// 剩余次数

	public ValueAddedServiceHolder(ValueAddedServiceAdapter adapter) {
		this.adapter = adapter;
	}

}
