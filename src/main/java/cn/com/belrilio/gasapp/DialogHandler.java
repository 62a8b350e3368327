/*
 * Main-thread handler for AddCardDialog that turns message codes from background threads and API
 * callbacks into view changes. Codes 0 to 11 end an SMS-code request or a check step, 20 to 22
 * follow the card lookup, 30 and 31 end the add request, and 75 to 77 end a login. Most branches
 * hide the loading view first, because the listeners show it when they start a request. The three
 * if chains test codes that don't overlap, so at most one branch runs per message.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class DialogHandler extends Handler {

	final AddCardDialog dialog;
	
	DialogHandler(AddCardDialog dialog) {
		this.dialog = dialog;
	}
	
	public void handleMessage(android.os.Message msg) {
		if (msg.what == 0) {
			dialog.loadingView.setVisibility(View.INVISIBLE);
			// The timer is created once and reused; each start() counts again from the full 120
			// seconds.
			if (dialog.countDownTimer == null) {
				dialog.countDownTimer = new SmsCountDownTimer2(dialog);
			}
			dialog.countDownTimer.start();
		} else if (msg.what == 1) {
			// Code 1 means no phone code is needed ("不需要手机验证码"), so the countdown is not started.
			dialog.loadingView.setVisibility(View.INVISIBLE);
			Toast.makeText(dialog.getContext(), "不需要手机验证码", Toast.LENGTH_SHORT)
					.show();
		} else if (msg.what == 2) {
			dialog.loadingView.setVisibility(View.INVISIBLE);
			Toast.makeText(dialog.getContext(), R.string.cardno_suc,
					Toast.LENGTH_SHORT).show();
		} else if (msg.what == 3) {
			dialog.loadingView.setVisibility(View.INVISIBLE);
			Toast.makeText(dialog.getContext(), R.string.phone_suc,
					Toast.LENGTH_SHORT).show();
		} else if (msg.what == 4) {
			dialog.loadingView.setVisibility(View.INVISIBLE);
			Toast.makeText(dialog.getContext(), R.string.card_no_same,
					Toast.LENGTH_SHORT).show();
		} else if (msg.what == 5) {
			dialog.loadingView.setVisibility(View.INVISIBLE);
			Toast.makeText(dialog.getContext(), R.string.no_search_bill_1,
					Toast.LENGTH_SHORT).show();
		} else if (msg.what == 6) {
			dialog.loadingView.setVisibility(View.INVISIBLE);
			Toast.makeText(dialog.getContext(), R.string.cert_error,
					Toast.LENGTH_SHORT).show();
		} else if (msg.what == 7) {
			dialog.loadingView.setVisibility(View.INVISIBLE);
			Toast.makeText(dialog.getContext(), R.string.card_state_error,
					Toast.LENGTH_SHORT).show();
		} else if (msg.what == 8) {
			dialog.loadingView.setVisibility(View.INVISIBLE);
			Toast.makeText(dialog.getContext(), R.string.zengpiaobuneng,
					Toast.LENGTH_SHORT).show();
		} else if (msg.what == 9) {
			// Codes 9 and 10 reuse the texts of codes 6 and 8.
			dialog.loadingView.setVisibility(View.INVISIBLE);
			Toast.makeText(dialog.getContext(), R.string.cert_error,
					Toast.LENGTH_SHORT).show();
		} else if (msg.what == 10) {
			dialog.loadingView.setVisibility(View.INVISIBLE);
			Toast.makeText(dialog.getContext(), R.string.zengpiaobuneng,
					Toast.LENGTH_SHORT).show();
		} else if (msg.what == 11) {
			dialog.loadingView.setVisibility(View.INVISIBLE);
			// obj here is the Exception passed by AddCardError.onException, turned into readable
			// text by ErrorMessages.
			String str = ErrorMessages.getErrorMessage((Exception) msg.obj);
			Toast.makeText(dialog.getContext(), str, Toast.LENGTH_SHORT)
					.show();
		}
		if (msg.what == 20) {
			CardInfo2 card = (CardInfo2) msg.obj;
			// A card with invoiceType 2 or status 0 is refused with a toast. Otherwise the loading
			// view stays visible and CardConfirmThread runs; for example, invoiceType 1 with
			// status 1 goes on to the existence check.
			if (card.invoiceType == 2) {
				dialog.loadingView.setVisibility(View.INVISIBLE);
				Toast.makeText(dialog.getContext(), R.string.zengpiaobuneng,
						Toast.LENGTH_SHORT).show();
			} else {
				if (card.status == 0) {
					dialog.loadingView.setVisibility(View.INVISIBLE);
					Toast.makeText(dialog.getContext(),
							R.string.card_state_error, Toast.LENGTH_SHORT)
							.show();
					
				} else {
					(new CardConfirmThread(this.dialog)).start();
				}
			}
		} else if (msg.what == 21) {
			dialog.loadingView.setVisibility(View.INVISIBLE);
			// For code 21, obj must be a String.
			String str = (String) msg.obj;
			Toast.makeText(dialog.getContext(), str, Toast.LENGTH_SHORT)
					.show();

		} else if (msg.what == 22) {
			dialog.loadingView.setVisibility(View.INVISIBLE);
			String str = ErrorMessages.getErrorMessage((Exception) msg.obj);
			// Lookup exceptions are shown through ToastUtil with the dialog's context.
			ToastUtil.showToast(dialog.context, str);
		}
		
		// The dialog closes before the parent redraws, and the new list is read from the static
		// GasCardApi.cardList.
		if (msg.what == 30) {
			dialog.loadingView.setVisibility(View.INVISIBLE);
			Toast.makeText(dialog.getContext(), R.string.add_card_suc, Toast.LENGTH_SHORT).show();
			dialog.dismiss();
			dialog.parent.showCards(GasCardApi.cardList);
		} else if (msg.what == 31) {
			dialog.loadingView.setVisibility(View.INVISIBLE);
			String str = (String) msg.obj;
			// The not-logged-in text opens the login activity instead of a toast; any other text
			// is shown as is.
			if ("用户没有登录".equals(str))
			{
				AppContext.startLoginActivity(dialog.context);
			}
			else
			{
				Toast.makeText(dialog.getContext(), str, Toast.LENGTH_SHORT).show();			
			}
		} else if(msg.what == 75) {
			// Login succeeded: the account is saved the same way as in
			// CardManageDialog.onLoginSuccess. rememberCheck and loginAccountInput must already
			// have been set by showLoginDialog.
			dialog.loadingView.setVisibility(View.GONE);
			SharedPreferences.Editor se = dialog.context.getSharedPreferences(
					"SHUserInfo", Context.MODE_PRIVATE).edit();
			if (dialog.rememberCheck.isChecked()) {
				se.putBoolean("isSave", true);
				se.putString("login_input_name", dialog.loginAccountInput.getText().toString());
			} else {
				se.putBoolean("isSave", false);
				se.putString("login_input_name", "");
			}
			se.commit();
			
			AppContext.getInstance().exiting = true;
			// The SMS code field is cleared, so the user must enter a fresh code after logging in.
			dialog.smsCodeInput.setText("");
		} else if(msg.what == 76) {
			dialog.loadingView.setVisibility(View.GONE);
			String str = (String) msg.obj;
			// Reopens the login popup with the failure text shown in parentheses above the inputs.
			dialog.showLoginDialog(dialog.context, str);
		} else if (msg.what == 77) {
			dialog.loadingView.setVisibility(View.GONE);
			String str = ErrorMessages.getErrorMessage((Exception) msg.obj);
			ToastUtil.showToast(dialog.context, str);
		}
		
		super.handleMessage(msg);
	}
}
