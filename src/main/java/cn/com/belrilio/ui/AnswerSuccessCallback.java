/*
 * Posts a successful submission result to the adapter's handler as message what 300, with the
 * result as obj.
 */
package cn.com.belrilio.ui;

import cn.com.belrilio.gascard.ResultCallback;

final class AnswerSuccessCallback implements ResultCallback {
    final AnswerSubmitThread owner;

    AnswerSuccessCallback(AnswerSubmitThread owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onResult(Object result) {
        this.owner.owner.adapter.handler.sendMessage(this.owner.owner.adapter.handler.obtainMessage(300, result));
    }
}
