/*
 * Applies consume-points query results to the IntegralDetailDialog list, on the thread that
 * created the dialog. Message what 300 carries a record list, 301 a server message string, and 302
 * an exception that ErrorMessages turns into toast text.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.ui.RecordAdapter;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class DetailMessageHandler extends Handler {
    final IntegralDetailDialog owner;

    DetailMessageHandler(IntegralDetailDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void handleMessage(Message message) {
        switch(message.what) {
        case 300:
            this.owner.records = (List)message.obj;
            // pageIndex must parse as an integer or Integer.valueOf throws. Above 1, rows are
            // appended to the existing adapter, but a later page that arrives while no adapter
            // exists is dropped. Page 1 builds a fresh adapter.
            if(Integer.valueOf(this.owner.pageIndex).intValue() > 1) {
                if(this.owner.adapter != null) {
                    this.owner.adapter.addItems(this.owner.records);
                    break;
                }
            } else {
                this.owner.adapter = new RecordAdapter(this.owner.records, this.owner.context);
                this.owner.listView.setAdapter(this.owner.adapter);
            }
            break;
        case 301:
            ToastUtil.showToast(this.owner.context, (String)message.obj);
            break;
        case 302:
            ToastUtil.showToast(this.owner.context, ErrorMessages.getErrorMessage((Exception)message.obj));
        }

        // This runs after every message, success or error, so the list footer leaves its loading
        // state each time.
        this.owner.listView.stopLoadMore();
    }
}
