/*
 * Applies replies from the transfer dialog's background work on the handler's thread. Code 0 shows
 * the looked-up recipient, 200 fills the card spinner, and 300 reports a finished transfer and
 * closes the dialog. The x01 and x02 codes toast server text or an exception message.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;

import cn.com.belrilio.model.WaterCard;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class WaterTransferHandler extends Handler {

	final WaterTransferDialog dialog;

	WaterTransferHandler(WaterTransferDialog wd) {
		dialog = wd;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			dialog.giftList = (List) msg.obj;
			// Code 0 expects at least two display strings; the first two fill the gift name views
			// before the result layout appears.
			dialog.giftName.setText((CharSequence) dialog.giftList.get(0));
			dialog.giftName2.setText((CharSequence) dialog.giftList.get(1));
			dialog.resultLayout.setVisibility(View.VISIBLE);
		} else if (msg.what == 1) {
			ToastUtil.showToast(dialog.context, (String) msg.obj);
		} else if (msg.what == 2) {
			ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 200) {
			if (msg.obj != "") {
				dialog.cardList = (List) msg.obj;
				dialog.cardNums = new String[dialog.cardList.size()];

				// Card numbers are copied in list order into cardNums, which becomes the spinner's
				// data; for example, three cards give a three-entry array.
				for (int numIndex = 0; numIndex < dialog.cardList.size(); numIndex++) {
					dialog.cardNums[numIndex] = ((WaterCard) dialog.cardList.get(numIndex)).cardNumber;
				}

				ArrayAdapter cardListAdapter = new ArrayAdapter(dialog.context, android.R.layout.simple_spinner_item, dialog.cardNums);
				dialog.cardSpinner.setAdapter(cardListAdapter);
			}
		} else if (msg.what == 201) {
			ToastUtil.showToast(dialog.context, (String) msg.obj);
		} else if (msg.what == 202) {
			ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 300) {
			ToastUtil.showToast(dialog.context, "转赠成功！");
			dialog.dismiss();
		} else if (msg.what == 301) {
			ToastUtil.showToast(dialog.context, (String) msg.obj);
		} else if (msg.what == 302) {
			ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
		}
		// Progress is hidden for every message, including codes not handled above, such as other
		// failure codes forwarded by CardListErrorCallback5.
		dialog.progressLayout.setVisibility(View.GONE);
	}
}
