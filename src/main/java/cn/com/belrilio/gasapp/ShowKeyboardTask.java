/*
 * Toggles the soft keyboard using the PayDialog's context. It extends TimerTask, but
 * PasswordDialog runs it as a Runnable through Handler.postDelayed.
 */
package cn.com.belrilio.gasapp;

import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

final class ShowKeyboardTask extends TimerTask {

    final PasswordDialog owner;

    ShowKeyboardTask(PasswordDialog passwordDialog) {
        owner = passwordDialog;
    }

    @Override
    public final void run() {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        InputMethodManager inputmethodmanager = (InputMethodManager) owner.owner.context
                .getSystemService("input_method");
        // toggleSoftInput flips the keyboard's state, so a keyboard already showing is hidden.
        inputmethodmanager.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
