/*
 * Click listener that only dismisses its ChannelListDialog, attached by that dialog to its back
 * button in onCreate.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ChannelListCloseClick implements View.OnClickListener {
    final ChannelListDialog dialog;

    ChannelListCloseClick(ChannelListDialog dialog) {
        this.dialog = dialog;
    }

    // 关闭dialog
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
