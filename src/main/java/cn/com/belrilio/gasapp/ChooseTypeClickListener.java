/*
 * Click handler that opens a new ChannelListDialog, built on the owning IntegralRecordDialog's
 * context, each time the bound view is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ChooseTypeClickListener implements View.OnClickListener {
    final IntegralRecordDialog owner;

    ChooseTypeClickListener(IntegralRecordDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        (new ChannelListDialog(this.owner.context)).show();
    }
}
