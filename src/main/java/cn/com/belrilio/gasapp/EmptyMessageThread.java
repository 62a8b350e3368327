/*
 * Thread whose only work is posting an empty message with what 0 to the activity's handler19.
 */
package cn.com.belrilio.gasapp;

final class EmptyMessageThread extends Thread{
	  final WxCardOderActivity activity;

	  EmptyMessageThread(WxCardOderActivity activity)
	  {
		  this.activity = activity;
	  }

	  @Override
	  public final void run()
	  {
		activity.handler19.sendEmptyMessage(0);
	  }
	}
