/*
 * Opens a detail dialog for question 5 of the service dialog; clicks that ClickThrottle reports as
 * too soon are dropped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import cn.com.belrilio.util.ClickThrottle;

final class ServiceAppFaq5Listener implements View.OnClickListener {
    final ServiceAppDialog dialog;

    ServiceAppFaq5Listener(ServiceAppDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if(!ClickThrottle.isClickTooSoon2s()) {
            AgreementDialog agreement = new AgreementDialog(dialog.context);
            agreement.title = "掌上营业厅常见问题";
            // Question and answer come from resources at click time, through the owning dialog's
            // context, which must already be set.
            agreement.content1 = dialog.context.getResources().getString(R.string.service_app_5);
            agreement.content2 = dialog.context.getResources().getString(R.string.service_app_text5);
            agreement.show();
        }
    }
}
