/*
 * Closes the BeifujinQueryDialog it was built for by calling finish when the view is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CloseClickListener8 implements View.OnClickListener {

    final BeifujinQueryDialog owner;

    CloseClickListener8(BeifujinQueryDialog beifujinQueryDialog) {
        owner = beifujinQueryDialog;
    }

    @Override
    public final void onClick(View view) {
        owner.finish();
    }
}
