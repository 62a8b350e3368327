/*
 * Shows a running length counter for the card-number field on RechargeweixinActivity. Only
 * onTextChanged does work; the other two TextWatcher callbacks are empty.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class CardNumberWatcher
  implements TextWatcher
{
  final RechargeweixinActivity activity;

  CardNumberWatcher(RechargeweixinActivity activity)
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
    this.activity.cardNoConfirmLabel.setVisibility(View.VISIBLE);
    // The label is made visible on the first change and then shows the current length over 19. For
    // example, 7 characters reads "7/19"; nothing here limits the input to 19.
    this.activity.cardNoConfirmLabel.setText(sequence.toString().length() + "/19");
  }
}
