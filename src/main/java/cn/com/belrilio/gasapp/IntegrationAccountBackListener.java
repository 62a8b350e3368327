/*
 * Dismisses the IntegrationAccountDialog passed in when its back button is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class IntegrationAccountBackListener implements View.OnClickListener
{
	  IntegrationAccountBackListener(IntegrationAccountDialog dialog)
	  {
	    this.dialog = dialog;
	  }
	  
	  final IntegrationAccountDialog dialog;
	  
	  public  void onClick(View v)
	  {
	    this.dialog.dismiss();
	  }
}
