/*
 * Opens a new ChannelListDialog on the history dialog's context on each click.
 * IntegralHistoryDialog sets it on the change row.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class IntegralChangeListener
  implements View.OnClickListener
{
	  IntegralChangeListener(IntegralHistoryDialog dialog)
	  {
	    this.dialog = dialog;
	  }
	  
	  final IntegralHistoryDialog dialog;
	 
	  public void onClick(View v)
	  {
	    ChannelListDialog d = new ChannelListDialog(
	    dialog.context);
	    d.show();
	  }
	}
