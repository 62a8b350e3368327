/*
 * Lists an array of option strings for the purchase activity's pickers, recycling rows through a
 * MoneyItemHolder kept in the view tag. The type string given to the constructor picks how each
 * label is written.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

final class OptionAdapter extends BaseAdapter {
	@Override
	public final int getCount() {
		return this.options.length;
	}

	public OptionAdapter(Purchase_Prepaid_Card_Activity dialogActivity, String[] paramArrayOfString, String type) {
		this.activity = dialogActivity;
		this.options = paramArrayOfString;
		this.type = type;
	}

	@Override
	public final Object getItem(int position) {
		return this.options[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	final Purchase_Prepaid_Card_Activity activity;

	@Override
	public final View getView(int position, View convertView, ViewGroup Unusedparent) {
		MoneyItemHolder moneyItemHolder = null;
		if (convertView == null) {
			convertView = View.inflate(activity.context, R.layout.choose_money_item,null);
			moneyItemHolder = new MoneyItemHolder(activity);
			moneyItemHolder.moneyText = ((TextView) convertView.findViewById(R.id.money));
			convertView.setTag(moneyItemHolder);
		} else {
			moneyItemHolder = (MoneyItemHolder) convertView.getTag();
		}
		// For "money" the 元 suffix is appended and for "province" the string is shown as is; any
		// other type leaves a recycled row's old text in place. The type must not be null, since
		// equals is called on it.
		if (type.equals("money")) {
			moneyItemHolder.moneyText.setText(this.options[position] + "元");
		} else if (type.equals("province")) {
			moneyItemHolder.moneyText.setText(this.options[position]);
		}

		return convertView;
	}

	private String[] options;

	private String type;
}
