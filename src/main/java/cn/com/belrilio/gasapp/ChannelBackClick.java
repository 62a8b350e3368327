/*
 * Click listener that dismisses the ChannelDialog it was built with; ChannelDialog attaches it to
 * its back button.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ChannelBackClick implements View.OnClickListener {
    final ChannelDialog dialog;

    ChannelBackClick(ChannelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

}
