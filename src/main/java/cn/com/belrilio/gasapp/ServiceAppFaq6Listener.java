/*
 * Opens a detail dialog for question 6 of the service dialog; clicks that ClickThrottle reports as
 * too soon are dropped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import cn.com.belrilio.util.ClickThrottle;

final class ServiceAppFaq6Listener implements View.OnClickListener {
    final ServiceAppDialog dialog;

    ServiceAppFaq6Listener(ServiceAppDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if(!ClickThrottle.isClickTooSoon2s()) {
            AgreementDialog agreement = new AgreementDialog(dialog.context);
            agreement.title = "掌上营业厅常见问题";
            // Both texts are looked up on each accepted click through the owning dialog's context,
            // which must be set by then.
            agreement.content1 = dialog.context.getResources().getString(R.string.service_app_6);
            agreement.content2 = dialog.context.getResources().getString(R.string.service_app_text6);
            agreement.show();
        }
    }
}
