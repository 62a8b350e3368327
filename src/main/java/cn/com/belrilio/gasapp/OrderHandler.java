/*
 * Turns result codes from the order screen's background work into UI changes on
 * WxCardOderActivity. Most branches first hide loadingLayout and then show a toast or alert. Some
 * call the activity's static helpers: initTabs for 0 and 12, showOrders for 4, requestTn for 5 and
 * saveLoginAndQuery for 75. Code 6 is passed whole to handlePayTn. Code 4 expects an Object[]
 * holding the order list and its PullToRefreshView, the array OrderListThread posts. Any code not
 * listed only reaches Handler.handleMessage.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.model.CardOrder;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.DateFormatUtil;
import cn.com.belrilio.util.DecimalUtils;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

final class OrderHandler extends Handler {
	final WxCardOderActivity activity;
	
  OrderHandler(WxCardOderActivity activity)
  {
	  this.activity = activity;
  }

  @Override
  public final void handleMessage(Message message)
  {
	  // Code 0 rebuilds the tabs without touching loadingLayout.
	  if (message.what == 0){

	      WxCardOderActivity.initTabs(activity);
	}else if (message.what == 1){
	      // Code 1 reports a login failure with a fixed string resource.
	      activity.loadingLayout.setVisibility(View.INVISIBLE);
	      activity.showToast(R.string.login_error_2);
	}else if (message.what == 2){
	      activity.loadingLayout.setVisibility(View.INVISIBLE);
	      activity.showToast(ErrorMessages.getErrorMessage((Exception)message.obj));
	}else if (message.what == 3){
	      // Code 3 only toasts; loadingLayout keeps its current visibility.
	      activity.showToast(R.string.no_more_data);
	}
	      else if (message.what == 4){
	      activity.loadingLayout.setVisibility(View.INVISIBLE);

	// WxFooterRefreshListener sets headerLoaded before it loads the next page. Clearing it here
	// means loadingDialog is dismissed once per such load, and plain loads skip it.
	if (activity.headerLoaded){
	          activity.loadingDialog.dismiss();
	          activity.headerLoaded = false;
	}

	// data[0] is the order list and data[1] is the refresh view that asked for it; both are passed
	// on to showOrders.
	Object[] data = (Object[])message.obj;
	List orders = (List)data[0];
	PullToRefreshView refreshView = (PullToRefreshView)data[1];

    WxCardOderActivity.showOrders(activity, orders, refreshView);

	}else if (message.what == 5){
	      // Code 5 asks the activity to request a payment tn; code 6 hands the whole reply message
	      // to handlePayTn.
	      WxCardOderActivity.requestTn(activity);
	}else if (message.what == 6){

	      activity.handlePayTn(message);
	}
	      else if (message.what == 7){
	      activity.loadingLayout.setVisibility(View.INVISIBLE);
	      // Code 7 carries a page number as text. It is stored in savePageNoText, where later page
	      // loads read it.
	      String pageNoText = (String)message.obj;
	      activity.savePageNoText.setText(pageNoText);
	}
	      else if (message.what == 8){
	      activity.loadingLayout.setVisibility(View.INVISIBLE);
	      String errorText = (String)message.obj;
	      // footerLoaded is set before the error text is checked, so it is set on both paths
	      // below.
	      activity.footerLoaded = true;

	// Only the exact not-logged-in text opens the login screen; any other error text is shown as a
	// toast.
	if ("用户没有登录".equals(errorText))
	        AppContext.startLoginActivity(activity.context);
	else
	        activity.showToast(errorText);
	}
	      else if (message.what == 11){
	      activity.loadingLayout.setVisibility(View.INVISIBLE);
	      AlertDialogs.showAlert(activity, "支付已成功,充值正在进行中。", "知道了");
	}
	      else if (message.what == 12){
	      activity.loadingLayout.setVisibility(View.INVISIBLE);
	      CardOrder order = (CardOrder)message.obj;
	      // The message is built from the order time, card number and amount; the amount goes to
	      // DecimalUtils.formatCents as a string. The tabs are rebuilt afterwards, so the list is
	      // reloaded after the alert appears.
	      String text = "尊敬的用户，您于" + DateFormatUtil.formatDateTime(order.orderTime, "yyyyMMddHHmm") + "为加油卡" + order.cardNo + "充值" + DecimalUtils.formatCents(new StringBuilder(String.valueOf(order.amount)).toString()) + "元" + "成功，谢谢您的使用。";
	      AlertDialogs.showAlert(activity, text, "确定");
	      WxCardOderActivity.initTabs(activity);
	}
	      else if (message.what == 13){
	      activity.loadingLayout.setVisibility(View.INVISIBLE);
	      AlertDialogs.showAlert(activity, "充值未成功，请稍后重试。", "确定");
	}
	      else if (message.what == 10){
	      activity.loadingLayout.setVisibility(View.INVISIBLE);
	      AlertDialogs.showAlert(activity, "未充值，请重新充值.", "好的");
	}
	      else if (message.what == 75){
	      // Codes 75 to 77 hide loadingLayout with GONE, while the earlier codes use INVISIBLE.
	      // Code 75 then saves the login and queries again.
	      activity.loadingLayout.setVisibility(View.GONE);
	      WxCardOderActivity.saveLoginAndQuery(activity);
	}
	else if (message.what == 76){

	      activity.loadingLayout.setVisibility(View.GONE);

	String errorMessage = (String)message.obj;
	
	      activity.showToast(errorMessage);

	}
	else if (message.what == 77){

	      // Code 77 carries an Exception, which ErrorMessages maps to text for the toast.
	      activity.loadingLayout.setVisibility(View.GONE);

	      Exception e = (Exception)message.obj;
	      ToastUtil.showToast(activity.context,
	      ErrorMessages.getErrorMessage(e));
	}

    // Runs for every message, handled or not.
    super.handleMessage(message);
  }
}
