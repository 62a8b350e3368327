/*
 * Update-button listener that hides the version text, the description and the button itself, shows
 * the download progress row, and starts a DownloadThread2 for the stored URL and version.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

final class UpdateDialogClickListener implements View.OnClickListener {

	private final TextView controlText;
	private final TextView messageText;
	private final LinearLayout downLine;
	private final TextView updateButton;
	private final Context context;
	private final String url;
	private final String versionCode;
	
	UpdateDialogClickListener(final TextView controlText, final TextView messageText,
			final LinearLayout downLine, final TextView updateButton,
			final Context context, final String url, final String versionCode){
		this.controlText = controlText;
		this.messageText = messageText;
		this.downLine = downLine;
		this.updateButton = updateButton;
		this.context = context;
		this.url = url;
		this.versionCode = versionCode;
	}

	public final void onClick(View v1) {
		this.controlText.setVisibility(View.GONE);
		this.messageText.setVisibility(View.GONE);
		this.downLine.setVisibility(View.VISIBLE);
		this.updateButton.setVisibility(View.GONE);
		// The button is hidden before the thread starts, so this dialog offers no second click.
		// The thread gets the context, which DownloadHandler later casts to Activity.
		new DownloadThread2(this, this.context, this.url, this.versionCode).start();
	}

}
