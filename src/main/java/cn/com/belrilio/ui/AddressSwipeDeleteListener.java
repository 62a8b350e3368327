/*
 * Handles a swiped address row's delete button: it closes the swipe layout first, then asks the
 * adapter to show its delete confirmation with fixed question and button texts for this row's
 * position.
 */
package cn.com.belrilio.ui;

import android.view.View;

import cn.com.belrilio.widget.SwipeLayout;

final class AddressSwipeDeleteListener implements View.OnClickListener {

    final AddressListAdapter adapter;
    private final int position;
    private final SwipeLayout swipeLayout;

    AddressSwipeDeleteListener(AddressListAdapter adapter, SwipeLayout swipeLayout, int position) {
        this.adapter = adapter;
        this.swipeLayout = swipeLayout;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        swipeLayout.close();
		adapter.showDeleteConfirm(adapter.context, "您确认要删除该地址吗？", "确定", "取消",
				position);
    }
}
