/*
 * Touch listener that shows a RandomKeyboard bound to KeyActivity's editFirst. Unlike the second
 * field's listener, it leaves the input type unchanged, and returning false lets the view process
 * the touch as well.
 */
package cn.com.belrilio.gasapp;

import android.view.MotionEvent;
import android.view.View;

import cn.com.belrilio.util.RandomKeyboard;

final class KeyActivityTouchListener implements View.OnTouchListener {

    final KeyActivity activity;

    KeyActivityTouchListener(final KeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        RandomKeyboard rk = new RandomKeyboard(activity.activity,
                activity.context, activity.editFirst);
        rk.showKeyboard();
        return false;
    }
}
