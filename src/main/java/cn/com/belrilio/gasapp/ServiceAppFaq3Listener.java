/*
 * Opens a detail dialog for question 3 of the service dialog; clicks that ClickThrottle flags as
 * too soon open nothing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import cn.com.belrilio.util.ClickThrottle;

final class ServiceAppFaq3Listener implements View.OnClickListener {
    final ServiceAppDialog dialog;

    ServiceAppFaq3Listener(ServiceAppDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if(!ClickThrottle.isClickTooSoon2s()) {
            AgreementDialog agreement = new AgreementDialog(dialog.context);
            agreement.title = "掌上营业厅常见问题";
            // Both texts are read from resources at click time through the owning dialog's
            // context, which must be set by then.
            agreement.content1 = dialog.context.getResources().getString(R.string.service_app_3);
            agreement.content2 = dialog.context.getResources().getString(R.string.service_app_text3);
            agreement.show();
        }
    }
}
