/*
 * Finishes RegisterAgreementActivity when its close control is tapped, which returns to the
 * activity that started it.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class AgreementCloseListener
  implements View.OnClickListener
{
    final RegisterAgreementActivity activity;

    AgreementCloseListener(RegisterAgreementActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.finish();
    }
}
