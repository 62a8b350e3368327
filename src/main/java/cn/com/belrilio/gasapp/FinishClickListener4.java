/*
 * Finishes RegisterActivity when its back control is tapped, leaving the registration form without
 * submitting.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class FinishClickListener4
  implements View.OnClickListener
{
    final RegisterActivity activity;

    FinishClickListener4(RegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.finish();
    }
}
