package cn.com.belrilio.ui;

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

import cn.com.belrilio.gasapp.AddressDialog;
import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.Address;
import cn.com.belrilio.widget.SwipeLayout;

import java.util.List;

/**
 * Swipeable list of delivery addresses for AddressDialog. Replies of the row actions go to the
 * dialog's handler. Mode 1 (address management) makes the swipe action set the default address;
 * other modes make it open the editor.
 */
public final class AddressListAdapter extends ViewHolderAdapter {
	Context context;
	Handler handler;
	List items;
	int mode;
	RelativeLayout progressLayout;
	final AddressDialog dialog;

	public AddressListAdapter(Context context, Handler handler, List items,
			int mode, RelativeLayout progressLayout, AddressDialog dialog) {
		this.context = context;
		this.handler = handler;
		this.items = items;
		this.mode = mode;
		this.progressLayout = progressLayout;
		this.dialog = dialog;
	}

	public final List getItems() {
		return items;
	}

	public final void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public final View createView(ViewGroup parent) {
		return LayoutInflater.from(context).inflate(
				R.layout.shippingaddress_item, parent, false);
	}

	/**
	 * Binds one address row: consignee, phone, address and the default mark.
	 */
	public final void bindView(int position, View convertView) {
		SwipeLayout swipeLayout = (SwipeLayout) convertView
				.findViewById(R.id.swipe);
		Address address = (Address) items.get(position);
		((TextView) convertView.findViewById(R.id.consignee)).setText(address.consignee);
		((TextView) convertView.findViewById(R.id.phone)).setText(address.phone);
		((TextView) convertView.findViewById(R.id.address)).setText(address.detail);
		TextView defaultText = (TextView) convertView.findViewById(R.id.default_address);
		defaultText.setVisibility("1".equals(address.isDefault) ? View.VISIBLE : View.GONE);
		Button editButton = (Button) convertView.findViewById(R.id.btn_edit);
		editButton.setText(mode == 1 ? "设为默认" : "修改");
		// Listeners are rebuilt on every bind, so a recycled row acts on its current position.
		editButton.setOnClickListener(new AddressSwipeEditListener(this, swipeLayout, position));
		((Button) convertView.findViewById(R.id.btn_delete))
				.setOnClickListener(new AddressSwipeDeleteListener(this, swipeLayout, position));
	}

	/**
	 * The context must be an Activity. The dialog is 90% of the display width. Confirm deletes the
	 * address at position, cancel dismisses.
	 */
	public final void showDeleteConfirm(Context context, String message, String ok,
			String cancel, int position) {
		Dialog dialog = new Dialog(context, R.style.dialog_simple);
		View box = ((Activity) context).getLayoutInflater().inflate(
				R.layout.alert_prompt_2, null);
		dialog.setContentView(box);
		dialog.setCanceledOnTouchOutside(false);
		android.view.Display display = ((Activity) context).getWindow()
				.getWindowManager().getDefaultDisplay();
		ViewGroup.LayoutParams params = box.getLayoutParams();
		params.width = (int) (display.getWidth() * 0.9);
		((TextView) box.findViewById(R.id.alert_prompt)).setText(message);
		Button agreeButton = (Button) box.findViewById(R.id.positive);
		agreeButton.setText(ok);
		agreeButton.setOnClickListener(new AddressDeleteConfirmListener(this,
				dialog, position));
		Button disAgreeButton = (Button) box.findViewById(R.id.negative);
		disAgreeButton.setText(cancel);
		disAgreeButton.setOnClickListener(new DialogDismissListener2(this,
				dialog));
		dialog.show();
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
