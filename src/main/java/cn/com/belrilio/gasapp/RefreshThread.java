/*
 * Worker started by RefreshClick; it posts empty message 0 to handler4 and ends.
 */
package cn.com.belrilio.gasapp;

final class RefreshThread extends Thread {

    final RefreshClick owner;

    RefreshThread(RefreshClick owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.handler4.sendEmptyMessage(0);
    }

}
