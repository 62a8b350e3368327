/*
 * Error callback for FooterLoadThread's query. onFailure posts a message to the dialog's handler
 * using the failure's code and text, and onException posts the exception as message 2.
 */
package cn.com.belrilio.gasapp;

final class FooterResultCallback implements
		cn.com.belrilio.gascard.ErrorCallback {
	@Override
	public final void onFailure(int paramInt,
			String paramString) {
		this.thread.parent.dialog.handler.sendMessage(this.thread.parent.dialog.handler
				.obtainMessage(paramInt, paramString));
	}

	@Override
	public final void onException(Exception paramException) {
		this.thread.parent.dialog.handler.sendMessage(this.thread.parent.dialog.handler
				.obtainMessage(2, paramException));
	}

	final FooterLoadThread thread;

	FooterResultCallback(FooterLoadThread thread) {
		this.thread = thread;
	}
}
