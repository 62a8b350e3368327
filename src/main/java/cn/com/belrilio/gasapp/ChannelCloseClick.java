/*
 * Click listener that only dismisses its ChannelDialog, attached by that dialog to its back button
 * in onCreate.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ChannelCloseClick implements View.OnClickListener {
    final ChannelDialog dialog;

    ChannelCloseClick(ChannelDialog dialog) {
        this.dialog = dialog;
    }

    // 关闭dialog
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
