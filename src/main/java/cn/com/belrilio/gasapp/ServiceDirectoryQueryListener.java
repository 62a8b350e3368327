/*
 * Opens the third guide entry's detail dialog; its answer string holds three newline-separated
 * paragraphs, and clicks that ClickThrottle reports as too soon open nothing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import cn.com.belrilio.util.ClickThrottle;

final class ServiceDirectoryQueryListener implements View.OnClickListener {
    final MoreServiceDirectoryDialog dialog;

    ServiceDirectoryQueryListener(MoreServiceDirectoryDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if(!ClickThrottle.isClickTooSoon2s()) {
            // Each accepted click makes a new dialog from the owning dialog's context.
            AgreementDialog agreement = new AgreementDialog(dialog.context);
            agreement.title = "服务指南";
            agreement.content1 = "3.查询";
            agreement.content2 = "交易明细查询：是指查询加油卡使用过程的数据。可查3个月内的明细数据。\n余额查询：是查询加油卡余额。包括卡账余额、备付金余额信息、额度账余额。\n订单查询：是指银联充值订单状态或者充值卡订单状态的查询。";
            agreement.show();
        }
    }
}
