/*
 * Validates the account and password typed into the owning activity, checks for a network, then
 * starts a LoginRequestThread4 carrying the role value supplied at construction.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

final class LoginSubmitClickListener implements View.OnClickListener{

  final ConfirmOrderActivity owner;
  private final String value;
  private final Dialog dialog;
  
  LoginSubmitClickListener(ConfirmOrderActivity coa, String valueStr, 
      Dialog passedDialog) {
    owner = coa;
    value = valueStr;
    dialog = passedDialog;
  }
  
  @Override
  public final void onClick(View v) {
    final String loginStr;
    final String pwd;
    
    loginStr = owner.accountInput.getText().toString();
    pwd = owner.passwordInput.getText().toString();
    
    // An empty account shows a prompt toast and returns before the password is looked at.
    if (loginStr.equals("") || loginStr == null) {
      ToastUtil.showToast(ConfirmOrderActivity.appContext, R.string.login__prompt_id);
      return;
    }
    if (pwd.equals("") || pwd == null) {
      ToastUtil.showToast(ConfirmOrderActivity.appContext, R.string.login__prompt_pwd);
      return;
    }
    
    // 检查网络
    if (!NetworkUtils.isNetworkAvailable(ConfirmOrderActivity.appContext)) {
      // With no network, only a toast is shown and the dialog stays open so the user can retry.
      ToastUtil.showToast(ConfirmOrderActivity.appContext, R.string.net_no);
    } else {
      final String role = this.value;
      new LoginRequestThread4(this, pwd, loginStr, role).start();
      // The dialog closes right after the thread starts, before any login reply arrives.
      dialog.dismiss();
    }
  }
}
