/*
 * Opens a new ProvinceDialog2 on the history dialog's context each time the province row is
 * clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ChooseProvinceListener
  implements View.OnClickListener
{
	ChooseProvinceListener(IntegralHistoryDialog dialog)
	{
		this.dialog=dialog;
	}
	
	final IntegralHistoryDialog dialog;

	public void onClick(View v)
	{
	    
	    ProvinceDialog2 d = new ProvinceDialog2(
	    		 dialog.context);
	    d.show();
	}
}
