/*
 * Click listener for the 是 button of the phone-in-use prompt: it closes that prompt, then opens
 * BindMemberDialog on MemberInfoDialog's static context.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class OpenServiceClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final MemberInfoHandler handler;

    OpenServiceClickListener(MemberInfoHandler handler, Dialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        new BindMemberDialog(MemberInfoDialog.context).show();
    }
}
