/*
 * Handles taps on the product list. When AppContext reports not exiting it opens LoginActivity
 * with isIp set to "0"; otherwise it shows the tapped product's details. The list is disabled
 * while this runs and enabled again afterwards.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.belrilio.model.GoodsSet;
import cn.com.belrilio.util.AppContext;

final class ProductItemClickListener implements AdapterView.OnItemClickListener {

	final WaterCardTransferDialog dialog;

	ProductItemClickListener(WaterCardTransferDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		this.dialog.listView.setEnabled(false);
		boolean exiting = AppContext.getInstance().isExiting();
		if (!exiting) {
			Intent intent = new Intent(this.dialog.context, LoginActivity.class);
			intent.putExtra("isIp", "0");
			this.dialog.context.startActivity(intent);
		} else {
			// The list position is shifted down by one, so tapping position 1 opens the details of
			// products.get(0).
			ProductDetailsDialog detailsDialog = new ProductDetailsDialog(this.dialog.context, ((GoodsSet) this.dialog.products
					.get(position - 1)).setsId, "1");
			detailsDialog.show();
		}

		this.dialog.listView.setEnabled(true);
	}
}
