/*
 * Reports a successful delete by sending code 0 to the card page's handler, which toasts success
 * and updates the empty state; the API's result object is ignored.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class DeleteSuccessCallback implements ResultCallback {
    final DeleteCardThread2 deleteThread;

    DeleteSuccessCallback(DeleteCardThread2 deleteCardThread2) {
        this.deleteThread = deleteCardThread2;
    }

    /** 解绑加油卡成功的回调函数 */
    @Override
    public final void onResult(Object x) {
        deleteThread.clickListener.longClickListener.page.handler.sendEmptyMessage(0);
    }
}
