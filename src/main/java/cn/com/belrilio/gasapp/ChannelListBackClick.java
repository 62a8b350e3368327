/*
 * Click listener that dismisses the ChannelListDialog it was built with, set on that dialog's back
 * button.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ChannelListBackClick implements View.OnClickListener {
    final ChannelListDialog dialog;

    ChannelListBackClick(ChannelListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

}
