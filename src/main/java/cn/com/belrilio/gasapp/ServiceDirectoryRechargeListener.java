/*
 * Opens the second guide entry's detail dialog with fixed text in two newline-separated
 * paragraphs; throttled clicks are dropped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import cn.com.belrilio.util.ClickThrottle;

final class ServiceDirectoryRechargeListener implements View.OnClickListener {
    final MoreServiceDirectoryDialog dialog;

    ServiceDirectoryRechargeListener(MoreServiceDirectoryDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if(!ClickThrottle.isClickTooSoon2s()) {
            // A fresh dialog per accepted click, built from the directory dialog's context at that
            // moment.
            AgreementDialog agreement = new AgreementDialog(dialog.context);
            agreement.title = "服务指南";
            agreement.content1 = "2.充值";
            agreement.content2 = "银联充值：是指用户通过“银联在线支付”为加油卡进行充值服务。\n充值卡充值：是指用户通过示例能源发售的加油卡充值卡为加油卡进行充值服务。";
            agreement.show();
        }
    }
}
