/*
 * Opens a detail dialog for question 4 of the service dialog; clicks that ClickThrottle flags as
 * too soon open nothing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import cn.com.belrilio.util.ClickThrottle;

final class ServiceAppFaq4Listener implements View.OnClickListener {
    final ServiceAppDialog dialog;

    ServiceAppFaq4Listener(ServiceAppDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if(!ClickThrottle.isClickTooSoon2s()) {
            AgreementDialog agreement = new AgreementDialog(dialog.context);
            agreement.title = "掌上营业厅常见问题";
            // Both strings are resolved when the click happens, through the owning dialog's
            // context, so that context must be set by then.
            agreement.content1 = dialog.context.getResources().getString(R.string.service_app_4);
            agreement.content2 = dialog.context.getResources().getString(R.string.service_app_text4);
            agreement.show();
        }
    }
}
