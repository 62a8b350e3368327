/*
 * Thread that only posts an empty message 0 to the activity's handler4, the same code
 * RefreshThread sends.
 */
package cn.com.belrilio.gasapp;

final class RefreshMessageThread3 extends Thread {
    final ChargeableCardOderActivity activity;

    RefreshMessageThread3(ChargeableCardOderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.handler4.sendEmptyMessage(0);
    }

}
