package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

/**
 * Handler for the master-card picker that applies list-load results on its own thread.
 */
final class CardPickerHandler extends Handler {
	final MasterCardPickerDialog dialog;

	CardPickerHandler(MasterCardPickerDialog cardpicker) {
		dialog = cardpicker;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Code 200 carries the list, 201 a message string and 202 an exception; any other code is
		// ignored.
		switch (msg.what) {
		case 200:
			// 绑定数据到列表
			dialog.cards = (List) msg.obj;
			dialog.adapter = new cn.com.belrilio.ui.CardAdapter(dialog.cards, dialog.context);
			dialog.cardListView.setAdapter(dialog.adapter);
			break;

		case 201:
			ToastUtil.showToast(dialog.context, (String) msg.obj);
			break;

		case 202:
			ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
		}
	}
}
