/*
 * Handler for AvailablePointDialog's static state; each message updates the dialog's static fields
 * and, whatever its what value, ends by hiding the progress overlay.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.ui.PointAccountAdapter;
import cn.com.belrilio.model.Grade;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class PointsHandler extends Handler {

    PointsHandler() {
        super();
    }

    @Override
    public final void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {
            // Refresh result: replaces the items of the adapter built by an earlier 300 message
            // instead of creating a new one.
            case 1000:
                AvailablePointDialog.pointsInfo = (Grade) paramMessage.obj;
                AvailablePointDialog.adapter.setItems(AvailablePointDialog.pointsInfo.getItems());
                break;
            // Initial load: stores the Grade and attaches a fresh adapter over its items.
            case 300:
                AvailablePointDialog.pointsInfo = (Grade) paramMessage.obj;
                AvailablePointDialog.adapter = new PointAccountAdapter(AvailablePointDialog.pointsInfo.getItems(), AvailablePointDialog.context);
                AvailablePointDialog.listView.setAdapter(AvailablePointDialog.adapter);
                break;
            case 301:
                ToastUtil.showToast(AvailablePointDialog.context, (String) paramMessage.obj);
                break;
            case 302:
                ToastUtil.showToast(AvailablePointDialog.context, ErrorMessages.getErrorMessage((Exception) paramMessage.obj));
        }
        // Runs after every case, including unknown codes, so the overlay ends hidden once any
        // reply arrives.
        AvailablePointDialog.progressLayout.setVisibility(View.GONE);
    }
}
