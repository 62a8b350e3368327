/*
 * Validates the registration form and, if every check passes, starts RegisterThread2 in the
 * background. The checks run in a fixed order, and the first one to fail shows its toast and stops
 * the method. The values are copied into RegisterActivity fields first, because RegisterThread2
 * reads them from there.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.PasswordStrength;

import java.util.regex.Pattern;

final class RegisterClickListener2
  implements View.OnClickListener
{
  final RegisterActivity activity;

  RegisterClickListener2(RegisterActivity registerActivity)
  {
    this.activity = registerActivity;
  }

  @Override
  public final void onClick(View v)
  {
    // These assignments must come before the thread starts. RegisterThread2 reads accountName,
    // password, phone and smsCode from the activity, not from the inputs.
    this.activity.accountName = this.activity.accountInput.getText().toString();
    this.activity.password = this.activity.passwordInput.getText().toString();
    this.activity.confirmPassword = this.activity.confirmPasswordInput.getText().toString();
    this.activity.phone = this.activity.phoneInput.getText().toString();
    this.activity.smsCode = this.activity.smsCodeInput.getText().toString();
    if ((this.activity.accountName == null) || (this.activity.accountName.length() == 0))
    {
      this.activity.showToast(R.string.account_null);
      return;
    }
    // The pattern requires a leading letter followed by 5 to 18 letters, digits, dots or
    // underscores, so 6 to 19 characters in total.
    if (!Pattern.compile("^[a-zA-Z]{1}([a-zA-Z0-9]|[._]){5,18}$").matcher(this.activity.accountName).matches())
    {
      this.activity.showToast(R.string.rg_EditText_account);
      return;
    }
    // This narrows the upper bound to 18: a 19-character name that matched the pattern is still
    // refused here.
    if ((this.activity.accountName.length() < 6) || (this.activity.accountName.length() > 18))
    {
      this.activity.showToast(R.string.rg_EditText_account);
      return;
    }
    if ((this.activity.password == null) || (this.activity.password.length() == 0))
    {
      this.activity.showToast(R.string.pwd_null);
      return;
    }
    // A password identical to the account name is refused before its strength is checked.
    if (this.activity.password.equals(this.activity.accountName))
    {
      this.activity.showToast(R.string.rg_yonghuming_pwd2);
      return;
    }
    // PasswordStrength results 0, 1, -1 and 4 each map to their own error toast; any other value
    // goes on to the remaining checks.
    switch (PasswordStrength.passwordStrength(this.activity.password))
    {
    case 0:
      this.activity.showToast(R.string.rg_zhongwen_pwd);
      return;

    case 1:
      this.activity.showToast(R.string.rg_ruo_pwd);
      return;

    case -1:
      this.activity.showToast(R.string.rg_EditText_pwd);
      return;

    case 4:
      this.activity.showToast(R.string.rg_kong_pwd);
      return;

    // The remaining checks run in this order: confirmation matches the password, phone is present,
    // phone is valid, SMS code is present, agreement is accepted, network is available.
    default:
      if (!this.activity.password.equals(this.activity.confirmPassword))
      {
        this.activity.showToast(R.string.pwdTiShi);
        return;
      }
      if ((this.activity.phone == null) || ("".equals(this.activity.phone)))
      {
        this.activity.showToast(R.string.phone_null);
        return;
      }
      // The phone is known to be non-empty at this point, so only CardNoValidator.isValidPhone
      // decides this check.
      if (((this.activity.phone != null) && (!"".equals(this.activity.phone))) && (!CardNoValidator.isValidPhone(this.activity.phone)))
      {
        this.activity.showToast(R.string.rg_EditText_phone);
        return;
      }
      if ((this.activity.smsCode == null) || (this.activity.smsCode.length() == 0))
      {
        this.activity.showToast(R.string.auth_code);
        return;
      }
      // agreeFlag is set by AgreeCheckedListener to "yes" or "no" when the checkbox changes.
      if (this.activity.agreeFlag == "no")
      {
        this.activity.showToast(R.string.isagree);
        return;
      }
      // With no network, a warning alert is shown instead of a toast, and no thread is started.
      if (!NetworkUtils.isNetworkAvailable(this.activity.context))
      {
        String message = this.activity.context.getResources().getString(R.string.net_no);
        String buttonText = this.activity.context.getResources().getString(R.string.btn_ok);
        AlertDialogs.showWarningAlert(this.activity, message, buttonText);
        return;
      }
      else
      {
        // The loading layout stays visible until RegisterResultHandler hides it on code 0, 1 or 2.
        this.activity.loadingLayout.setVisibility(View.VISIBLE);
        RegisterThread2 registerThread = new RegisterThread2(this);
        registerThread.start();
        return;
      }
    }
  }
}
