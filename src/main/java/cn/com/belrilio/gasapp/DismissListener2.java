/*
 * Dismisses the IntegralHistoryDialog given at construction. The dialog sets it on its back
 * button.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DismissListener2
  implements View.OnClickListener
{
	DismissListener2(IntegralHistoryDialog dialog){
		this.dialog = dialog;
	}
	
	final IntegralHistoryDialog dialog;
	
	public void onClick(View v)
	{
	    dialog.dismiss();
	}
}
