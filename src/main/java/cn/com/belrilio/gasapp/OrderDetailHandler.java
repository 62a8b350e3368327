/*
 * Main-thread dispatcher for the order list of WaterOrderQueryDetailActivity. Code 500 starts an
 * OrderDetailLoadThread, whose callbacks post 100 with the order list or an error code with text.
 * The 100 branch wraps the list in a new OrderDetailAdapter on listView. Other codes toast a
 * String or an Exception mapped by ErrorMessages, and code 6 starts payment.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

/**
 * Routes order query messages for the detail activity; every path, including the offline return,
 * ends by hiding progress.
 */
final class OrderDetailHandler extends Handler {
    /**
     * Source of the list, adapter, progress layout and query fields. Toasts and alerts use the
     * activity's static context20 instead.
     */
    final WaterOrderQueryDetailActivity activity;

    OrderDetailHandler(WaterOrderQueryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Codes 101 and 501 carry a String, 102 and 502 an Exception, and 100 a List. Each cast
        // depends on the sender keeping that pairing.
        if (msg.what == 101) {
            ToastUtil.showToast(WaterOrderQueryDetailActivity.context20, (String) msg.obj);
        } else if (msg.what == 100) {
            activity.orders = (List) msg.obj;
            // An empty list still gets an adapter, so after the toast the old rows are replaced by
            // an empty list. A null list leaves the current adapter in place.
            if (activity.orders != null && activity.orders.size() == 0) {
                ToastUtil.showToastOnUiThread(
                        (Activity) WaterOrderQueryDetailActivity.context20, "没有更多数据");
                activity.adapter = new OrderDetailAdapter(
                        activity,
                        activity.orders,
                        WaterOrderQueryDetailActivity.context20
                );
                activity.listView.setAdapter(activity.adapter);
                activity.adapter.notifyDataSetChanged();
            } else if (activity.orders != null && activity.orders.size() > 0) {
                activity.adapter = new OrderDetailAdapter(
                        activity,
                        activity.orders,
                        WaterOrderQueryDetailActivity.context20
                );
                activity.listView.setAdapter(activity.adapter);
                activity.adapter.notifyDataSetChanged();
            }
        } else if (msg.what == 102) {
            ToastUtil.showToast(WaterOrderQueryDetailActivity.context20, ErrorMessages.getErrorMessage((Exception) msg.obj));
        } else if (msg.what == 500) {
            // Code 500 starts a reload, and the offline path hides progress itself before
            // returning early.
            activity.progressLayout.setVisibility(View.VISIBLE);
            if (!NetworkUtils
                    .isNetworkAvailable(WaterOrderQueryDetailActivity.context20)) {
                String message = WaterOrderQueryDetailActivity.context20
                        .getResources().getString(R.string.net_no);
                String yes = WaterOrderQueryDetailActivity.context20
                        .getResources().getString(R.string.btn_ok);
                AlertDialogs.showAlertForContext(
                        WaterOrderQueryDetailActivity.context20, message, yes);
                activity.progressLayout.setVisibility(View.GONE);
                return;
            }
            // The thread reads orderNo, selectStr, startDate and endDate from the activity when it
            // runs, and this handler hides progress when the reply arrives.
            new OrderDetailLoadThread(this).start();
        } else if (msg.what == 502) {
            ToastUtil.showToast(WaterOrderQueryDetailActivity.context20, ErrorMessages.getErrorMessage((Exception) msg.obj));
        } else if (msg.what == 501) {
            String data = (String) msg.obj;
            ToastUtil.showToast(WaterOrderQueryDetailActivity.context20, data);
        } else if (msg.what == 6) {
            // Code 6 starts the activity's payment flow; progress is still hidden below.
            activity.startUnionPay();
        }
        activity.progressLayout.setVisibility(View.GONE);
    }
}
