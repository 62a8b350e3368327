/*
 * Dismisses the prompt dialog last stored by IntegrationAccountAdapter.showPrompt.
 */
package cn.com.belrilio.ui;

import android.view.View;

final class PromptDismissListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {
		IntegrationAccountAdapter.dialog.dismiss();
	}
}
