/*
 * Reports a failed address delete to the adapter's handler through the thread and its listener:
 * onFailure sends statusCode itself as the message what with the content, onException sends what
 * 200 with the exception.
 */
package cn.com.belrilio.ui;

import cn.com.belrilio.gascard.ErrorCallback;

final class AddressErrorCallback implements ErrorCallback {
    final AddressDeleteThread parent;

    AddressErrorCallback(AddressDeleteThread parent) {
        this.parent = parent;
    }
    
    @Override
    public final void onFailure(int statusCode, String content) {
        parent.parent.adapter.handler.sendMessage(parent.parent.adapter.handler.obtainMessage(statusCode, content));
    }

    @Override
    public final void onException(Exception e) {
        parent.parent.adapter.handler.sendMessage(parent.parent.adapter.handler.obtainMessage(200, e));
    }
}
