/*
 * Opens a delete dialog when a card view is long-pressed: the card comes from the view's tag, and
 * the dialog shows its number and wires a delete button and a back-key handler.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.model.CardInfo2;

/** 加油卡视图长按事件监听器 */
final class CardLongClickListener implements View.OnLongClickListener {
	final CardManageDialog page;

	CardLongClickListener(CardManageDialog cardManageDialog) {
		this.page = cardManageDialog;
	}

	@Override
	public final boolean onLongClick(final View cardView) {
		// The view's tag must hold a CardInfo2; any other tag fails this cast, and a null tag
		// fails at card.cardNo below.
		final CardInfo2 card = (CardInfo2) cardView.getTag();
		LayoutInflater inflater = LayoutInflater.from(page.context);
		final Dialog dialog = new Dialog(page.context, R.style.dialog_simple);

		View alertDialog = inflater.inflate(R.layout.del_card_alert_dialog, null);
		dialog.setContentView(alertDialog);

		Display display = page.getWindow().getWindowManager().getDefaultDisplay();
		// A view inflated with a null parent has layout params only after setContentView adds it,
		// so the width is set here, at 80% of the display width: 1080 pixels gives 864.
		alertDialog.getLayoutParams().width = (int) (display.getWidth() * 0.8);

		TextView cardNoText = (TextView) alertDialog.findViewById(R.id.dialog_title);
		cardNoText.setText(card.cardNo);

		LinearLayout btnDeleteCard = (LinearLayout) alertDialog.findViewById(R.id.delete_card);
		dialog.setCanceledOnTouchOutside(true);
		btnDeleteCard.setOnClickListener(new DeleteCardClickListener2(this, cardView, dialog, card));

		dialog.setOnKeyListener(new DialogBackKeyListener(this));

		dialog.show();

		// Returning true marks the long press as consumed.
		return true;
	}
}
