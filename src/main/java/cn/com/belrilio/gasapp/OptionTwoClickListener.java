/*
 * Makes the date-range option and the month option exclusive. When dateCheckBox is checked after
 * the click, it unchecks monthCheckBox, swaps their backgrounds and shows the start and end date
 * layouts in place of the month one.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class OptionTwoClickListener
  implements View.OnClickListener
{
  final YfpSearchMinxiDialog dialog;

  OptionTwoClickListener(YfpSearchMinxiDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    // The checkbox has already toggled when onClick runs; if this click unchecked it, nothing
    // changes and the layouts stay as they were.
    if (this.dialog.dateCheckBox.isChecked())
    {
      this.dialog.monthCheckBox.setChecked(false);
      this.dialog.dateCheckBox.setBackgroundResource(R.drawable.checkbox_press);
      this.dialog.monthCheckBox.setBackgroundResource(R.drawable.checkbox_disable);
      this.dialog.startDateLayout.setVisibility(View.VISIBLE);
      this.dialog.endDateLayout.setVisibility(View.VISIBLE);
      this.dialog.monthLayout.setVisibility(View.GONE);
    }
  }
}
