/*
 * Handles results of the freeze/unfreeze request on the Looper of the thread that created it.
 * Message 300 dismisses the shared dialog, toasts according to the pre-request lockState and
 * reloads IntegrationAccountDialog. Message 301 toasts the server content as a String, and 302
 * toasts the message ErrorMessages builds from the exception.
 */
package cn.com.belrilio.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.gasapp.IntegrationAccountDialog;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class AccountStatusHandler extends Handler {
    final IntegrationAccountAdapter adapter;

    AccountStatusHandler(IntegrationAccountAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 300:
        	IntegrationAccountAdapter.dialog.dismiss();
        	/* lockState holds the state before the request: "1" active, "0" frozen */
        	if (IntegrationAccountAdapter.lockState.equals("1")) {
        		// The adapter's context is cast to Activity, so the adapter must be created with
        		// an Activity context.
        		ToastUtil.showToastSafe((Activity) adapter.context, "冻结成功！");
        	} else if (IntegrationAccountAdapter.lockState.equals("0")) {
        		ToastUtil.showToastSafe((Activity) adapter.context, "解冻成功！");
        	}
            IntegrationAccountDialog.loadData();
            break;
        case 301:
            ToastUtil.showToast(adapter.context, (String) msg.obj);
            break;
        case 302:
            ToastUtil.showToast(adapter.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
            break;
        default:
            break;
        }
    }
}
