package cn.com.belrilio.gasapp;

import android.widget.TextView;

public final class MoneyViewHolder5 {
  public TextView moneyText;

  final GradeRuleDialog dialog;
  public MoneyViewHolder5(GradeRuleDialog dialog) {
	this.dialog = dialog;
  }
}
