/*
 * Sends request errors to the handler held by the RequestThread's owner: a failure uses the server
 * return code as message.what with the text as payload, and an exception uses code 44.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class MainCallbackForwarder implements ErrorCallback {

    final RequestThread owner;

    MainCallbackForwarder(RequestThread owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(int nRetCode, String sMsg) {
        owner.owner.handler.sendMessage(owner.owner.handler.obtainMessage(
                nRetCode, sMsg));
    }

    @Override
    public final void onException(Exception exception) {
        owner.owner.handler.sendMessage(owner.owner.handler.obtainMessage(
                44, exception));
    }
}
