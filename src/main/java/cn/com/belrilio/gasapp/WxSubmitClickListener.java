/*
 * Submit button listener that calls WxCardOderActivity.queryCardOrders directly and adds no checks
 * of its own.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class WxSubmitClickListener
  implements View.OnClickListener
{
  final WxCardOderActivity activity;

  WxSubmitClickListener(WxCardOderActivity activity){
	  this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
	  
	  activity.queryCardOrders();
  }
}
