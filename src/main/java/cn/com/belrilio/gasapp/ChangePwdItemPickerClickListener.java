/*
 * Shows a list dialog of the supplied strings when tapped; picking an item fills the activity's
 * province text through ChangePwdItemSelectListener, and the cancel button only closes the list.
 */
package cn.com.belrilio.gasapp;

import android.app.AlertDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class ChangePwdItemPickerClickListener implements View.OnClickListener {

    final MsgChangePwdActivity activity;
    
    private final String[] citys;
    
    ChangePwdItemPickerClickListener(MsgChangePwdActivity a, String[] c) {
        activity = a;
        this.citys = c;
    }

    @Override
    public final void onClick(View v) {
        // Taps that ClickThrottle judges too soon are dropped, so one burst of taps opens one
        // list.
        if (!ClickThrottle.isClickTooSoon2s()) {
            AlertDialog builder = new AlertDialog.Builder(activity)
                    .setTitle("请点击选择")
                    .setItems(citys, new ChangePwdItemSelectListener(this, citys))
                    .setNegativeButton("取消", null).show();
        }
    }
}
