/*
 * Forwards registration errors to messageHandler: a server failure uses its status code as the
 * message code with the response text, and an exception becomes message 2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class RegisterErrorCallback implements ErrorCallback {
    private final RegisterThread handler;

    RegisterErrorCallback(RegisterThread handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(int statusCode, String responseAsString) {
        // How this is handled depends on the status value; for example, 301 shows the text, while
        // a value with no case only hides the overlay.
        handler.handler.dialog.messageHandler.sendMessage(handler.handler.dialog.messageHandler.obtainMessage(statusCode,
                responseAsString));
    }

    @Override
    public void onException(Exception e) {
        handler.handler.dialog.messageHandler.sendMessage(handler.handler.dialog.messageHandler.obtainMessage(2, e));
    }
}
