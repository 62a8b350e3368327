/*
 * Supplies the rows of the prepaid-card list: each row shows one GoodsItem's face value and count,
 * and its four buttons get listeners that edit that item by index. Rows are recycled through a
 * CardItemHolder kept in the view tag. The items list is shared by reference with those listeners,
 * which read and change it directly, so after setItems or any edit the adapter must be notified
 * before the list redraws.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.com.belrilio.model.GoodsItem;

import java.util.List;

final class CardListAdapter extends BaseAdapter {
	/**
	 * Raw list of GoodsItem; getView casts each element, so any other element type throws
	 * ClassCastException.
	 */
	List items;

	@Override
	public final int getCount() {
		return this.items.size();
	}

	public CardListAdapter(Purchase_Prepaid_Card_Activity dialogActivity, List List, Context paramContext) {
		this.activity = dialogActivity;
		this.items = List;
		this.context = paramContext;
	}

	public final void setItems(List paramList) {
		this.items = paramList;
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	final Purchase_Prepaid_Card_Activity activity;

	@Override
	public final View getView(int position, View convertView, ViewGroup Unusedparent) {
		CardItemHolder cardItemHolder = null;
		if (convertView == null) {
			convertView = View.inflate(this.context,R.layout.purchase_prepaid_card_item, null);
			cardItemHolder = new CardItemHolder(this);
			cardItemHolder.pieceText = ((TextView) convertView.findViewById(R.id.one_piece));
			cardItemHolder.addButton = ((Button) convertView.findViewById(R.id.addbtn));
			cardItemHolder.minusButton = ((Button) convertView.findViewById(R.id.minbtn));
			cardItemHolder.deleteButton = ((Button) convertView.findViewById(R.id.detelebtn));
			cardItemHolder.chooseButton = ((Button) convertView.findViewById(R.id.choose_money));
			// Keeping the holder in the tag lets later binds of this recycled view skip the view
			// lookups.
			convertView.setTag(cardItemHolder);
		} else {
			cardItemHolder = (CardItemHolder) convertView.getTag();
		}
		TextView pieceText = cardItemHolder.pieceText;
		Button chooseButton = cardItemHolder.chooseButton;

		GoodsItem goodsItem = (GoodsItem) this.items.get(position);
		// The face value and the item's count are bound here, so a reused row shows this item's.
		chooseButton.setText(goodsItem.getFaceValue() + "元");
		pieceText.setText(goodsItem.getCount() + "张");

		// New listeners are attached on every bind because each captures a position, and that
		// position must match the item now shown in this reused row.
		cardItemHolder.minusButton.setOnClickListener(new MinusClickListener(this, position, pieceText));
		cardItemHolder.addButton.setOnClickListener(new PlusClickListener(this, position, pieceText));
		cardItemHolder.chooseButton.setOnClickListener(new ChooseMoneyClickListener(this, chooseButton, position));
		cardItemHolder.deleteButton.setOnClickListener(new DeleteCardClickListener(this, position));
		return convertView;
	}

	private Context context;
}
