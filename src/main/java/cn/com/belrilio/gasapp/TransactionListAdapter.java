/*
 * List adapter for the transaction dialog: each row shows one RechargeRecord2 from items, numbered
 * from 1, with its card number, type, time, amount, points, location and cardholder. Rows are
 * recycled through a TransactionItemViewHolder kept in the view's tag, so inflation and view
 * lookups happen once per row view.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cn.com.belrilio.model.RechargeRecord2;
import cn.com.belrilio.util.DecimalUtils;

final class TransactionListAdapter extends BaseAdapter {
	public TransactionListAdapter(TransactionListDialog transactiondialog,
			Context context, List items) {
		super();
		this.transactionListDialog = transactiondialog;
		// The caller's list is stored, not copied, and getCount and getView read it directly.
		this.items = items;
		this.context = context;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public final long getItemId(int i) {
		// Positions double as ids, so an id names a row slot, not a record.
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		TransactionItemViewHolder itemviewholder = null;
		// Only a new view is inflated and given a new holder; a recycled view brings its holder in
		// the tag.
		if (view == null) {
			view = View.inflate(context, R.layout.yfpsearchminxiqueryitem, null);
			itemviewholder = new TransactionItemViewHolder(this);
			itemviewholder.orderId = (TextView) view.findViewById(R.id.order_id);
			itemviewholder.cardNumber = (TextView) view.findViewById(R.id.card_number_query);
			itemviewholder.transactionType = (TextView) view.findViewById(R.id.jiaoyi_type);
			itemviewholder.transactionTime = (TextView) view.findViewById(R.id.jiaoyi_time);
			itemviewholder.amount = (TextView) view.findViewById(R.id.fenpei_money);
			itemviewholder.points = (TextView) view.findViewById(R.id.fempei_jifen);
			itemviewholder.location = (TextView) view.findViewById(R.id.jiaoyi_didian);
			itemviewholder.billHolder = (TextView) view.findViewById(R.id.bill_the_cardholder_query);
			view.setTag(itemviewholder);
		} else {
			itemviewholder = (TransactionItemViewHolder) view.getTag();
		}
		// Every text field is set on each call, so a recycled row keeps no text from its earlier
		// position; numbering is 1-based, e.g. position 0 shows 1.
		itemviewholder.orderId.setText((new StringBuilder(String.valueOf(i + 1))).toString());
		itemviewholder.cardNumber.setText(((RechargeRecord2) items.get(i)).getCardNumber());
		itemviewholder.transactionType.setText(((RechargeRecord2) items.get(i)).getTransactionType());
		itemviewholder.transactionTime.setText(((RechargeRecord2) items.get(i)).getTransactionTime());
		// The amount is passed through DecimalUtils.formatCents and gets the 元 suffix.
		itemviewholder.amount.setText((new StringBuilder(
				String.valueOf(DecimalUtils.formatCents(((RechargeRecord2) items.get(i)).getAmount())))).append("元").toString());
		itemviewholder.points.setText(((RechargeRecord2) items.get(i)).getPoints());
		itemviewholder.location.setText(((RechargeRecord2) items.get(i)).getLocation());
		itemviewholder.billHolder.setText(((RechargeRecord2) items.get(i)).getCardholder());
		return view;
	}

	final  TransactionListDialog transactionListDialog;
	List items;
	Context context;
}
