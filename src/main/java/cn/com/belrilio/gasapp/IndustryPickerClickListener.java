/*
 * Opens a list of the R.array.item_industry strings, read from resources on every tap, and lets
 * IndustryItemClickListener put the choice into the industry field; cancel closes the list with no
 * change.
 */
package cn.com.belrilio.gasapp;

import android.app.AlertDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class IndustryPickerClickListener implements View.OnClickListener {

    final LoginPromptDialog activity;

    IndustryPickerClickListener(LoginPromptDialog a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        // Taps rejected by ClickThrottle do nothing, which keeps rapid taps from opening several
        // lists.
        if (!ClickThrottle.isClickTooSoon2s()) {
            final String[] industrys = activity.context.getResources().getStringArray(
                    R.array.item_industry);
            AlertDialog builder = new AlertDialog.Builder(activity.context)
                    .setTitle("请点击选择")
                    .setItems(industrys, new IndustryItemClickListener(this, industrys))
                    .setNegativeButton("取消", null).show();
        }
    }
}
