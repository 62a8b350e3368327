/*
 * Dialog button listener that dismisses the dialog and hides the activity's loading layout as
 * INVISIBLE, so the layout keeps its space.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;
import android.view.View;

/** 关闭对话框并隐藏加载视图 */
final class DialogDismissListener4 implements DialogInterface.OnClickListener {
    final CardOderActivity activity;

    DialogDismissListener4(CardOderActivity cardOderActivity) {
        this.activity = cardOderActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.loadingLayout.setVisibility(View.INVISIBLE);
    }
}
