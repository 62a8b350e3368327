/*
 * Opens a detail dialog for the second card question using fixed strings; clicks that
 * ClickThrottle rejects as too soon are ignored.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import cn.com.belrilio.util.ClickThrottle;

final class ServiceCardFaq2Listener implements View.OnClickListener {
    final MoreServiceCardDialog dialog;

    ServiceCardFaq2Listener(MoreServiceCardDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if(!ClickThrottle.isClickTooSoon2s()) {
            // The owning dialog's context is read only here, at click time, not when the listener
            // is built.
            AgreementDialog agreement = new AgreementDialog(dialog.context);
            agreement.title = "加油卡业务常见问题";
            agreement.content1 = "2.能不能向加油IC卡副卡进行充值？";
            agreement.content2 = "根据加油卡使用章程，只能对示例能源加油卡主卡进行充值，副卡不能进行充值。";
            agreement.show();
        }
    }
}
