/*
 * Shows a picker of the R.array.item strings, read from resources on every tap, and passes the
 * choice to LoginPromptIdTypeItemClickListener, which sets the ID type and may prefill the ID
 * number.
 */
package cn.com.belrilio.gasapp;

import android.app.AlertDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class CityPickerClickListener implements View.OnClickListener {

    final LoginPromptDialog activity;

    CityPickerClickListener(LoginPromptDialog a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        // Taps rejected by ClickThrottle do nothing, so one burst of taps opens only one picker.
        if (!ClickThrottle.isClickTooSoon2s()) {
            final String[] citys = activity.context.getResources().getStringArray(
                    R.array.item);
            AlertDialog builder = new AlertDialog.Builder(activity.context)
                    .setTitle("请点击选择")
                    .setItems(citys, new LoginPromptIdTypeItemClickListener(this, citys))
                    .setNegativeButton("取消", null).show();
        }
    }
}
