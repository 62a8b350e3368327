/*
 * Forwards failures to the adapter's handler. An exception is sent as message 2 with the exception
 * as obj; a failure is sent with what set to the int argument and obj set to the string.
 */
package cn.com.belrilio.ui;

import cn.com.belrilio.gascard.ErrorCallback;

final class ThreadErrorCallback implements ErrorCallback {
  final DownloadThread thread;

  ThreadErrorCallback(DownloadThread thread) {
    this.thread = thread;
  }

  @Override
  public final void onException(Exception ex) {
    this.thread.parent.adapter.handler.sendMessage(this.thread.parent.adapter.handler
        .obtainMessage(2, ex));
  }

  @Override
  public final void onFailure(int errorType, String statusCode) {
    this.thread.parent.adapter.handler.sendMessage(this.thread.parent.adapter.handler
        .obtainMessage(errorType, statusCode));
  }
}
