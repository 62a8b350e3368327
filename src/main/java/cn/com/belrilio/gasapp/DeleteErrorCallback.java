/*
 * Turns a failed delete into a message for the card page's handler, so the reaction runs on that
 * handler's thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class DeleteErrorCallback implements ErrorCallback {
    final DeleteCardThread2 deleteThread;

    DeleteErrorCallback(DeleteCardThread2 deleteCardThread2) {
        this.deleteThread = deleteCardThread2;
    }

    /** 删除加油卡操作失败的回调函数 */
    @Override
    public final void onFailure(int errorCode, String errorMessage) {
        // The API's error code becomes msg.what and picks the branch: in CardMessageHandler, code
        // 2 toasts the text, code 1 shows the no-data view, and a code with no branch does
        // nothing.
        deleteThread.clickListener.longClickListener.page.handler.sendMessage(deleteThread.clickListener.longClickListener.page.handler
                        .obtainMessage(errorCode, errorMessage));
    }

    /** 删除加油卡操作异常的回调函数 */
    @Override
    public final void onException(Exception exception) {
        // Exceptions always go out as code 3, which toasts the mapped error text.
        deleteThread.clickListener.longClickListener.page.handler.sendMessage(deleteThread.clickListener.longClickListener.page.handler
                        .obtainMessage(3, exception));
    }
}
