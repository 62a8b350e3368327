/*
 * Handles a tap on an address row. With addressType 0 it passes the tapped address to the open
 * confirm-order screen and closes the dialog. With any other type it opens an edit dialog for that
 * address id.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

import cn.com.belrilio.model.Address;

final class AddressItemClickListener2 implements AdapterView.OnItemClickListener {

	final AddressDialog owner;

	AddressItemClickListener2(AddressDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Rows are offset by one, so tapped position 1 reads item 0 of the adapter's items.
		String iAddressId = ((Address) owner.addressAdapter.getItems().get(position - 1)).addressId;
		Address iAddress = (Address) owner.addressAdapter.getItems().get(position - 1);
		if (owner.addressType == 0) {
			if (ConfirmOrderActivity.getInstance() != null) {
				ConfirmOrderActivity.getInstance().onAddressLoaded(iAddress);
			}
			owner.dismiss();
		} else {
			if (ConfirmOrderActivity.getInstance() != null) {
				owner.dismiss();
			}
			AddressEditDialog iEditAddressDialog = new AddressEditDialog(owner.context, iAddressId, "修改收货地址", owner.addressType);
			iEditAddressDialog.show();
		}
	}

}
