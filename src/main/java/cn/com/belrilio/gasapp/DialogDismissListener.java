/*
 * Click listener that dismisses the MarketDetailDialog it was built with.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener
{
    final MarketDetailDialog dialog;

    DialogDismissListener(MarketDetailDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        dialog.dismiss();
    }
}
