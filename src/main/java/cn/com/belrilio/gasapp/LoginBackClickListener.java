/*
 * Finishes LoginActivity, and then shows the exit dialog only when the launching intent carried a
 * JumpActivity extra equal to "1".
 */
package cn.com.belrilio.gasapp;

import android.view.View;

/**
 * 登录页面的返回按钮
 */
final class LoginBackClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginBackClickListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.finish();

        // The null test comes first, so an intent without that extra does not throw.
        if (this.activity.getIntent().getStringExtra("JumpActivity") != null
                && this.activity.getIntent().getStringExtra("JumpActivity")
                        .equals("1")) {
            this.activity.showExitDialog();
        }
    }
}
