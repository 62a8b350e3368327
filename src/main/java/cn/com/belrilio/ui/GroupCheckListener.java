package cn.com.belrilio.ui;

import android.view.View;
import android.widget.CheckBox;

import cn.com.belrilio.model.LoginState;

/**
 * Copies a user tap on a group checkbox into the group and forwards it. The adapter's listener
 * must be non-null, or this throws.
 */
final class GroupCheckListener implements View.OnClickListener {
	final ShopCartAdapter adapter;
	private final LoginState group;
	private final int position;

	GroupCheckListener(ShopCartAdapter adapter, LoginState group, int position) {
		super();
		this.adapter = adapter;
		this.group = group;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		this.group.a(((CheckBox) v).isChecked());
		this.adapter.listener.onItemSelected(this.position,
				((CheckBox) v).isChecked());
	}
}
