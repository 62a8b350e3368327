/*
 * Makes the month option and the date-range option exclusive. When monthCheckBox is checked after
 * the click, it unchecks dateCheckBox, swaps their backgrounds and shows only the month input
 * layout.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class OptionOneClickListener
  implements View.OnClickListener
{
  final YfpSearchMinxiDialog dialog;

  OptionOneClickListener(YfpSearchMinxiDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    // The checkbox has already toggled when onClick runs; if this click unchecked it, nothing
    // changes, so both boxes can end up unchecked.
    if (this.dialog.monthCheckBox.isChecked())
    {
      this.dialog.dateCheckBox.setChecked(false);
      this.dialog.monthCheckBox.setBackgroundResource(R.drawable.checkbox_press);
      this.dialog.dateCheckBox.setBackgroundResource(R.drawable.checkbox_disable);
      this.dialog.startDateLayout.setVisibility(View.GONE);
      this.dialog.endDateLayout.setVisibility(View.GONE);
      this.dialog.monthLayout.setVisibility(View.VISIBLE);
    }
  }
}
