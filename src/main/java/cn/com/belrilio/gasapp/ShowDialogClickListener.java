package cn.com.belrilio.gasapp;

import android.view.View;

/** 显示添加加油卡对话框 */
final class ShowDialogClickListener implements View.OnClickListener {
    final CardManageDialog page;

    ShowDialogClickListener(CardManageDialog dialog) {
        this.page = dialog;
    }

    /**
     * Builds a new add-card dialog on each click, bound to this page.
     */
    @Override
    public final void onClick(View view) {
        AddCardDialog addCardDialog = new AddCardDialog(page.context, page);
        addCardDialog.show();
    }
}
