/*
 * Handles, on the handler's thread, the order-query, payment and login results posted for
 * CardOderActivity, choosing a branch by message.what. Most branches hide loadingLayout as
 * INVISIBLE, so it keeps its space, while login codes 75 to 77 use GONE. Code 0 rebuilds the date
 * tabs, and code 4 carries an Object array holding the order list and the pull-to-refresh view.
 * Codes 10 to 13 report recharge outcomes with alerts. Codes with no branch reach only the base
 * handler.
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

/** 订单消息处理器 */
final class CardOrderHandler extends Handler {
    final CardOderActivity activity;

    CardOrderHandler(CardOderActivity cardOderActivity) {
        this.activity = cardOderActivity;
    }

    public final void handleMessage(Message message) {
        if (message.what == 0) {
            activity.initDateTabs();
        } else if (message.what == 1) {
            activity.loadingLayout.setVisibility(View.INVISIBLE);
            activity.showToast(R.string.login_error_2);
        } else if (message.what == 2) {
            activity.loadingLayout.setVisibility(View.INVISIBLE);
            String errorMessage = ErrorMessages
                    .getErrorMessage((Exception) message.obj);
            ToastUtil.showToast(activity.context4, errorMessage);
        } else if (message.what == 3) {
            activity.showToast(R.string.no_more_data);
        } else if (message.what == 4) {
            activity.loadingLayout.setVisibility(View.INVISIBLE);
            // headerRefreshing is set by CardFooterRefreshListener; only then is loadingDialog
            // dismissed, and clearing the flag makes later results skip this step.
            if (activity.headerRefreshing) {
                activity.loadingDialog.dismiss();
                activity.headerRefreshing = false;
            }
            // Index 0 must be the list and index 1 the view that started the query, the order
            // QueryListThread builds.
            Object[] objectsList = (Object[]) message.obj;
			List<Object> orderList = (List<Object>) objectsList[0];
            PullToRefreshView pullToRefreshView = (PullToRefreshView) objectsList[1];
            activity.showCardOrders(orderList, pullToRefreshView);
        } else if (message.what == 5) {
            activity.requestTn();
        } else if (message.what == 6) {
            activity.handleTnResult(message);
        } else if (message.what == 7) {
            activity.loadingLayout.setVisibility(View.INVISIBLE);
            // Code 7 expects a String in obj and shows it as the page number.
            String pageNo = (String) message.obj;
            activity.pageNoText.setText(pageNo);
        } else if (message.what == 8) {
            activity.loadingLayout.setVisibility(View.INVISIBLE);
            String errorMessage = (String) message.obj;
            // footerRefreshing is set for every code-8 error, whether or not the login screen
            // opens.
            activity.footerRefreshing = true;
            // Only this exact text opens the login activity; any other text is shown as a toast.
            if ("用户没有登录".equals(errorMessage)) {
                AppContext.startLoginActivity(activity.context);
            } else {
                activity.showToast(errorMessage);
            }
        } else if (message.what == 11) {
            activity.loadingLayout.setVisibility(View.INVISIBLE);
            AlertDialogs.showAlert(activity, "支付已成功,充值正在进行中。", "知道了");
        } else if (message.what == 12) {
            activity.loadingLayout.setVisibility(View.INVISIBLE);
            // 12: recharge succeeded. The trade time goes to formatDateTime with the pattern
            // yyyy-MM-dd HHmmss (as the recharge screens read selectCardOrder's reply), and the amount goes to formatCents as a string. The list then reloads.
            CardOrder cardOrder = (CardOrder) message.obj;
            // obj must be a CardOrder; amount + "" turns the amount into text, so an amount of
            // 5000 reaches formatCents as "5000".
            String str1 = "尊敬的用户，您于"
                    + DateFormatUtil.formatDateTime(cardOrder.orderTime,
                            "yyyy-MM-dd HHmmss") + "为加油卡" + cardOrder.cardNo
                    + "充值"
                    + DecimalUtils.formatCents(cardOrder.amount + "") + "元成功，谢谢您的使用。";
            AlertDialogs.showAlert(activity, str1, "确定");
            activity.initDateTabs();
        } else if (message.what == 13) {
            activity.loadingLayout.setVisibility(View.INVISIBLE);
            String failMessage = "充值未成功，请稍后重试。";
            AlertDialogs.showAlert(activity, failMessage, "确定");
        } else if (message.what == 10) {
            activity.loadingLayout.setVisibility(View.INVISIBLE);
            String notRechargedMessage = "未充值，请重新充值.";
            AlertDialogs.showAlert(activity, notRechargedMessage, "好的");
        } else if (message.what == 75) {
            activity.loadingLayout.setVisibility(View.GONE);
            // Code 75 stores the login info through the activity and shows nothing.
            activity.saveLoginInfo();
        } else if (message.what == 76) {
            activity.loadingLayout.setVisibility(View.GONE);
            String errorMessage = (String) message.obj;
            activity.showToast(errorMessage);
        } else if (message.what == 77) {
            activity.loadingLayout.setVisibility(View.GONE);
            Exception exception = (Exception) message.obj;
            ToastUtil.showToast(activity.context4, ErrorMessages.getErrorMessage(exception));
        }
        
        super.handleMessage(message);
    }
}
