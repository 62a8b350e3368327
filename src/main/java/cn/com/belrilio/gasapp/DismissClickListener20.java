/*
 * Close button of the card management dialog: refreshes the owning activity's card info, then
 * dismisses the dialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

/** 关闭对话框按钮监听器 */
final class DismissClickListener20 implements View.OnClickListener {
    final CardManageDialog page;

    DismissClickListener20(CardManageDialog cardManageDialog) {
        this.page = cardManageDialog;
    }

    @Override
    public final void onClick(View view) {
        page.activity.refreshCardInfo();
        page.dismiss();
    }
}
