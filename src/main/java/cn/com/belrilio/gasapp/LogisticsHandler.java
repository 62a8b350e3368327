/*
 * Applies the logistics query's replies to a LogisticsDialog on the handler's thread. Code 0
 * carries a List of StationSummary entries, 301 carries a text message and 302 carries an
 * Exception. Any other code is ignored.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.model.StationSummary;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class LogisticsHandler extends Handler {
	final LogisticsDialog dialog;

	LogisticsHandler(LogisticsDialog logisticsDialog) {
		dialog = logisticsDialog;
	}

	@Override
	public final void handleMessage(Message message) {
		if (message.what == 0) {
			List items = (List) message.obj;
			// A null list and an empty list are treated alike and fall to the branch that shows
			// warnText.
			if ((items != null) && (items.size() > 0)) {
				dialog.warnText.setVisibility(View.GONE);
				// Old rows are removed first, so a repeated result replaces the list instead of
				// adding to it.
				dialog.logisticsLayout.removeAllViews();
				for (int i = 0; i < items.size(); i++) {
					LinearLayout itemLayout = (LinearLayout) dialog.inflater
							.inflate(R.layout.wuliuitem, null);
					TextView wuliuitemText = (TextView) itemLayout.findViewById(R.id.wuliuitem);
					TextView ordertimeText = (TextView) itemLayout.findViewById(R.id.ordertime);
					TextView addviewText = (TextView) itemLayout.findViewById(R.id.addview);
					
					
			        // Each item is cast to StationSummary; acceptTime, remark and acceptAddress
			        // fill the three labelled texts.
			        ordertimeText.setText("抵达时间   ："+((StationSummary) items.get(i)).acceptTime);
					wuliuitemText.setText("物流详情   ："+((StationSummary) items.get(i)).remark);
					addviewText.setText("物流状态   ："+((StationSummary) items.get(i)).acceptAddress);
					dialog.logisticsLayout.addView(itemLayout);
				}
			} else {
				dialog.logisticsLayout.setVisibility(View.GONE);
				dialog.warnText.setVisibility(View.VISIBLE);
			}

		} else if (message.what == 301) {
			// Code 301 shows the string in obj as it is.
			ToastUtil.showToast(dialog.context,
					(String) message.obj);
		} else if (message.what == 302) {
			// Code 302 turns the Exception in obj into user text through
			// ErrorMessages.getErrorMessage.
			ToastUtil.showToast(
					dialog.context,
					ErrorMessages
							.getErrorMessage((Exception) message.obj));
		}
	}

}
