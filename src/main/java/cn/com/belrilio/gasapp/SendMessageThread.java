package cn.com.belrilio.gasapp;

/** 发送空消息线程 */
final class SendMessageThread extends Thread {
    final CardOderActivity activity;

    SendMessageThread(CardOderActivity cardOderActivity) {
        this.activity = cardOderActivity;
    }

    /**
     * Message 0 makes the order handler run initDateTabs on its thread.
     */
    public final void run() {
        activity.messageHandler.sendEmptyMessage(0);
    }
}
