/*
 * Closes the row's swipe menu, then asks for confirmation. Nothing is removed here; the position
 * captured at bind time is passed to the dialog.
 */
package cn.com.belrilio.ui;

import android.view.View;

import cn.com.belrilio.widget.SwipeLayout;

final class SwipeDeleteListener implements View.OnClickListener{
	final ShoppingCartAdapter adapter;
	private final SwipeLayout layout;
	private final int position;
	SwipeDeleteListener(ShoppingCartAdapter adapter,SwipeLayout layout,int position){
		this.adapter = adapter;
		this.layout = layout;
		this.position = position;
	}
	@Override
	public final void onClick(View v) {
		this.layout.close();
		adapter
				.showDeleteDialog(adapter.context,
						"您确认要删除吗？",
						"确定", "取消",position);

	}

}
