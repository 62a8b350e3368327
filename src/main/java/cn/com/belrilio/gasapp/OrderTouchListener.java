/*
 * Touch listener for an order row's pay button that opens a LogisticsDialog for the order at its
 * stored position.
 */
package cn.com.belrilio.gasapp;

import android.view.MotionEvent;
import android.view.View;

import cn.com.belrilio.model.WaterOrder;

final class OrderTouchListener implements View.OnTouchListener {
	public OrderTouchListener(OrderAdapter orderAdapter, int position) {
		this.adapter = orderAdapter;
		this.position = position;
	}
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// Action 1 is MotionEvent.ACTION_UP. Returning false leaves the event unconsumed, so the
		// button's own handling still runs.
		case 1:
			new LogisticsDialog(adapter.context, ((WaterOrder) adapter.orders
					.get(position)).orderId).show();
			break;
		}
		return false;
	}

	
	final OrderAdapter adapter;
	private final int position;
}
