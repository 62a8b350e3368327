/*
 * Applies the card load outcome on the UI thread. Every handled code hides the loading view; then
 * 0 reveals the open panel, 1 reveals the opened panel, and 2 alerts msg.obj as text. Other codes
 * change nothing.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import cn.com.belrilio.util.AlertDialogs;

 final class CardStatusHandler extends Handler {
	CardStatusHandler(CardDetailDialog2 dlg) {
		this.dlg2 = dlg;
	}

	private final CardDetailDialog2 dlg2;

	
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			dlg2.loadingView.setVisibility(View.INVISIBLE);
			dlg2.openPanel.setVisibility(View.VISIBLE);
			break;
		case 1:
			dlg2.loadingView.setVisibility(View.INVISIBLE);
			dlg2.openedPanel.setVisibility(View.VISIBLE);
			break;
		case 2:
			dlg2.loadingView.setVisibility(View.INVISIBLE);
			AlertDialogs.showAlertForContext(dlg2.context, (String) msg.obj,
					"知道了");
			break;
		}
		super.handleMessage(msg);
	}
}
