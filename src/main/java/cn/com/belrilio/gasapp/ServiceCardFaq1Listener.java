/*
 * Opens a detail dialog answering the first card question, using fixed strings rather than
 * resources for title, question and answer; clicks that ClickThrottle rejects do nothing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import cn.com.belrilio.util.ClickThrottle;

final class ServiceCardFaq1Listener implements View.OnClickListener {
    final MoreServiceCardDialog dialog;

    ServiceCardFaq1Listener(MoreServiceCardDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if(!ClickThrottle.isClickTooSoon2s()) {
            // Each accepted click builds a fresh dialog, so no state carries over between taps.
            AgreementDialog agreement = new AgreementDialog(dialog.context);
            agreement.title = "加油卡业务常见问题";
            agreement.content1 = "1.示例能源加油卡如何挂失？如何中止挂失？";
            agreement.content2 = "请拨打客服热线400-000-0000、400-000-0001电话挂失。或及时到发卡省任意一个售卡网点办理书面挂失手续。挂失后24小时内发生的加油消费由持卡人承担，24小时后发生的加油消费由示例能源承担。";
            agreement.show();
        }
    }
}
