/*
 * Applies point-record query results to the IntegralGainRecordDialog list, on the thread that
 * created the handler. Message what 0 carries a record list: it is appended when pageIndex is
 * above 1 and an adapter exists, or shown in a new adapter for page 1. Message what 1 carries an
 * error string to show as a toast.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.ui.RecordAdapter;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class GainRecordHandler extends Handler {
    final IntegralGainRecordDialog owner;

    GainRecordHandler(IntegralGainRecordDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void handleMessage(Message message) {
        switch(message.what) {
        case 0:
            this.owner.records = (List)message.obj;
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
        case 1:
            ToastUtil.showToast(this.owner.context, (String)message.obj);
            // After any error, pulling for more pages is switched off, so the list offers no
            // further loads unless something enables it again.
            this.owner.listView.setPullLoadEnable(false);
        }

        this.owner.listView.stopLoadMore();
    }
}
