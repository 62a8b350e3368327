/*
 * Handles a long press on a card row header by opening a popup that names the card and offers to
 * delete that card or all cards. The popup is 80% of the window width and closes on an outside
 * tap. The pressed header, the card and the popup are passed on to the delete listener.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.model.CardInfo2;

final class CardLongClickListener2 implements View.OnLongClickListener {
	final AllocationDialog2 owner;
	private final CardInfo2 card;

	CardLongClickListener2(AllocationDialog2 owner, CardInfo2 card) {
		this.owner = owner;
		this.card = card;
	}

	@Override
	public final boolean onLongClick(View view) {
		LayoutInflater inflater = LayoutInflater.from(owner.context);
		Dialog dialog = new Dialog(owner.context, R.style.dialog_simple);
		View contentView = inflater.inflate(R.layout.alloction_del_dialog,
				null);
		dialog.setContentView(contentView);
		int screenWidth = owner.getWindow().getWindowManager()
				.getDefaultDisplay().getWidth();
		ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
		layoutParams.width = (int) (screenWidth * 0.8D);
		dialog.setCanceledOnTouchOutside(true);
		((TextView) contentView.findViewById(R.id.del_cardno)).setText(card.cardNo);
		((LinearLayout) contentView.findViewById(R.id.delete_card))
				.setOnClickListener(new DeleteCardClickListener3(this, view,
						card, dialog));
		((LinearLayout) contentView.findViewById(R.id.delete_allcard))
				.setOnClickListener(new ClearCardsClickListener(this, dialog));
		dialog.setOnKeyListener(new BackKeyDismissListener(this));
		dialog.show();
		// Returning true consumes the long press, so the header's click listener does not also
		// fire.
		return true;
	}
}
