package cn.com.belrilio.gasapp;

final class NotifyEmptyThread extends Thread
{
  final YfpSearchMinxiDialog dialog;

  NotifyEmptyThread(YfpSearchMinxiDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void run()
  {
    // what 0 makes the handler call initTabs, the same call a header refresh makes.
    this.dialog.handler20.sendEmptyMessage(0);
  }
}
