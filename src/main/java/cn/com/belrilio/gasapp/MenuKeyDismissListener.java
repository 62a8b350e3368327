/*
 * Key listener that closes the activity's menuPopup when the menu key goes down while the popup is
 * showing.
 */
package cn.com.belrilio.gasapp;

import android.view.KeyEvent;
import android.view.View;

/**
 * Menu key listener to dismiss popup
 */
final class MenuKeyDismissListener implements View.OnKeyListener {
        final SHAActivity activity;

        MenuKeyDismissListener(SHAActivity activity) {
            this.activity = activity;
        }

        @Override
        public final boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only ACTION_DOWN is matched, so the key-up of the same press does nothing.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_MENU) {
                if (activity.menuPopup.isShowing()) {
                    activity.menuPopup.dismiss();
                }
            }
            // Returning false leaves the event unconsumed, so other handlers still receive the
            // menu key.
            return false;
        }
    }
