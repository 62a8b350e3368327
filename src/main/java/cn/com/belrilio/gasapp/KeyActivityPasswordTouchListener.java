/*
 * Touch listener attached to KeyActivity's editSecond field.
 */
package cn.com.belrilio.gasapp;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

import cn.com.belrilio.util.RandomKeyboard;

/**
 * 第二个输入框的触摸监听器：暂时屏蔽系统键盘并弹出随机键盘
 */
final class KeyActivityPasswordTouchListener implements View.OnTouchListener {

    final KeyActivity activity;

    KeyActivityPasswordTouchListener(final KeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        // The original input type is saved here and restored after showKeyboard, so the field
        // keeps its type afterwards.
        int inType = this.activity.editSecond.getInputType();
        this.activity.editSecond.setInputType(InputType.TYPE_NULL);
        RandomKeyboard rk = new RandomKeyboard(activity.activity,
                activity.context, this.activity.editSecond);
        rk.showKeyboard();
        this.activity.editSecond.setInputType(inType);
        // Returning false leaves the event unconsumed, so the view still handles it. The action is
        // not checked, so every touch event delivered here builds and shows a new RandomKeyboard.
        return false;
    }
}
