/*
 * Posts an empty code-0 message to the handler of the activity that its ReloadClickListener holds.
 */
package cn.com.belrilio.gasapp;

final class ReloadThread2
  extends Thread
{
  final ReloadClickListener listener;

  ReloadThread2(ReloadClickListener paramReloadClickListener)
  {
    this.listener = paramReloadClickListener;
  }
  
  @Override
  public final void run()
  {
    this.listener.activity.handler.sendEmptyMessage(0);
  }
}
