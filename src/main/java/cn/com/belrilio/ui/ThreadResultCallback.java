/*
 * Posts a successful result to the adapter's handler as message 0, with the result object as obj.
 */
package cn.com.belrilio.ui;

import cn.com.belrilio.gascard.ResultCallback;

final class ThreadResultCallback implements ResultCallback {
  final DownloadThread thread;

  ThreadResultCallback(DownloadThread thread) {
    this.thread = thread;
  }

  @Override
  public final void onResult(Object result) {
    this.thread.parent.adapter.handler.sendMessage(this.thread.parent.adapter.handler
        .obtainMessage(0, result));
  }
}
