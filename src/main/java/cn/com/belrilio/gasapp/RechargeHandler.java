/*
 * Receives results for RechargeweixinActivity on the UI thread and routes them by message.what.
 * Each branch casts message.obj to the type its code carries: a CardInfo2 for 20, a String for 21,
 * 76 and 105, an Exception for 22 and 77, and a List for 101 and 0. Most branches hide
 * loadingLayout first; then they show an error, start a payment, open a card list, save the login
 * name or start the code countdown. Codes it does not list are ignored.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class RechargeHandler extends Handler {
	final RechargeweixinActivity activity;

	RechargeHandler(RechargeweixinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		if (message.what == 20) {
			this.activity.loadingLayout.setVisibility(View.INVISIBLE);
			CardInfo2 cardInfo = (CardInfo2) message.obj;
			// Cards with invoiceType 2 get a fixed warning alert, and no payment starts for them.
			if (cardInfo.invoiceType == 2) {
				AlertDialogs
						.showWarningAlert(
								this.activity,
								"\u5c0a\u8fdb\u7684\u7528\u6237\u60a8\u597d\uff0c\u589e\u7968\u7528\u6237\u8bf7\u5230\u7f51\u4e0a\u8425\u4e1a\u5385\u5145\u503c\u3002", "\u597d\u7684");
			} else if (this.activity.phoneLayout.getVisibility() == 0) {
				// getVisibility() == 0 is View.VISIBLE. When the phone row is shown, the typed
				// phone number replaces the one stored on the card.
				String phone = this.activity.phoneInput.getText().toString();
				RechargeweixinActivity.startWxPay(this.activity,
						cardInfo.personName, phone, cardInfo.priCard,
						cardInfo.compName, cardInfo.cardType);
			} else {
				// With the phone row hidden, the phone number already on the card is used.
				RechargeweixinActivity.startWxPay(this.activity,
						cardInfo.personName, cardInfo.phone,
						cardInfo.priCard, cardInfo.compName,
						cardInfo.cardType);
			}
		} else if (message.what == 21) {
			this.activity.loadingLayout.setVisibility(View.INVISIBLE);
			String errorText = (String) message.obj;
			this.activity.showToast(errorText);
		} else if (message.what == 22) {
			this.activity.loadingLayout.setVisibility(View.INVISIBLE);
			Exception exception = (Exception) message.obj;
			this.activity.showToast(ErrorMessages
					.getErrorMessage(exception));
		} else if (message.what == 101) {
			// The list is passed as is to the activity, which shows a chooser dialog;
			// loadingLayout is left unchanged here.
			List cardNos = (List) message.obj;
			RechargeweixinActivity.showCardListDialog(this.activity, cardNos);
		} else if (message.what == 105) {
			String errorText = (String) message.obj;
			// Only an exact match with this fixed text redirects to the login screen; any other
			// text is shown as a toast.
			if ("\u7528\u6237\u6ca1\u6709\u767b\u5f55".equals(errorText)) {
				AppContext
						.startLoginActivity(this.activity.context);
			} else {
				this.activity.showToast(errorText);
			}
		} else if (message.what == 75) {
			this.activity.loadingLayout.setVisibility(View.GONE);
			// Codes 75 and 78 both save the login name; 78 also sets pendingAction first, so
			// saveLoginName sees it as true.
			RechargeweixinActivity.saveLoginName(this.activity);
		} else if (message.what == 76) {
			this.activity.loadingLayout.setVisibility(View.GONE);
			String errorText = (String) message.obj;
			this.activity.showToast(errorText);
		} else if (message.what == 77) {
			this.activity.loadingLayout.setVisibility(View.GONE);
			Exception exception = (Exception) message.obj;
			ToastUtil
					.showToast(this.activity.context,
							ErrorMessages.getErrorMessage(exception));
		} else if (message.what == 78) {
			this.activity.loadingLayout.setVisibility(View.GONE);
			this.activity.pendingAction = true;
			RechargeweixinActivity.saveLoginName(this.activity);
		} else if (message.what == 79) {
			this.activity.loadingLayout.setVisibility(View.GONE);
			// The timer is created once and reused, so later 79 messages restart the same
			// instance.
			if (this.activity.helper == null) {
				this.activity.helper = new CodeCountDownTimer(this.activity);
			}
			this.activity.helper.start();
		} else if (message.what == 0) {
			// The list, which may be null, is stored on the activity for later use.
			this.activity.cardNoList = ((List) message.obj);
			if (this.activity.cardNoList != null) {
				this.activity.cardNoList.size();
			}
			this.activity.loadingLayout.setVisibility(View.GONE);
		} else if (message.what == 1) {
			this.activity.loadingLayout.setVisibility(View.GONE);
			// For code 1, message.obj is not read, and a fixed resource message is shown instead.
			this.activity.showToast(R.string.login_error_2);
		} else if (message.what == 2) {
			this.activity.loadingLayout.setVisibility(View.GONE);
		} else {
			int what = message.what;
		}
	}
}
