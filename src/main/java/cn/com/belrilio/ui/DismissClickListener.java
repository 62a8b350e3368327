/*
 * Closes the shared confirmation dialog, which showConfirmDialog must have set before any click.
 */
package cn.com.belrilio.ui;

import android.view.View;

final class DismissClickListener implements View.OnClickListener{
	
	@Override
	public final void onClick(View view) {
		PointAccountAdapter.confirmDialog.dismiss();
	}

}
