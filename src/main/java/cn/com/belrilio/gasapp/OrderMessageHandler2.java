/*
 * Turns message codes from the chargeable order screen's worker threads into UI steps on the
 * handler's thread: rebuilding tabs, showing an order page, showing a page count, redirecting to
 * login, or showing a toast. Every handled code except 0 first dismisses the activity's progress
 * dialog. Codes with no branch only reach the base Handler call.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

final class OrderMessageHandler2 extends Handler {
    final ChargeableCardOderActivity activity;

    OrderMessageHandler2(ChargeableCardOderActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void handleMessage(Message msg) {
        // Code 0, posted by RefreshThread and RefreshMessageThread3, rebuilds the tabs and leaves
        // the progress dialog as it is.
        if (msg.what == 0) {
            activity.initHistoryTabs();
        } else if (msg.what == 1) {

            activity.progressDialog.dismiss();
            activity.showToast(R.string.login_error_2);

        } else if (msg.what == 2) {
            // Codes 2 and 77 expect an Exception in obj and toast the text ErrorMessages derives
            // from it; obj of another type throws ClassCastException.
            activity.progressDialog.dismiss();
            ToastUtil.showToast(activity.context5, ErrorMessages.getErrorMessage(((Exception) msg.obj)));
        } else if (msg.what == 4) {
            activity.progressDialog.dismiss();
            // obj is the Object[] built by LoadListThread2: index 0 holds the order list and index
            // 1 the PullToRefreshView.
            Object[] data = (Object[]) msg.obj;
            List cardOrderBeans = (List) data[0];
            PullToRefreshView refreshView = (PullToRefreshView) data[1];
            activity.showOrders(cardOrderBeans, refreshView);// 下拉刷新显示数据
        } else if (msg.what == 5) {
            activity.progressDialog.dismiss();
            // Code 5 expects a String, which is shown in savePageNoView, the view later page
            // requests read their page number from.
            String total = (String) msg.obj;
            activity.savePageNoView.setText(total);
        } else if (msg.what == 6) {
            activity.progressDialog.dismiss();
            String result = (String) msg.obj;
            // The constant comes first, so a null obj falls through to the toast instead of
            // throwing; the not-logged-in reply opens the login screen, and any other text is
            // toasted.
            if ("用户没有登录".equals(result)) {
                AppContext.startLoginActivity(activity.context5);
            } else
                activity.showToast(result);
            // The out-of-range reply sets hasMoreData back to true after LoadListThread2 cleared
            // it; this check runs after the toast.
            if ("您查询时间段超出范围！".equals(result))
                activity.hasMoreData = true;
        } else if (msg.what == 75) {
            activity.progressDialog.dismiss();
            activity.saveLoginState();
        } else if (msg.what == 76) {
            activity.progressDialog.dismiss();
            // Code 76 expects a String message in obj and shows it as a toast.
            String erroeMessage = (String) msg.obj;
            activity.showToast(erroeMessage);
        } else if (msg.what == 77) {
            activity.progressDialog.dismiss();
            ToastUtil.showToast(activity.context5, ErrorMessages.getErrorMessage(((Exception) msg.obj)));
        }

        // Every message is passed to the base Handler, whether it was handled above or not.
        super.handleMessage(msg);
    }

}
