/*
 * Lists the cards bought in a completed purchase, one AccountCredential per row showing its card
 * number, its amount and a serial number. Rows are recycled through a PurchaseSuccessHolder kept
 * in the view tag.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.belrilio.model.AccountCredential;
import cn.com.belrilio.util.DecimalUtils;

import java.util.List;

final class PurchaseSuccessAdapter extends BaseAdapter {
	/**
	 * Raw list; getView casts each element to AccountCredential.
	 */
	List items;

	@Override
	public final int getCount() {
		return this.items.size();
	}

	PurchaseSuccessAdapter(
			Purchase_Success_Activity purchase_Success_Activity,
			Context context, List List) {
		this.activity = purchase_Success_Activity;
		this.items = List;
		this.context = context;
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	final Purchase_Success_Activity activity;

	@Override
	public final View getView(int position, View convertView,
			ViewGroup Unusedparent) {
		PurchaseSuccessHolder localPurchase_Success_ActivityHolder = null;
		// Only a fresh row is inflated and its views looked up; a recycled row reuses the holder
		// in its tag.
		if (convertView == null) {
			convertView = View.inflate(this.context, R.layout.purchase_success_item, null);
			localPurchase_Success_ActivityHolder = new PurchaseSuccessHolder(this);
			localPurchase_Success_ActivityHolder.cardText = ((TextView) convertView.findViewById(R.id.Prepaid_card));
			localPurchase_Success_ActivityHolder.denominationText = ((TextView) convertView.findViewById(R.id.Denomination_str));
			localPurchase_Success_ActivityHolder.serialText = ((TextView) convertView.findViewById(R.id.Serialnumber));
			convertView.setTag(localPurchase_Success_ActivityHolder);
		} else {
			localPurchase_Success_ActivityHolder = (PurchaseSuccessHolder) convertView.getTag();
		}
		
		localPurchase_Success_ActivityHolder.cardText.setText(((AccountCredential) this.items.get(position)).getCardNumber());
		
		// The amount goes through DecimalUtils.formatCents before the 元 suffix is added.
		localPurchase_Success_ActivityHolder.denominationText.setText(DecimalUtils.formatCents(((AccountCredential) this.items.get(position)).getAmount()) + "元");
		
		// Serial numbers count from 1, so position 0 shows "1" and position 4 shows "5".
		localPurchase_Success_ActivityHolder.serialText.setText(String.valueOf(position + 1));
		
		return convertView;
	}

	Context context;
}
