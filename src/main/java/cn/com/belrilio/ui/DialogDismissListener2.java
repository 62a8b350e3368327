/*
 * Closes the dialog it was built with when the view it is attached to is clicked; nothing else
 * changes.
 */
package cn.com.belrilio.ui;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener2 implements View.OnClickListener {
    final AddressListAdapter adapter;
    private final Dialog dialog;

    DialogDismissListener2(AddressListAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
