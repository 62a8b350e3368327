/*
 * Shows the shopping cart as swipeable rows with quantity buttons and a confirmed delete.
 * ViewHolderAdapter's getView calls createView for new rows and bindView for every row. bindView
 * fills the texts and attaches fresh listeners that capture the row position. Deletion is
 * confirmed through showDeleteDialog, and ShoppingCartHandler removes an item through removeItem
 * when it receives message 0.
 */
package cn.com.belrilio.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.BuyOrderItem;
import cn.com.belrilio.widget.SwipeLayout;

import java.util.List;

/**
 * Swipeable cart list of BuyOrderItem. Every message the handler processes hides container.
 */
@SuppressLint("HandlerLeak")
public final class ShoppingCartAdapter extends ViewHolderAdapter {
	Context context;
	List items;
	RelativeLayout container;
	/**
	 * Messages to this handler run on the looper of the thread that built the adapter.
	 */
	Handler handler = new ShoppingCartHandler(this);

	public ShoppingCartAdapter(Context context, List items,
			RelativeLayout container) {
		this.context = context;
		this.items = items;
		this.container = container;
	}

	public final List getItems() {
		return items;
	}

	public final void removeItem(int position) {
		// An empty list is left alone; a position outside the list still throws from remove.
		if (items.size() > 0) {
			items.remove(position);
			notifyDataSetChanged();
		}
	}

	public final View createView(ViewGroup parent) {
		// Inflates with the parent for its layout params but without attaching, since the list
		// adds the row itself.
		return LayoutInflater.from(context).inflate(
				R.layout.shoppingcartitem, parent, false);
	}

	public final void bindView(int position, View convertView) {
		SwipeLayout swipeLayout = (SwipeLayout) convertView
				.findViewById(R.id.swipe);
		TextView priceText = (TextView) convertView.findViewById(R.id.priceedit);
		TextView titleText = (TextView) convertView
				.findViewById(R.id.ProductIntroduction);
		Button deleteButton = (Button) convertView
				.findViewById(R.id.btn_delete);
		TextView priceText2 = (TextView) convertView.findViewById(R.id.price);
		Button addButton = (Button) convertView.findViewById(R.id.add);
		TextView totalText = (TextView) convertView.findViewById(R.id.total);
		Button minusButton = (Button) convertView.findViewById(R.id.reduce);
		// Price and quantity are integer strings. A price of "30" and a quantity of "2" give a
		// subtotal of 60, and non-numeric text throws NumberFormatException.
		priceText2.setText("优惠价：" + ((BuyOrderItem)items.get(position)).price + "元");
		// The quantity text goes into the priceedit view, which is also handed to both quantity
		// listeners.
		priceText.setText(((BuyOrderItem)items.get(position)).quantity);
		titleText.setText(((BuyOrderItem)items.get(position)).setsName);
		int num = Integer.valueOf(((BuyOrderItem)items.get(position)).quantity);
		int price = Integer.valueOf(((BuyOrderItem)items.get(position)).price);
		totalText.setText("小    计：" + price * num + "元");
		// One listener serves both the swipe menu and the delete button, so each closes the swipe
		// and asks before deleting.
		SwipeDeleteListener deleteListener = new SwipeDeleteListener(
				this, swipeLayout, position);
		convertView.findViewById(R.id.ll_menu).setOnClickListener(
				deleteListener);

		QuantityIncreaseListener increaseListener = new QuantityIncreaseListener(
				this, position, priceText, totalText);
		QuantityDecreaseListener decreaseListener = new QuantityDecreaseListener(
				this, priceText, position, totalText);

		addButton.setOnClickListener(increaseListener);
		minusButton.setOnClickListener(decreaseListener);
		deleteButton.setOnClickListener(deleteListener);
	}

	public final void showDeleteDialog(Context context, String message, String ok,
			String cancel, int position) {
		Dialog dialog = new Dialog(context, R.style.dialog_simple);
		// context must be an Activity for the inflater and window casts.
		View box = ((Activity) context).getLayoutInflater().inflate(
				R.layout.alert_prompt_2, null);
		dialog.setContentView(box);
		dialog.setCanceledOnTouchOutside(true);
		android.view.Display display = ((Activity) context).getWindow()
				.getWindowManager().getDefaultDisplay();
		ViewGroup.LayoutParams params = box.getLayoutParams();
		params.width = (int) (display.getWidth() * 0.9);
		TextView alertTextView = (TextView) box.findViewById(R.id.alert_prompt);
		alertTextView.setText(message);
		Button agreeButton = (Button) box.findViewById(R.id.positive);
		agreeButton.setText(ok);
		// The confirm button's listener receives the dialog and the row position.
		agreeButton.setOnClickListener(new CheckNetworkListener(this,
				dialog, position));
		// This later call overrides the earlier true, so touching outside does not close the
		// dialog.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		Button disAgreeButton = (Button) box.findViewById(R.id.negative);
		disAgreeButton.setText(cancel);
		disAgreeButton.setOnClickListener(new DialogDismissListener(this,
				dialog));
		dialog.show();
	}

	public final void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

}
