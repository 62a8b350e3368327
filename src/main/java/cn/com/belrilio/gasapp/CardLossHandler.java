/*
 * Turns messages from the card-list threads and relays into UI on the handler's thread. Type 0
 * starts a CardLossLoadThread, 1 and 201 toast the carried text, and 2 and 202 toast a fixed error
 * string. For 200 the message object is taken as a list of WaterCard and stored on the dialog.
 * Each card then gets an inflated row added to the dialog's cardList.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.model.WaterCard;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class CardLossHandler extends Handler {

	final WaterCardLossDialog dialog;

	CardLossHandler(WaterCardLossDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void handleMessage(Message message) {
		if (message.what == 0) {
			new CardLossLoadThread(this).start();
		} else if (message.what == 1) {
			ToastUtil.showToast(this.dialog.context, (String) message.obj);
		} else if (message.what == 2) {
			ToastUtil.showToast(this.dialog.context, R.string.login_error_2);
		} else if (message.what == 200) {
			if (message.obj != "") {
				// Stored on the dialog so CardClickListener can later look a card up by its row
				// index.
				this.dialog.cards = ((List) message.obj);
				int i = 0;
				while (i < this.dialog.cards.size()) {
					// Each row's click listener captures index i, so rows must stay in the same
					// order as dialog.cards.
					LinearLayout layout = (LinearLayout) this.dialog.inflater
							.inflate(R.layout.waterloss, null);
					TextView cardNumView = (TextView) layout
							.findViewById(R.id.cardnum);
					TextView cardTypeView = (TextView) layout
							.findViewById(R.id.cardtype);
					TextView customerView = (TextView) layout
							.findViewById(R.id.custom);
					TextView bindDateView = (TextView) layout
							.findViewById(R.id.binddate);
					TextView orderIdView = (TextView) layout
							.findViewById(R.id.orderid);
					cardNumView.setText("水卡卡号:   "
							+ ((WaterCard) this.dialog.cards.get(i)).cardNumber);
					bindDateView.setText("绑卡日期:   "
							+ ((WaterCard) this.dialog.cards.get(i)).bindDate);
					cardTypeView.setText("卡  类  型:   "
							+ ((WaterCard) this.dialog.cards.get(i)).cardType);
					// Row numbers start at 1, so the card at index 0 shows 1.
					orderIdView.setText(" 序    号   :   "
							+ (i + 1));
					customerView.setText("客户名称:   "
							+ ((WaterCard) this.dialog.cards.get(i)).customerName);
					((LinearLayout) layout.findViewById(R.id.l1))
							.setOnClickListener(new CardClickListener(
									this.dialog, i));
					// Rows are appended to whatever cardList already holds.
					this.dialog.cardList.addView(layout);
					i += 1;
				}
			}
		} else if (message.what == 201) {
			ToastUtil.showToast(this.dialog.context, (String) message.obj);
		} else if (message.what == 202) {
			ToastUtil.showToast(this.dialog.context, R.string.login_error_2);
		}
	}
}
