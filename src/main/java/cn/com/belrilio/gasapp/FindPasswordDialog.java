/*
 * Full-screen dialog that walks a user through recovering a password in panels: account with
 * captcha, phone verification, certificate number, then a new password. Each show*Step method
 * hides the earlier panels and reveals the next one, and refreshCaptcha reloads the captcha image.
 * Button listeners read the package-private input fields, show loadingView and start worker
 * threads, whose callbacks post to the handler field. That handler is created together with the
 * listeners at construction, so onCreate can attach them.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.IdCardUtils;

@SuppressLint("HandlerLeak")
public final class FindPasswordDialog extends Dialog {

  private Button findPwdBackButton;
  public EditText accountEdit;
  public EditText passwordEdit;
  EditText accountInput;
  /**
   * Step panels; each show*Step method hides the panels before the one it reveals.
   */
  LinearLayout sureAccountView;
  LinearLayout sureSafeView;
  TextView accountSafeText;
  TextView phoneSafeText;
  EditText smsCodeInput;
  Button clickButton;
  private Button nextSafeButton;
  LinearLayout certSafeView;
  EditText certInput;
  private Button nextCertButton;
  TextView errorInfoText;
  TextView provinceText;
  ImageView captchaImage;
  EditText captchaInput;
  LinearLayout loadingView;
  /**
   * Bitmap returned by GasCardApi.getVerificationImage, replaced each time the captcha is fetched.
   */
  Bitmap captchaBitmap;
  VerifyCodeCountDownTimer2 dataHolder;
  private Button nextButton;
  /**
   * Starts false and is set to true only through setVerified.
   */
  boolean verified = false;
  LinearLayout newPasswordView;
  EditText newPasswordInput;
  EditText confirmPasswordInput;
  private Button nextResultButton;
  @SuppressWarnings("unused")
  String userType = "2";
  Context context;
  private LinearLayout provinceSelector;

  public FindPasswordDialog(final Context context) {
    super(context, R.style.dialog_fullscreen);
    this.context = context;
  }

  void showToast(final int resId) {
    Toast.makeText(this.getContext(), resId, Toast.LENGTH_SHORT).show();
  }

  void showToast(final String text) {
    Toast.makeText(this.getContext(), text, Toast.LENGTH_SHORT).show();
  }

  // 显示账号和手机号的安全验证步骤
  void showSafeStep() {
    // The account panel is hidden before the safety panel is shown, so only one step is visible.
    this.sureAccountView.setVisibility(View.GONE);
    this.sureSafeView.setVisibility(View.VISIBLE);
    // Fills the safety panel from values held on GasCardApi, not from the typed input. The phone
    // is masked with IdCardUtils.maskMiddle before display.
    this.accountSafeText.setText(GasCardApi.account);
    String maskedPhone = IdCardUtils.maskMiddle(GasCardApi.memberPhone);
    this.phoneSafeText.setText(maskedPhone);
  }

  void refreshCaptcha() {
    // The handler is passed with the request. The old input is cleared below, so an answer typed
    // for the previous image is not kept.
    this.captchaBitmap = GasCardApi.getVerificationImage(this.handler);
    BitmapDrawable captchaDrawable = new BitmapDrawable(this.captchaBitmap);
    this.captchaImage.setImageDrawable(captchaDrawable);
    this.captchaInput.setText("");
  }

  void showCertStep() {
    // Hides both earlier panels, so this step can follow either the account or the safety step.
    this.sureAccountView.setVisibility(View.GONE);
    this.sureSafeView.setVisibility(View.GONE);
    this.certSafeView.setVisibility(View.VISIBLE);
  }

  void showNewPasswordStep() {
    // Final step: hides all three earlier panels, whatever step the user came from.
    this.sureAccountView.setVisibility(View.GONE);
    this.sureSafeView.setVisibility(View.GONE);
    this.certSafeView.setVisibility(View.GONE);
    this.newPasswordView.setVisibility(View.VISIBLE);
  }

  void setVerified() {
    this.verified = true;
  }

  @Override
  protected final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.find_pwd);

    this.findPwdBackButton = (Button) this.findViewById(R.id.find_pwd_back);
    this.findPwdBackButton.setOnClickListener(new ClearAndDismissListener(this));

    this.accountInput = (EditText) this.findViewById(R.id.find_account);
    this.sureAccountView = (LinearLayout) this.findViewById(R.id.sure_account);
    this.sureSafeView = (LinearLayout) this.findViewById(R.id.sure_safe);
    this.accountSafeText = (TextView) this.findViewById(R.id.account_safe);
    this.phoneSafeText = (TextView) this.findViewById(R.id.phone_safe);
    this.smsCodeInput = (EditText) this.findViewById(R.id.sms_check);
    this.certSafeView = (LinearLayout) this.findViewById(R.id.cert_safe);
    this.certInput = (EditText) this.findViewById(R.id.find_cert);
    this.errorInfoText = (TextView) this.findViewById(R.id.error_info);
    this.nextCertButton = (Button) this.findViewById(R.id.next_cert);
    // certListener is already set here because field initializers run at construction, before
    // onCreate.
    this.nextCertButton.setOnClickListener(this.certListener);
    String[] provinces = IdCardUtils.provinceNames;
    this.provinceSelector = (LinearLayout) this.findViewById(R.id.select_province);
    this.provinceText = (TextView) this.findViewById(R.id.provinceText);
    // The picker listener gets this dialog and the province names from IdCardUtils.
    this.provinceSelector.setOnClickListener(new ShowChoiceDialogListener(this, provinces));
    this.clickButton = (Button) this.findViewById(R.id.click_btn);
    this.clickButton.setOnClickListener(new QueryClickListener5(this));
    this.nextSafeButton = (Button) this.findViewById(R.id.next_btn_safe);
    this.nextSafeButton.setOnClickListener(new QueryPhoneClickListener(this));

    // The first captcha is fetched here, before its image view is looked up. refreshCaptcha
    // repeats these steps later and also clears the input.
    this.captchaBitmap = GasCardApi.getVerificationImage(this.handler);
    BitmapDrawable captchaDrawable = new BitmapDrawable(this.captchaBitmap);
    this.captchaInput = (EditText) this.findViewById(R.id.img_check);
    this.captchaImage = (ImageView) this.findViewById(R.id.imageView);
    this.captchaImage.setImageDrawable(captchaDrawable);

    // Tapping the captcha image asks for a new one through RefreshClickListener2.
    this.captchaImage.setOnClickListener(new RefreshClickListener2(this));
    this.loadingView = (LinearLayout) this.findViewById(R.id.loading);
    this.nextButton = (Button) this.findViewById(R.id.next_btn);
    this.nextButton.setOnClickListener(this.nextButtonListener);
    // 4.重置密码
    this.newPasswordInput = (EditText) this.findViewById(R.id.pwd_name);
    this.confirmPasswordInput = (EditText) this.findViewById(R.id.pwd_sure);
    this.newPasswordView = (LinearLayout) this.findViewById(R.id.new_pwd);
    this.nextResultButton = (Button) this.findViewById(R.id.next_res);
    this.nextResultButton.setOnClickListener(this.resetListener);
  }

  /**
   * Created with the dialog on the constructing thread's looper, so threads started from any step
   * can post to it.
   */
  Handler handler = new DialogMessageHandler(this);
  /**
   * Listeners for the next, reset and certificate buttons are built at construction, each holding
   * this dialog, and attached in onCreate.
   */
  private View.OnClickListener nextButtonListener = new FindPasswordAccountClickListener(
      this);
  private View.OnClickListener resetListener = new ResetPasswordClickListener(
      this);
  private View.OnClickListener certListener = new CertVerifyClickListener(
      this);
}
