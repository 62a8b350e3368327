/*
 * Full-screen dialog for looking up electronic coupons by card number. Clicking select starts a
 * CardQueryThread for the typed number, and the switch text starts a CouponListThread to fetch
 * bound cards; both show the loading view first. Their listeners post results to the handler
 * field, which updates this dialog's views and hides the loading view. Package-private fields are
 * shared with those helper classes.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

@SuppressLint("HandlerLeak")
public final class CouponQueryDialog extends Dialog implements
    View.OnClickListener {

  private Button selectButton;
  private Button backButton;
  private TextView switchText;

  /**
   * Package-private so the handler and listeners can reach them. loadingView is shown here and
   * hidden by the handler after each message.
   */
  LinearLayout loadingView;
  TextView cardNumberInput;
  Activity activity;
  Context context;
  
  /**
   * Set by the handler when a card query succeeds, then passed to CouponDetailsDialog.
   */
  List coupons;
  /**
   * dialogTitle and goodsContainer are assigned by the handler when it builds the card picker, not
   * in onCreate.
   */
  TextView dialogTitle;
  LinearLayout goodsContainer;
  TextView warnText;

  public CouponQueryDialog(final Context context, Activity activity) {
    super(context, R.style.dialog_fullscreen);
    this.context = context;
    this.activity = activity;
  }

  @Override
  public final void onClick(final View v) {
    switch (v.getId()) {
    case R.id.back:
      this.dismiss();
      break;
    case R.id.select_btn:
      // The network check comes before the card number is read, so with no network the empty-input
      // toast never shows.
      if (!NetworkUtils.isNetworkAvailable(this.context)) {
        String title = this.context.getResources().getString(R.string.net_no);
        String buttonCaption = this.context.getResources().getString(R.string.btn_ok);     
        AlertDialogs.showAlertForContext(this.context, title, buttonCaption);
      } else {
        String cardNumber = this.cardNumberInput.getText().toString();
        if (cardNumber != null && !"".equals(cardNumber)) {
          loadingView.setVisibility(View.VISIBLE);
          Thread thread = new CardQueryThread(this, cardNumber);
          thread.start();
        } else {
          ToastUtil.showToast(this.context, "请输入所要查询的卡号");
        }
      }      
      
      break;
    // The throttle is checked first; a rejected click does nothing, not even the bound-card
    // warning.
    case R.id.text_switch:
      if (!ClickThrottle.isClickTooSoon2s()) {
        
        // With no bound card, the warning is shown and break leaves the switch, skipping the
        // network check and the list thread.
        if (GasCardApi.bindCardNum == 0) {
          AlertDialogs.showWarningAlert(this.activity, "请先到加油卡管理中绑定加油卡再进行此操作。", "好的");
          break;
        }
        
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
          String title = this.context.getResources().getString(R.string.net_no);
          String buttonCaption = this.context.getResources().getString(R.string.btn_ok);   
          AlertDialogs.showAlertForContext(this.context, title, buttonCaption);
        } else {
          loadingView.setVisibility(View.VISIBLE);
          Thread thread = new CouponListThread(this);
          thread.start();  
        }               
      }
      
      break;
    default:
      break;
    }
  }

  @Override
  protected final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.electroniccouponsquery);

    this.cardNumberInput = (TextView) this
        .findViewById(R.id.input_card_number);

    this.selectButton = (Button) this.findViewById(R.id.select_btn);
    this.backButton = (Button) this.findViewById(R.id.back);
    this.switchText = (TextView) this.findViewById(R.id.text_switch);
    this.loadingView = (LinearLayout) this.findViewById(R.id.loading);
    this.warnText = (TextView) this.findViewById(R.id.warn);

    this.selectButton.setOnClickListener(this);
    this.backButton.setOnClickListener(this);
    this.switchText.setOnClickListener(this);
    
    // Prefills the input with the stored card number only when a card is bound.
    if (GasCardApi.bindCardNum != 0) {
      cardNumberInput.setText(GasCardApi.cardNo);
    }
    
  }

  /**
   * Created at construction on the constructing thread's looper, so it exists before any query
   * thread can post to it.
   */
  Handler handler = new CouponQueryHandler(this);

}
