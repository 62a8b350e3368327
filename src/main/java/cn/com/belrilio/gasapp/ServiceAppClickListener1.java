/*
 * Opens an AgreementDialog for the first FAQ entry of ServiceAppDialog, filling in its title and
 * two texts from string resources before showing it.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class ServiceAppClickListener1 implements View.OnClickListener {
    final ServiceAppDialog dialog;

    ServiceAppClickListener1(ServiceAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // A tap that ClickThrottle judges too soon after the previous one opens nothing.
        if(ClickThrottle.isClickTooSoon2s())
            return;

        AgreementDialog dialog1 = new AgreementDialog(dialog.context);
        dialog1.title = "掌上营业厅常见问题";
        dialog1.content1 = dialog.context.getResources().getString(R.string.service_app_1);
        dialog1.content2 = dialog.context.getResources().getString(R.string.service_app_text1);
        dialog1.show();
    }
}
