/*
 * Applies grade-rule query results, posted by the fetch threads' callbacks, to GradeRuleDialog's
 * list on the handler's thread.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.ui.RecordListAdapter;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class GradeRuleHandler extends Handler {

	final GradeRuleDialog dialog;

	GradeRuleHandler(final GradeRuleDialog dialog) {
		this.dialog = dialog;
	}

	// 100: a page of results, 1: error text, 2: exception
	public final void handleMessage(final Message message) {
		switch (message.what) {
		case 100:
			// Copies GasCardApi's shared pageNo into the dialog so the next load-more requests
			// that page.
			dialog.pageNo = GasCardApi.pageNo;
			GradeRuleDialog.progressLayout.setVisibility(View.GONE);
			dialog.pageItems = (List) message.obj;
			// A null adapter marks a fresh list (the first load, or just after a province pick),
			// so the page itself becomes items.
			if (dialog.adapter != null) {
				dialog.items.addAll(this.dialog.pageItems);
				dialog.adapter.setData(dialog.items);
			} else {
				dialog.items = dialog.pageItems;
				dialog.adapter = new RecordListAdapter(dialog.pageItems, GradeRuleDialog.context);
				dialog.listView.setAdapter(dialog.adapter);
			}
			break;
		case 1:
			ToastUtil.showToast(GradeRuleDialog.context, (String) message.obj);
			break;
		case 2:
			ToastUtil.showToast(GradeRuleDialog.context,
					ErrorMessages.getErrorMessage((Exception) message.obj));
			break;

		}
		// Runs after every message, including unhandled failure codes, so the refresh and
		// load-more states and the progress view always end.
		dialog.listView.stopRefresh();
		dialog.listView.stopLoadMore();
		GradeRuleDialog.progressLayout.setVisibility(View.GONE);

	}
}
