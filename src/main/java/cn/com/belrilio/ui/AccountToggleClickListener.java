/*
 * Opens the confirmation prompt for one account row through IntegrationAccountAdapter.showPrompt,
 * passing that row's province code and current state.
 */
package cn.com.belrilio.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import cn.com.belrilio.model.ContactCard;

final class AccountToggleClickListener implements View.OnClickListener {
	final IntegrationAccountAdapter adapter;
	private final int position;

	AccountToggleClickListener(IntegrationAccountAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	/**
	 * The question uses the button's own label, so a button reading 冻结 asks 您确定要冻结这一账户？, and the
	 * row's card is read from items at click time.
	 */
	@Override
	public final void onClick(View v) {
		/* 创建对话框 */
		IntegrationAccountAdapter.showPrompt((Activity) adapter.context,
				"您确定要" + ((Button) v).getText() + "这一账户？", "确定", "取消",
				adapter.handler, ((ContactCard) adapter.items.get(position))
						.getProvinceCode(), ((ContactCard) adapter.items.get(position))
						.getState(), adapter.context);
	}
}
