/*
 * Ends the cart list's load-more animation when run, one second after the pull.
 */
package cn.com.belrilio.gasapp;

final class StopLoadMoreTask implements Runnable {
    final ListRefreshListener2 listener;

    StopLoadMoreTask(ListRefreshListener2 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.owner.listView.stopLoadMore();
    }
}
