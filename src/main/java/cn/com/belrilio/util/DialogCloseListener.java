/*
 * Click listener that closes the dialog it holds when clicked.
 */
package cn.com.belrilio.util;

import android.app.Dialog;
import android.view.View;

final class DialogCloseListener implements View.OnClickListener {

	private final Dialog dialog;

	DialogCloseListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// 关闭对话框即可
		dialog.dismiss();

	}

}
