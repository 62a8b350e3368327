/*
 * Opens a new ChannelDialog2 on the history dialog's context on each click of the channel row.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class OpenChannelListener
  implements View.OnClickListener
{
	  OpenChannelListener(IntegralHistoryDialog dialog)
	  {
		this.dialog = dialog;
	  }
	  
	  final IntegralHistoryDialog dialog;
	  
	  public void onClick(View v)
	  {
	    
	    ChannelDialog2 d = new ChannelDialog2(
	    		dialog.context);
	    d.show();
	  }
	}
