/*
 * Starts the fuel consumption analysis screen with the card number and the start and end months,
 * all read from the dialog's text views at tap time.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

final class ConfirmClickListener3 implements View.OnClickListener
{
   ConfirmClickListener3(final QueryConditionDialog owner)
   {
      super();
      this.owner = owner;
   }
   
   public final void onClick(final View v)
   {
      final Intent intent = new Intent();
      intent.putExtra("cardNo", owner.cardNoText.getText().toString());
      intent.putExtra("startMonth", owner.startTimeText.getText().toString());
      intent.putExtra("endMonth", owner.endTimeText.getText().toString());
      intent.setClass(owner.context, FuelConsumptionAnalysisDetails.class);
      // No field is checked before the screen starts, and the dialog is not dismissed here.
      owner.context.startActivity(intent);
   }
   
   final QueryConditionDialog owner;
}
