/*
 * Search-button handler for ActivationDialog. It rejects empty input with a toast and shows an
 * alert when there is no network. Otherwise it ignores throttled taps, reveals the loading layout
 * and starts a QueryKeyThread with the entered code.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;

final class QueryClickListener4 implements View.OnClickListener {
    final ActivationDialog dialog;

    QueryClickListener4(ActivationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String code = dialog.codeInput.getText().toString();
        // An empty field shows the code_null toast and stops before any network check.
        if (code == null || code.length() == 0) {
            // 如果当前编辑框内容为空，提示请输入号码
            dialog.showToast(R.string.code_null);
            return;
        }
        // With no network, only an alert is shown; the loading layout stays hidden and no thread
        // starts.
        if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
            AlertDialogs.showAlertForContext(dialog.context,
                    dialog.context.getResources().getString(R.string.net_no),
                    dialog.context.getResources().getString(R.string.btn_ok));
        } else {
            // The throttle is consulted only once the input and network checks pass, so the
            // empty-input toast and no-network alert are never throttled.
            if(ClickThrottle.isClickTooSoon2s())
                return;

            // 如果当前编辑框内容不为空，开始异步查询
            dialog.loadingLayout.setVisibility(View.VISIBLE);
           
            // The loading layout becomes visible before the thread starts, and the query runs off
            // the UI thread.
            new QueryKeyThread(this, code).start();
        }
    }

}
