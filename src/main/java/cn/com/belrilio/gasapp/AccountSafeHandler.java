/*
 * Dispatches the codes posted to AccountSafeDialog.messageHandler on the handler's Looper thread,
 * so every view update stays on that thread. Some codes are fixed by this package's callbacks: 3
 * and 4 come from the check threads, 8, 9 and 10 from the bind-state callbacks, and 44 from
 * onException. Every other code arrives as an onFailure state, so GasCardApi decides which branch
 * runs. Several branches hide loadingView before reporting.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class AccountSafeHandler extends Handler {
	final AccountSafeDialog owner;

	AccountSafeHandler(AccountSafeDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Code 0 means a change succeeded: the loading view is hidden, change_suc is toasted and
		// the whole dialog closes.
		if (msg.what == 0) {
			owner.loadingView.setVisibility(View.INVISIBLE);
			Toast.makeText(this.owner.context, R.string.change_suc, Toast.LENGTH_SHORT).show();
			owner.dismiss();
		} else if (msg.what == 1) {
			owner.loadingView.setVisibility(View.INVISIBLE);
			String wsError = (String) msg.obj;
			Toast.makeText(this.owner.context, wsError, Toast.LENGTH_SHORT).show();
		} else if (msg.what == 2) {
			owner.loadingView.setVisibility(View.INVISIBLE);
			Exception e = (Exception) msg.obj;
			ToastUtil.showToast(this.owner.context,
					ErrorMessages.getErrorMessage(e));
		} else if (msg.what == 3) {
			String phone = owner.memberPhone.getText().toString();
			ActivationDialog activationDialog = new ActivationDialog(
					owner.context);
			activationDialog.phoneText = phone;
			activationDialog.hintView = owner.phoneBoundState;
			activationDialog.phoneMode = owner.phoneBindRequested;
			activationDialog.initialName = owner.accountType;
			activationDialog.show();
		} else if (msg.what == 4) {
			String mail = owner.memberMail.getText().toString();
			ActivationDialog activationDialog = new ActivationDialog(
					owner.context);
			activationDialog.hintView = owner.mailBoundState;
			activationDialog.emailText = mail;
			activationDialog.show();
		} else if (msg.what == 5) {
			String wsError = (String) msg.obj;
			Toast.makeText(owner.context, wsError, Toast.LENGTH_SHORT).show();
		} else if (msg.what == 6) {
			owner.userMessage = (String) msg.obj;
			if ("用户没有登录".equals(owner.userMessage)) {
				if(!owner.loginPrompted){
					AppContext.startLoginActivity(owner.context);					
				}
			} else {
				Toast.makeText(owner.context, owner.userMessage, Toast.LENGTH_SHORT).show();
			}
		} else if (msg.what == 7) {
			String wsError = (String) msg.obj;
			Toast.makeText(owner.context, wsError, Toast.LENGTH_SHORT).show();
		} else if (msg.what == 8) {
			String existMail = (String) msg.obj;
			if ("0".equals(existMail)) {
				owner.mailBoundState.setTextColor(Color.RED);
				owner.mailBoundState.setText("已绑定");
			}
		} else if (msg.what == 9) {
			String role = (String) msg.obj;
			if ("0".equals(role)) {
				owner.phoneBoundState.setTextColor(Color.RED);
				owner.phoneBoundState.setText("已绑定");
			}
		} else if (msg.what == 10) {
			if ("1".equals(GasCardApi.existMail)) {
				owner.mailBoundState.setTextColor(Color.RED);
				owner.mailBoundState.setText("已绑定");
			}
			if ("1".equals(GasCardApi.accountName)) {
				owner.phoneBoundState.setTextColor(Color.RED);
				owner.phoneBoundState.setText("已绑定");
			}
		} else if (msg.what == 44) {
			Exception e = (Exception) msg.obj;
			Toast.makeText(owner.context,
					ErrorMessages.getErrorMessage(e), Toast.LENGTH_SHORT).show();
		} else if (msg.what == 75) {
			owner.loadingView.setVisibility(View.GONE);
			SharedPreferences loginPreference = owner.context
					.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = loginPreference.edit();
			if (owner.saveNameCheck.isChecked() == true) {
				editor.putBoolean("isSave", true);
				editor.putString("login_input_name", owner.accountNameInput
						.getText().toString());
			} else {
				editor.putBoolean("isSave", false);
				editor.putString("login_input_name", "");
			}
			editor.commit();
			AppContext.getInstance().exiting = true;
			if (GasCardApi.memberPhone != null
					&& !"".equals(GasCardApi.memberPhone)) {
				new BindMailLoadThread(owner).start();
			}
			if (GasCardApi.memberMail != null
					&& !"".equals(GasCardApi.memberMail)) {
				new BindPhoneLoadThread(owner).start();
			}
		} else if (msg.what == 76) {
			owner.loadingView.setVisibility(View.GONE);
			String result = (String) msg.obj;
			Toast.makeText(owner.context, result, Toast.LENGTH_SHORT).show();
		} else if (msg.what == 77) {
			owner.loadingView.setVisibility(View.GONE);
			Exception e = (Exception) msg.obj;
			ToastUtil.showToast(owner.context,
					ErrorMessages.getErrorMessage(e));
		} else {
			// Any other code is read and dropped with no UI change.
			int i = msg.what;
		}
	}
}
