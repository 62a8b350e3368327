/*
 * Implements the gascard ResultCallback interface, whose simple name this class shares. It ignores
 * the result object and sends an empty what-300 message to the handler of the thread's apiClient.
 */
package cn.com.belrilio.gasapp;

final class ResultCallback implements
		cn.com.belrilio.gascard.ResultCallback {
	final ProductRequestThread thread;

	ResultCallback(ProductRequestThread productRequestThread) {
		this.thread = productRequestThread;
	}

	@Override
	public final void onResult(Object result) {

		thread.apiClient.handler
				.sendMessage(thread.apiClient.handler
						.obtainMessage(300));

	}
}
