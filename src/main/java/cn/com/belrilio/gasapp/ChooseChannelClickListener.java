/*
 * Click handler that opens a new ChannelDialog2, built on the owning IntegralRecordDialog's
 * context, each time the bound view is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ChooseChannelClickListener implements View.OnClickListener {
    final IntegralRecordDialog owner;

    ChooseChannelClickListener(IntegralRecordDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        (new ChannelDialog2(this.owner.context)).show();
    }
}
