/*
 * Dismisses its ChannelDialog2 on any click. ChannelDialog2 sets it on the back button after
 * ChannelBackListener, so it replaces that one.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ChannelCloseListener
  implements View.OnClickListener
{
	  
	  ChannelCloseListener(ChannelDialog2 dd)
	  {
		  this.dialog = dd;
		  
	  }
	  
	  final ChannelDialog2 dialog;

	  public void onClick(View v)
	  {
	    this.dialog.dismiss();
	  }
	}
