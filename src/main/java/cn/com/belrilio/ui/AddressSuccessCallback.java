/*
 * Sends a successful address delete result to the adapter's handler as message 100, reaching the
 * adapter through the thread and its listener.
 */
package cn.com.belrilio.ui;

import cn.com.belrilio.gascard.ResultCallback;

final class AddressSuccessCallback implements ResultCallback {
    final AddressDeleteThread parent;

    AddressSuccessCallback(AddressDeleteThread parent) {
        this.parent = parent;
    }

    @Override
    public final void onResult(Object obj) {
        parent.parent.adapter.handler.sendMessage(parent.parent.adapter.handler.obtainMessage(100, obj));
    }
}
