/*
 * Deletes one address in the background: it reads the addressId of the Address at the stored
 * position in the adapter's items and calls GasCardApi.deleteAddress with success and error
 * callbacks plus that position.
 */
package cn.com.belrilio.ui;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.Address;

final class AddressDeleteThread extends Thread {
    final AddressDeleteConfirmListener parent;
    private final int position;

    AddressDeleteThread(AddressDeleteConfirmListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public final void run() {
        
        GasCardApi.deleteAddress(
        		new AddressSuccessCallback(this),
        		new AddressErrorCallback(this),
                ((Address) parent.adapter.items.get(position)).addressId,
                position
                );
        
    }
}
