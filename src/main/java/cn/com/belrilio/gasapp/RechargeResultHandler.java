/*
 * Applies results posted by the recharge screen's background threads on the handler's thread,
 * switching on the message code. Code 20 opens the recharge step with the looked-up card, 101
 * shows the member-card picker and 79 starts the SMS resend countdown. Several other codes hide
 * the loading layout and toast an error. Codes without a branch are ignored.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class RechargeResultHandler extends Handler {
	RechargeResultHandler(RechargeCardActivity ctx) {
		this.activity = ctx;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 20) {
			this.activity.loadingLayout.setVisibility(View.INVISIBLE);
			CardInfo2 cardInfo2 = (CardInfo2) msg.obj;
			String phone;
			// When the phone row is visible the typed phone is used; otherwise the phone from the
			// card record is used.
			if (this.activity.phoneLayout.getVisibility() == View.VISIBLE){
				phone = this.activity.phoneInput.getText().toString();
			} else {
				phone = cardInfo2.phone;
			}
			RechargeCardActivity.openGuaGuaRecharge(this.activity, cardInfo2.personName, phone, cardInfo2.priCard,
					cardInfo2.compName, cardInfo2.cardType);
		} else if (msg.what == 21) {
			this.activity.loadingLayout.setVisibility(View.INVISIBLE);
			String errorMessage = (String) msg.obj;
			this.activity.showToast(errorMessage);
		} else if (msg.what == 22) {
			this.activity.loadingLayout.setVisibility(View.INVISIBLE);
			this.activity.showToast(ErrorMessages
					.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 101) {
			RechargeCardActivity.showCardNoDialog(this.activity, (List) msg.obj);
		} else if (msg.what == 105) {
			String info = (String) msg.obj;
			// Only an exact match with this fixed string opens the login screen; any other text
			// becomes a toast.
			if ("\u7528\u6237\u6ca1\u6709\u767b\u5f55".equals(info)) {
				AppContext.startLoginActivity(RechargeCardActivity.hostContext);
			} else {
				this.activity.showToast(info);
			}
		} else if (msg.what == 75) {
			this.activity.loadingLayout.setVisibility(View.GONE);
			RechargeCardActivity.saveLoginInfo(this.activity);

		} else if (msg.what == 76) {
			this.activity.loadingLayout.setVisibility(View.GONE);
			String info = (String) msg.obj;
			this.activity.showToast(info);

		} else if (msg.what == 77) {
			this.activity.loadingLayout.setVisibility(View.GONE);
			ToastUtil.showToast(RechargeCardActivity.hostContext,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 78) {
			this.activity.loadingLayout.setVisibility(View.GONE);
			// Unlike code 75, this sets finishOnSave before calling saveLoginInfo.
			this.activity.finishOnSave = true;
			RechargeCardActivity.saveLoginInfo(this.activity);
		} else if (msg.what == 79) {
			this.activity.loadingLayout.setVisibility(View.GONE);
			// The timer is created once and reused, so later 79 messages restart the same
			// instance.
			if (this.activity.cardListAdapter == null) {
				this.activity.cardListAdapter = new CodeCountdownTimer(
						this.activity);
			}
			this.activity.cardListAdapter.start();
		}
	}

	private final RechargeCardActivity activity;
}
