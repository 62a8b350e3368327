/*
 * Opens RegisterAgreementActivity when the agreement link is tapped. RegisterActivity is not
 * finished, so it stays underneath and the user comes back to it.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

final class AgreementClickListener
  implements View.OnClickListener
{
    final RegisterActivity activity;

    AgreementClickListener(RegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(this.activity, RegisterAgreementActivity.class);
        this.activity.startActivity(intent);
    }
}
