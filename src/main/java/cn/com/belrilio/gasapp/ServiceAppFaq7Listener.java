/*
 * Opens a detail dialog for question 7 of the service dialog, ignoring clicks that ClickThrottle
 * reports as too soon.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import cn.com.belrilio.util.ClickThrottle;

final class ServiceAppFaq7Listener implements View.OnClickListener {
    final ServiceAppDialog dialog;

    ServiceAppFaq7Listener(ServiceAppDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if(!ClickThrottle.isClickTooSoon2s()) {
            AgreementDialog agreement = new AgreementDialog(dialog.context);
            agreement.title = "掌上营业厅常见问题";
            // Question and answer are read from resources at click time via the owning dialog's
            // context, which must already be set.
            agreement.content1 = dialog.context.getResources().getString(R.string.service_app_7);
            agreement.content2 = dialog.context.getResources().getString(R.string.service_app_text7);
            agreement.show();
        }
    }
}
