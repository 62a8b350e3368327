/*
 * From a new thread, posts an empty message with what 0 to BeifujinQueryDialog's handler2.
 */
package cn.com.belrilio.gasapp;

final class RefreshMessageThread2 extends Thread {

    final BeifujinQueryDialog owner;

    RefreshMessageThread2(BeifujinQueryDialog beifujinQueryDialog) {
        owner = beifujinQueryDialog;
    }

    @Override
    public final void run() {
        owner.handler2.sendEmptyMessage(0);
    }
}
