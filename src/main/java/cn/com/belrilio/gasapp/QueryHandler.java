/*
 * Turns message codes into UI updates on BeifujinQueryDialog: rebuilding tabs, hiding the loading
 * layout, showing toasts, records or the card list, saving login and querying, or opening the
 * login screen. Each branch reads obj as the type its code implies, so a sender must pair code and
 * payload to match.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

final class QueryHandler extends Handler {

    final BeifujinQueryDialog owner;

    QueryHandler(BeifujinQueryDialog beifujinQueryDialog) {
        owner = beifujinQueryDialog;
    }

    @Override
    public final void handleMessage(Message message) {
        // Code 0 only calls initTabs and leaves the loading layout as it is.
        if (message.what == 0) {
            owner.initTabs();
        } else if (message.what == 1) {
            // Codes 1 to 4 hide the loading layout with INVISIBLE, which keeps its space. Codes 6
            // and 105 use GONE, which removes it from the layout.
            owner.loadingLayout.setVisibility(View.INVISIBLE);
            owner.showToast(R.string.login_error_2);
        } else if (message.what == 2) {

            owner.loadingLayout.setVisibility(View.INVISIBLE);
            // For codes 2 and 77, obj must be an Exception; any other type throws
            // ClassCastException here.
            ToastUtil.showToast(owner.context2,
                    ErrorMessages.getErrorMessage((Exception) message.obj));
        } else if (message.what == 3) {
            owner.loadingLayout.setVisibility(View.INVISIBLE);
            owner.showToast(R.string.no_more_data);
        } else if (message.what == 4) {
            // 从loadmore过来或者refresh过来
            owner.loadingLayout.setVisibility(View.INVISIBLE);
            // obj is a two-element array with the record list at index 0 and the PullToRefreshView
            // at index 1, the same array LoadMoreQueryThread and RefreshQueryThread post as what
            // 4.
            Object[] result = (Object[]) message.obj;

            List recordList = (List) result[0];

            PullToRefreshView pv = (PullToRefreshView) result[1];
            owner.showRecords(recordList, pv);
        } else if (message.what == 6) {

            owner.loadingLayout.setVisibility(View.GONE);
            String errorMessage = (String) message.obj;
            // Only this exact string opens the login screen; any other message goes to showToast.
            // Codes 6 and 105 share this logic.
            if ("用户没有登录".equals(errorMessage)) {
                AppContext.startLoginActivity(owner.context);
            } else {
                owner.showToast(errorMessage);
            }
        } else if (message.what == 101) {
            owner.showCardList((List) message.obj);
        } else if (message.what == 105) {

            owner.loadingLayout.setVisibility(View.GONE);
            String errorMessage = (String) message.obj;
            if ("用户没有登录".equals(errorMessage)) {
                AppContext.startLoginActivity(owner.context);
            } else {
                owner.showToast(errorMessage);
            }
        } else if (message.what == 75) {
            // Code 75 calls saveLoginAndQuery without touching loginMode, so the call keeps
            // whatever value the dialog already has.
            owner.saveLoginAndQuery();
        } else if (message.what == 76) {
            String errorMessage = (String) message.obj;
            owner.showToast(errorMessage);
        } else if (message.what == 77) {
            // 处理异常
            ToastUtil.showToast(owner.context2,
                    ErrorMessages.getErrorMessage((Exception) message.obj));
        } else if (message.what == 78) {
            // Set before saveLoginAndQuery so it runs in login mode.
            owner.loginMode = true;
            owner.saveLoginAndQuery();
        }
        // Handler's default handleMessage does nothing, so unmatched codes have no effect.
        super.handleMessage(message);
    }
}
