/*
 * Posts an empty what 0 message to the query dialog's handler2, reaching the dialog through
 * RetryClickListener.
 */
package cn.com.belrilio.gasapp;

final class RetryMessageThread extends Thread {

    final RetryClickListener owner;

    RetryMessageThread(RetryClickListener retryClickListener) {
        owner = retryClickListener;
    }

    @Override
    public final void run() {
        owner.owner.handler2.sendEmptyMessage(0);
    }
}
