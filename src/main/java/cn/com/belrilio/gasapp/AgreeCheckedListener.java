/*
 * Mirrors the registration screen's agreement checkbox into RegisterActivity.agreeFlag as the
 * string "yes" or "no". RegisterClickListener2 reads that flag and will not start registration
 * while it is "no".
 */
package cn.com.belrilio.gasapp;

import android.widget.CompoundButton;

final class AgreeCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
    final RegisterActivity activity;

    AgreeCheckedListener(RegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        if (isChecked)
        {
            this.activity.agreeFlag = "yes";
        }
        else
        {
            this.activity.agreeFlag = "no";
        }
    }
}
