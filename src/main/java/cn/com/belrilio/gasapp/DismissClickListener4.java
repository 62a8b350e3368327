/*
 * Click listener that closes the given dialog; MemberInfoHandler attaches it to the 否 button of
 * the phone-in-use prompt.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener4 implements View.OnClickListener {
    private final Dialog dialog;
    private final MemberInfoHandler handler;

    DismissClickListener4(MemberInfoHandler handler,Dialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
