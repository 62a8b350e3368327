/*
 * Turns background results into UI updates for the Unionpay recharge screen, choosing the branch
 * by msg.what, and runs on the Looper of the thread that created it. The submit callbacks post a
 * card lookup result as 20, a server failure with its status code as what, and an exception as 22.
 * Other codes carry card number lists, login outcomes, the SMS countdown trigger and a bank card
 * number. Most branches first hide loadingLayout, which the submit path made visible before it
 * started its thread.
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

final class UnionpayHandler extends Handler {
	final RechargeUnionpayActivity activity;

	UnionpayHandler(RechargeUnionpayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 20) {
			activity.loadingLayout.setVisibility(View.INVISIBLE);
			CardInfo2 card = (CardInfo2) msg.obj;

			// Invoice type 2 combined with card type "01" or "02" ends here with a warning dialog
			// telling company VAT-invoice users to recharge at the online business hall; no
			// confirmation screen opens.
			if (card.invoiceType == 2
					&& ("01".equals(card.cardType) || "02".equals(card.cardType))) {
				String hintTitleLine1 = "尊进的用户您好，单位增票用户请到网上营业厅充值。";
				String text = "好的";
				AlertDialogs.showWarningAlert(activity,
						hintTitleLine1, text);
			} else {
				// When the phone row is visible, the number the user typed replaces the phone
				// stored in the card record.
				if (activity.cardNoPhoneLayout
						.getVisibility() == View.VISIBLE) {
					String realPhoneNumber = activity.cardNoPhoneInput
							.getText().toString();
					RechargeUnionpayActivity.openRechargeConfirm(activity,
							card.personName,
							realPhoneNumber,
							card.priCard,
							card.compName,
							card.cardType);
				} else {
					RechargeUnionpayActivity.openRechargeConfirm(activity, card.personName, card.phone, card.priCard, card.compName, card.cardType);
				}
			}
		} else if (msg.what == 21) {
			activity.loadingLayout.setVisibility(View.INVISIBLE);
			// Message 21 carries a plain message string to show as a toast.
			String hintTitleLine2 = (String) msg.obj;
			activity.showToast(hintTitleLine2);
			
		} else if (msg.what == 22) {
			activity.loadingLayout.setVisibility(View.INVISIBLE);
			Exception e = (Exception) msg.obj;
			activity.showToast(ErrorMessages.getErrorMessage(e));
		} else if (msg.what == 101) {
			// Message 101 must carry a List<String> of card numbers, which feeds the selection
			// dialog.
			List<String> list_cardNo = (List<String>) msg.obj;
			RechargeUnionpayActivity.showCardListDialog(activity, list_cardNo);
		}else if (msg.what == 105) {
			// Message 105 carries an error string; only the exact "user not logged in" text
			// redirects instead of showing a toast.
			String errorMsg = (String)msg.obj;
			// a "user not logged in" error opens the login screen
			if("用户没有登录".equals(errorMsg)){
				AppContext.startLoginActivity(activity.context);
			}else{
				activity.showToast(errorMsg);
			}
		}else if (msg.what == 75) {
			activity.loadingLayout.setVisibility(View.GONE);
			// Message 75 saves the login info without setting submitPending first, unlike message
			// 78.
			RechargeUnionpayActivity.saveLoginInfo(activity);
		}else if (msg.what == 76) {
			activity.loadingLayout.setVisibility(View.GONE);
			String realErrorMessageStr = (String) msg.obj;
			activity.showToast(realErrorMessageStr);
			
		}else if (msg.what == 77) {
			activity.loadingLayout.setVisibility(View.GONE);
			ToastUtil.showToast(activity.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 78) {
			activity.loadingLayout.setVisibility(View.GONE);
			// submitPending is set before saveLoginInfo runs, so it can read it.
			activity.submitPending = true;
			RechargeUnionpayActivity.saveLoginInfo(activity);
		} else if (msg.what == 79) {
			activity.loadingLayout.setVisibility(View.GONE);
			// The SmsCountDownTimer is created on the first 79 and reused for later ones.
			if (activity.cardListAdapter == null) {
				activity.cardListAdapter = new SmsCountDownTimer(activity);
			}
			activity.cardListAdapter.start();
		} else if (msg.what == 0) {
			activity.cardNoList = (List<String>) msg.obj;
			// The selector image is shown only for a non-null, non-empty list; null or empty hides
			// it.
			if (activity.cardNoList != null && activity.cardNoList.size() > 0) {
				activity.selectImage.setVisibility(View.VISIBLE);
			} else {
				activity.selectImage.setVisibility(View.GONE);
			}
			activity.loadingLayout.setVisibility(View.GONE);
		} else if (msg.what == 1) {
			activity.loadingLayout.setVisibility(View.GONE);
			activity.showToast(R.string.login_error_2);
		} else if (msg.what == 2) {
			activity.loadingLayout.setVisibility(View.GONE);
			activity.selectImage.setVisibility(View.GONE);
			// Message 2 may arrive without an exception, and then only hides the loading layer and
			// the selector.
			if (msg.obj != null) {
				activity.showToast(ErrorMessages.getErrorMessage((Exception) msg.obj));
			}
		} else if (msg.what == 200) {
			// Message 200 puts its string straight into the bank card field.
			activity.bankCardNoInput.setText((String) msg.obj);
		}
	}
}
