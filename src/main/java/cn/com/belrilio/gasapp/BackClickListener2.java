/*
 * Closes the value-added services dialog when the back button this listener is attached to is
 * clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class BackClickListener2 implements View.OnClickListener {
    final ValueAddedServicesDialog owner;

    BackClickListener2(ValueAddedServicesDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.dismiss();
    }
}
