/*
 * Handles send-log query replies for CardRecordQueryDialog. Code 300 carries the result list,
 * shown in a CardBindingDialog when non-empty or as a no-more-data toast when empty. Code 301
 * shows a text toast, and 302 shows an exception mapped by ErrorMessages. Progress is hidden after
 * any code.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class QueryResultHandler extends Handler {
    final CardRecordQueryDialog dialog;

    QueryResultHandler(CardRecordQueryDialog dataquery) {
        super();
        dialog = dataquery;
    }

    @Override
    public final void handleMessage(Message message) {
        if (300 == message.what) {
            // Under code 300 the obj must be a List, because size() is called on it directly.
            dialog.results = (List) message.obj;
            if (dialog.results.size() > 0) {
                new CardBindingDialog(dialog.context, dialog.results)
                        .show();
            } else {
                ToastUtil.showToast(dialog.context, "没有更多数据");
            }
        } else if (301 == message.what) {
            ToastUtil.showToast(dialog.context, (String) message.obj);
        } else if (302 == message.what) {
            ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage((Exception) message.obj));
        }
        dialog.progressLayout.setVisibility(View.GONE);
    }
}
