/*
 * Thread that only posts an empty what-0 message to handler20 of the YfpSearchMinxiDialog, reached
 * through the ReloadListener that started it.
 */
package cn.com.belrilio.gasapp;

final class MinxiReloadThread extends Thread {
	final ReloadListener listener;
	MinxiReloadThread(ReloadListener reloadListener) {
		this.listener = reloadListener;
	}

	@Override
	public final void run() {
		listener.dialog.handler20.sendEmptyMessage(0);
	}
}
