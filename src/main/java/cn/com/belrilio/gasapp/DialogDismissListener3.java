/*
 * Back-button listener that CardRecordQueryDialog installs in onCreate; it only dismisses that
 * dialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DialogDismissListener3 implements View.OnClickListener {

    final CardRecordQueryDialog dialog;

    DialogDismissListener3(CardRecordQueryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
