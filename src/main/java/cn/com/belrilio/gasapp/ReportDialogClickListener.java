package cn.com.belrilio.gasapp;

import android.view.View;

final class ReportDialogClickListener
  implements View.OnClickListener
{
  final YfpSearchMinxiDialog dialog;

  ReportDialogClickListener(YfpSearchMinxiDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    // Opens ReportDialog seeded with the card number currently in cardNoEdit. No throttle
    // applies.
    ReportDialog cardInfoDialog = new ReportDialog(this.dialog.context22, "YfpSearchMinxiDialog");
    cardInfoDialog.keyword = this.dialog.cardNoEdit.getText().toString();
    cardInfoDialog.selectable = "yes";
    cardInfoDialog.show();
  }
}
