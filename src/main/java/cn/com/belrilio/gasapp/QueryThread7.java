/*
 * Only posts an empty message 0 to handler3; the work for that message happens in handler3 on its
 * own thread.
 */
package cn.com.belrilio.gasapp;

final class QueryThread7 extends Thread {
	final QueryClickListener3 listener;

	QueryThread7(QueryClickListener3 listener) {
		super();
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.activity.handler3.sendEmptyMessage(0);
	}
}
