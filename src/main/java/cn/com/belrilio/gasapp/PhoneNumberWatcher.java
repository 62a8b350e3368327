/*
 * Shows a running length counter for the phone field on RechargeweixinActivity. Only onTextChanged
 * does work; the other two TextWatcher callbacks are empty.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PhoneNumberWatcher
  implements TextWatcher
{
  final RechargeweixinActivity activity;

  PhoneNumberWatcher(RechargeweixinActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void afterTextChanged(Editable editable)
  {
  }

  @Override
  public final void beforeTextChanged(CharSequence sequence, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence sequence, int start, int before, int count)
  {
    this.activity.phoneLabel.setVisibility(View.VISIBLE);
    // The label is made visible on the first change. For example, 11 characters reads "11/11";
    // nothing here limits the input length.
    this.activity.phoneLabel.setText(sequence.toString().length() + "/11");
  }
}
