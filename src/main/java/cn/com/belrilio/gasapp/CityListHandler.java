/*
 * Receives integral-rule results on the handler's thread and updates the IntegralRuleDialog. What
 * 0 installs a new list adapter, 101 and 102 show a toast, and any other what falls through the
 * switch and does nothing.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import java.util.List;

import cn.com.belrilio.adapter.IntegralRuleAdapter;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class CityListHandler extends Handler {

    final IntegralRuleDialog dialog;

    CityListHandler(final IntegralRuleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void handleMessage(final Message message) {
        switch (message.what) {
            case 0:
                // Each success replaces items and builds a fresh adapter, so the list shows only
                // the latest result.
                dialog.items = (List) message.obj;
                dialog.adapter = new IntegralRuleAdapter(dialog.items, dialog.context);
                dialog.resultList.setAdapter(dialog.adapter);
                break;
            case 101:
                ToastUtil.showToast(dialog.context, (String) message.obj);
                break;
            case 102:
                Exception exception = (Exception) message.obj;
                ToastUtil.showToast(dialog.context,
                        ErrorMessages.getErrorMessage(exception));
                break;
        }
    }
}
