/*
 * Closes the query condition dialog when its back button is tapped, without reading or keeping any
 * entered values.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CancelClickListener7 implements View.OnClickListener
{
   CancelClickListener7(final QueryConditionDialog owner)
   {
      super();
      this.owner = owner;
   }
   
   public final void onClick(final View v)
   {
      owner.dismiss();
   }
   
   final QueryConditionDialog owner;
}
