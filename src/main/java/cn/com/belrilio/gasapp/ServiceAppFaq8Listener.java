/*
 * Opens a detail dialog for question 8 of the service dialog, ignoring clicks that ClickThrottle
 * reports as too soon.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import cn.com.belrilio.util.ClickThrottle;

final class ServiceAppFaq8Listener implements View.OnClickListener {
    final ServiceAppDialog dialog;

    ServiceAppFaq8Listener(ServiceAppDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if(!ClickThrottle.isClickTooSoon2s()) {
            AgreementDialog agreement = new AgreementDialog(dialog.context);
            agreement.title = "掌上营业厅常见问题";
            // Both texts are resolved on each accepted click through the owning dialog's context,
            // so that context must be set by then.
            agreement.content1 = dialog.context.getResources().getString(R.string.service_app_8);
            agreement.content2 = dialog.context.getResources().getString(R.string.service_app_text8);
            agreement.show();
        }
    }
}
