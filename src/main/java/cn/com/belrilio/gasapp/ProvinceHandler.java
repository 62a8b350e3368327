/*
 * Receives the value-added service list on the handler's thread. Code 100 replaces the dialog's
 * items and adapter with the new list. Any other code changes nothing except the shared progress
 * layout, which is hidden for every message.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import cn.com.belrilio.ui.ValueAddedServiceAdapter;

import java.util.List;

final class ProvinceHandler extends Handler {
    final ValueAddedServicesDialog owner;

    ProvinceHandler(ValueAddedServicesDialog owner) {
        this.owner = owner;
    }

    @Override
	public final void handleMessage(Message msg) {
 
		switch (msg.what) {
		case 100:
			owner.items = (List) msg.obj;
			owner.adapter = new ValueAddedServiceAdapter(owner.items, owner.context);
			owner.listView.setAdapter(owner.adapter);
			break;
		default:
			break;
		}
		ValueAddedServicesDialog.progressLayout.setVisibility(RelativeLayout.GONE);
	}
}
