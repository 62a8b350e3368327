/*
 * Opens a new MasterCardPickerDialog on the query dialog's context each time the card row is
 * tapped; nothing is passed back here.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CardClickListener2 implements View.OnClickListener
{
   CardClickListener2(final QueryConditionDialog owner)
   {
      super();
      this.owner = owner;
   }
   
   public final void onClick(final View v)
   {
      new MasterCardPickerDialog(owner.context).show();
   }
   
   final QueryConditionDialog owner;
}
