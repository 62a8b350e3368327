package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.TextView;

final class TabClickListener4
  implements View.OnClickListener
{
  final YfpSearchMinxiDialog dialog;
  private final TextView tab;

  TabClickListener4(YfpSearchMinxiDialog dialog, TextView tab)
  {
    this.dialog = dialog;
    this.tab = tab;
  }

  @Override
  public final void onClick(View view)
  {
    // Tapping the tab that is already selected does nothing; showTab runs only on a switch.
    if (this.dialog.selectedTabView != this.tab)
      YfpSearchMinxiDialog.showTab(this.dialog, view);
  }
}
