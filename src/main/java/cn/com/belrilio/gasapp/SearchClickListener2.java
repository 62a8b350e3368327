/*
 * Search button handler that first applies the two-second click throttle. Without a network it
 * shows an alert with the net_no text; otherwise it starts SearchThread2 to load the member card
 * list in the background.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;

final class SearchClickListener2
  implements View.OnClickListener
{
  final YfpSearchMinxiDialog dialog;

  SearchClickListener2(YfpSearchMinxiDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    if (!ClickThrottle.isClickTooSoon2s())
    {
      if (!NetworkUtils.isNetworkAvailable(this.dialog.context22))
      {
        String message = this.dialog.context22.getResources().getString(R.string.net_no);
        String buttonText = this.dialog.context22.getResources().getString(R.string.btn_ok);
        AlertDialogs.showAlertForContext(this.dialog.context22, message, buttonText);
      }
      else
      {
        // The thread's callbacks post to handler20, so the result is shown later on the main
        // thread and not here.
        new SearchThread2(this).start();
      }
    }
  }
}
