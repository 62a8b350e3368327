/*
 * Opens the activity's face-value picker for one card row, passing the row's button and the
 * GoodsItem at the captured index so the picker can update both.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.Button;

import cn.com.belrilio.model.GoodsItem;

final class ChooseMoneyClickListener implements View.OnClickListener {
	final CardListAdapter adapter;

	ChooseMoneyClickListener(CardListAdapter cardListAdapter, Button button,
			int index) {
		this.adapter = cardListAdapter;
		this.button = button;
		this.index = index;
	}

	private Button button;

	private int index;

	@Override
	public final void onClick(View Unusedview) {
		adapter.activity.showMoneyDialog(button, (GoodsItem) adapter.items.get(index))
				.show();

	}

}
