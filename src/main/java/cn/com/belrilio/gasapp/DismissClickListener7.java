/*
 * Click listener that dismisses the ActivityStatusDialog passed in at construction, whatever view
 * was clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

/**
 * 关闭点击监听器
 * 用于关闭当前对话框
 */
final class DismissClickListener7 implements View.OnClickListener {
    final ActivityStatusDialog dialog;

    DismissClickListener7(ActivityStatusDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        dialog.dismiss();
    }
}
