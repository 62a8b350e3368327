/*
 * Applies the replies of the dialog's background requests on the handler's thread, choosing a
 * branch by message code: 0 is bind success, 1 and 2 are bind failures, 200 is a card list, 201
 * and 202 are list failures, and 75 to 77 are login outcomes. A card-list reply rebuilds the list
 * layout with one inflated row per card. Whatever the code, the progress overlay is hidden at the
 * end.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.model.WaterCard;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class BindMessageHandler extends Handler {
	final WaterCardBindDialog dialog;

	BindMessageHandler(final WaterCardBindDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void handleMessage(final Message msg) {
		if (msg.what == 0) {
			// Reloads the list so the new card appears, then clears the three inputs for the next
			// bind.
			dialog.refreshCards();
			dialog.cardNumInput.setText("");
			dialog.cardPasswordInput.setText("");
			dialog.codeInput.setText("");
			ToastUtil.showToast(dialog.context, "绑定成功！");
		} else if (msg.what == 1) {
			String str = (String) msg.obj;
			// A not-logged-in reply to a bind opens the login activity instead of showing a toast.
			if ("用户没有登录".equals(str)) {
				AppContext.startLoginActivity(dialog.context);
			} else {
				ToastUtil.showToast(dialog.context, str);
			}
		} else if (msg.what == 2) {
			ToastUtil.showToast(dialog.context, ErrorMessages
					.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 200) {
			if (msg.obj != "") {
				// The elements are cast to WaterCard below; an empty list leaves the rows already
				// shown in place.
				dialog.cards = (List) msg.obj;
				if (dialog.cards.size() > 0) {
					dialog.cardListLayout.removeAllViews();
					for (int j = 0; j < dialog.cards.size(); j++) {
						LinearLayout layout = (LinearLayout) dialog.inflater
								.inflate(R.layout.bindingwateritem, null);
						TextView cardnum = (TextView) layout
								.findViewById(R.id.cardnum);
						TextView cardtype = (TextView) layout
								.findViewById(R.id.cardtype);

						TextView custom = (TextView) layout
								.findViewById(R.id.custom);

						TextView binddate = (TextView) layout
								.findViewById(R.id.binddate);

						TextView orderid = (TextView) layout
								.findViewById(R.id.orderid);

						cardnum.setText("水卡卡号:   " + ((WaterCard) dialog.cards.get(j)).cardNumber);
						binddate.setText("绑卡日期:   " + ((WaterCard) dialog.cards.get(j)).bindDate);
						cardtype.setText("卡  类  型:   " + ((WaterCard) dialog.cards.get(j)).cardType);
						// Row numbers are one-based, so the card at index 0 is shown as 1 and the
						// third card as 3.
						orderid.setText(" 序    号   :   " + (j + 1));
						custom.setText("客户名称:   " + ((WaterCard) dialog.cards.get(j)).customerName);
						dialog.cardListLayout.addView(layout);
					}
				}
			}
		} else if (msg.what == 201) {
			String str = (String) msg.obj;
			if ("用户没有登录".equals(str)) {
				// For list failures, the not-logged-in case opens the in-dialog login popup; a
				// successful login (code 75) then reloads the cards.
				dialog.showLoginDialog(dialog.context, "");
			} else {
				ToastUtil.showToast(dialog.context, str);
			}
		} else if (msg.what == 202) {
			ToastUtil.showToast(dialog.context, ErrorMessages
					.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 75) {
			dialog.onLoginSuccess();
		} else if (msg.what == 76) {
			String message = (String) msg.obj;
			ToastUtil.showToast(dialog.context, message);
		} else if (msg.what == 77) {
			ToastUtil.showToast(dialog.context, ErrorMessages
					.getErrorMessage((Exception) msg.obj));
		}
		// This runs for every code, unmatched ones included, so the spinner is hidden after any
		// reply.
		dialog.progressLayout.setVisibility(View.GONE);
	}
}
