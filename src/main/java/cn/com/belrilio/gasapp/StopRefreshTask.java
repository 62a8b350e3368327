/*
 * Ends the cart list's pull-to-refresh animation when run, one second after the pull.
 */
package cn.com.belrilio.gasapp;

final class StopRefreshTask implements Runnable {
    final ListRefreshListener2 listener;

    StopRefreshTask(ListRefreshListener2 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.owner.listView.stopRefresh();
    }
}
