/*
 * Opens the fourth guide entry's detail dialog from the directory dialog, with fixed text whose
 * answer uses a newline to split two paragraphs; throttled clicks are dropped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import cn.com.belrilio.util.ClickThrottle;

final class ServiceDirectoryCardManageListener implements View.OnClickListener {
    final MoreServiceDirectoryDialog dialog;

    ServiceDirectoryCardManageListener(MoreServiceDirectoryDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if(!ClickThrottle.isClickTooSoon2s()) {
            // A new dialog is made for each accepted click, and nothing is cached on this
            // listener.
            AgreementDialog agreement = new AgreementDialog(dialog.context);
            agreement.title = "服务指南";
            agreement.content1 = "4.加油卡管理";
            agreement.content2 = "加油卡绑定：是指加油卡必须与使用人进行绑定。绑定即是验证加油卡与使用人的关系。一个人可以绑定多张本人办理的加油卡主卡。\n加油卡解绑：是指加油卡人变更时，长按住加油卡管理中已绑定的加油卡号就出现解绑提示按钮。或者当系统判断持卡人与加油卡信息不符自动解绑。";
            agreement.show();
        }
    }
}
