/*
 * Empties fukaCardEdit and hides the cleanText view, so the clear control disappears along with
 * the text.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ClearInputClickListener implements View.OnClickListener {
	final BillDetailActivity activity;

	ClearInputClickListener(BillDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.fukaCardEdit.setText("");
		this.activity.cleanText.setVisibility(View.GONE);
	}
}
