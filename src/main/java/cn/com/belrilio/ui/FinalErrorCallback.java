/*
 * Forwards failures of the single-choice submission to the adapter's handler: the failure code
 * becomes the message what with the text as obj, and an exception is posted as what 202.
 */
package cn.com.belrilio.ui;

import cn.com.belrilio.gascard.ErrorCallback;

final class FinalErrorCallback implements ErrorCallback {
    final FinalSubmitThread owner;

    FinalErrorCallback(FinalSubmitThread owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onFailure(int failCode, String msg) {
        this.owner.owner.adapter.handler.sendMessage(this.owner.owner.adapter.handler.obtainMessage(failCode, msg));
    }

    @Override
    public final void onException(Exception e) {
        this.owner.owner.adapter.handler.sendMessage(this.owner.owner.adapter.handler.obtainMessage(202, e));
    }
}
