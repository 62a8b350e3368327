/*
 * Holds one province row's TextView, stored as the row's tag for reuse.
 */
package cn.com.belrilio.gasapp;

import android.widget.TextView;

public final class GradeRuleProvinceViewHolder {
  public TextView moneyText;

  final GradeRuleDialog dialog;
  public GradeRuleProvinceViewHolder(GradeRuleDialog dialog) {
	this.dialog = dialog;
  }
}
