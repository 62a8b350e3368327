/*
 * Handles a tap on one entry of a popup list. It copies the entry's label into cardNoEdit, clears
 * cardFkNoEdit, hides the cleanText view and closes the popup.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

final class ItemSelectClickListener
  implements View.OnClickListener
{
  final YfpSearchMinxiDialog dialog;
  private final TextView label;
  private final Dialog popup;

  ItemSelectClickListener(YfpSearchMinxiDialog dialog, TextView label, Dialog popup)
  {
    this.dialog = dialog;
    this.label = label;
    this.popup = popup;
  }

  @Override
  public final void onClick(View view)
  {
    String text = (String)this.label.getText();
    this.dialog.cardNoEdit.setText(text);
    // These are the same two steps ClearSearchClickListener performs, so a new card number starts
    // with an empty cardFkNoEdit.
    this.dialog.cardFkNoEdit.setText("");
    this.dialog.cleanText.setVisibility(View.GONE);
    this.popup.dismiss();
  }
}
