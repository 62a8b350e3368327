/*
 * Opens the fifth guide entry's detail dialog with a fixed title, heading and answer, skipping
 * clicks that ClickThrottle calls too soon.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import cn.com.belrilio.util.ClickThrottle;

final class ServiceDirectoryInvoiceListener implements View.OnClickListener {
    final MoreServiceDirectoryDialog dialog;

    ServiceDirectoryInvoiceListener(MoreServiceDirectoryDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if(!ClickThrottle.isClickTooSoon2s()) {
            // Built from the directory dialog's context, which is read when the click happens.
            AgreementDialog agreement = new AgreementDialog(dialog.context);
            agreement.title = "服务指南";
            agreement.content1 = "5.发票提供";
            agreement.content2 = "充值后可携带加油卡主卡至发卡省的任一售卡充值网点补开普通发票。手机充值不支持增值税发票。";
            agreement.show();
        }
    }
}
