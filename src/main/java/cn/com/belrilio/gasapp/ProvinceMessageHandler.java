/*
 * Applies worker results to ProvinceChooserDialog on the handler's thread. What 0 carries a
 * CategoryGroup; 101 carries a failure text and 102 an exception, both shown as toasts. Whatever
 * arrives, including codes with no case, the progress overlay is hidden afterwards.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.ui.MemberRightsAdapter;
import cn.com.belrilio.model.CategoryGroup;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class ProvinceMessageHandler extends Handler {
	final ProvinceChooserDialog owner;

	ProvinceMessageHandler(ProvinceChooserDialog provinceChooserDialog) {
		owner = provinceChooserDialog;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			owner.loadedData = (CategoryGroup) msg.obj;
			if (owner.loadedData != null) {
				if (owner.loadedData.getItems() != null && owner.loadedData.getItems().size() > 0) {
					owner.cityListView.setVisibility(View.VISIBLE);
					owner.cityAdapter = new MemberRightsAdapter(owner.loadedData.getItems(), owner.context);
					owner.cityListView.setAdapter(owner.cityAdapter);
				} else {
					// An empty result hides the list only once an adapter has been set; a null
					// result changes nothing.
					if (owner.cityAdapter != null) {
						owner.cityListView.setVisibility(View.GONE);
					}
				}
			}

			break;
		case 101:
			ToastUtil.showToast(owner.context, (String) msg.obj);
			break;
		case 102:

			ToastUtil.showToast(owner.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
			break;
		default:

		}
		owner.progressLayout.setVisibility(View.GONE);
	}
}
