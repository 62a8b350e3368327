/*
 * Cancels the delete-card dialog when the back key is pressed.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** 响应系统返回键的事件监听器 */
final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    final CardLongClickListener longClickListener;

    DialogBackKeyListener(CardLongClickListener cardLongClickListener) {
        this.longClickListener = cardLongClickListener;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode,
            KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Holding the key produces repeats with a count above zero, and these are skipped.
            if (event.getRepeatCount() == 0)
                dialog.cancel();
        }
        // Returning false leaves the event unconsumed, so the dialog's own key handling still
        // runs.
        return false;
    }
}
