/*
 * Shows a list dialog of the given choices unless ClickThrottle reports the tap as too soon;
 * ChoiceItemClickListener puts the chosen entry into the province field.
 */
package cn.com.belrilio.gasapp;

import android.app.AlertDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class ShowChoiceDialogListener implements View.OnClickListener {
	private final String[] choices;

	ShowChoiceDialogListener(final FindPasswordDialog owner, String[] items) {
		super();
		this.owner = owner;
		choices = items;
	}

	public final void onClick(final View v) {
		if (!ClickThrottle.isClickTooSoon2s()) {
			// The negative button has no listener, so cancelling only closes the list.
			new AlertDialog.Builder(owner.context).setTitle("请点击选择").setItems(choices,
					new ChoiceItemClickListener(this, choices))
					.setNegativeButton("取消", null).show();
		}
	}

	final FindPasswordDialog owner;
}
