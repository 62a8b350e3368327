/*
 * Shows point accounts as rows with a freeze or unfreeze button and runs the confirm, request and
 * result steps for that button. A button click goes to FreezeConfirmListener, which opens the
 * dialog built by showConfirmDialog. The dialog's confirm button starts a FreezeThread, whose
 * callbacks post messages to this adapter's PointAccountHandler. The static fields carry state
 * between these steps, so all instances share one dialog and one request state.
 */
package cn.com.belrilio.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.Holder;

import java.util.List;

public final class PointAccountAdapter extends BaseAdapter {
	private List items;
	/**
	 * State of the account in the open dialog; showConfirmDialog saves it so the handler can pick
	 * the success toast.
	 */
	static String pendingState;
	/**
	 * Set by each constructor. The handler and the dialogs cast it to Activity, so it must be one.
	 */
	static Context context;
	/**
	 * Request state set by FreezeClickListener and read by FreezeThread when it runs.
	 */
	static String requestState;
	/**
	 * The dialog most recently built by showConfirmDialog; each call replaces it.
	 */
	static Dialog confirmDialog;
	String toggleLabel = null;
	/**
	 * Created with the adapter, so it posts to the looper of the thread that built the adapter.
	 */
	Handler handler = new PointAccountHandler(this);

	public PointAccountAdapter(List items, Context context) {
		PointAccountAdapter.context = context;
		this.items = items;
	}

	public static void showConfirmDialog(final Activity context, String label,
			String okLabel, String cancelLabel, final Handler handler,
			final String accountId, final String accountState) {
		confirmDialog = new Dialog(context,
				R.style.dialog_simple);
		View box = context.getLayoutInflater().inflate(R.layout.alert_prompt_2,
				null);
		confirmDialog.setContentView(box);
		confirmDialog.setCanceledOnTouchOutside(true);
		int width = context.getWindow().getWindowManager().getDefaultDisplay()
				.getWidth();
		ViewGroup.LayoutParams params = box.getLayoutParams();
		// The dialog is 90% of the display width, so a 1080-pixel display gives 972.
		params.width = (int) (width * 0.9);

		TextView txtPrompt = (TextView) box.findViewById(R.id.alert_prompt);
		txtPrompt.setText(label);

		Button confirmButton = (Button) box.findViewById(R.id.positive);
		confirmButton.setText(okLabel);
		// Saved before the dialog opens, so a later success message can tell which action
		// finished.
		pendingState = accountState;
		confirmButton.setOnClickListener(new FreezeClickListener(accountState,
				accountId, handler));
		confirmDialog.show();

		Button cancelButton = (Button) box.findViewById(R.id.negative);
		cancelButton.setText(cancelLabel);
		cancelButton.setOnClickListener(new DismissClickListener());
		confirmDialog.show();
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

	public final View getView(final int position, View convertView,
			ViewGroup parent) {
		PointAccountHolder holder;
		if (convertView == null) {
			convertView = View
					.inflate(context, R.layout.availablepointitem, null);
			holder = new PointAccountHolder(this);
			holder.provinceView = (TextView) convertView
					.findViewById(R.id.province);
			holder.accountStateView = (TextView) convertView
					.findViewById(R.id.ruleaccountstate);
			holder.levelNameView = (TextView) convertView
					.findViewById(R.id.ruledengjiname);
			holder.pointsView = (TextView) convertView
					.findViewById(R.id.nowjifen);
			holder.consumePointsView = (TextView) convertView
					.findViewById(R.id.xiaofei);
			holder.freezeButton = (Button) convertView
					.findViewById(R.id.Frozen);
			convertView.setTag(holder);
		} else {
			holder = (PointAccountHolder) convertView.getTag();
		}
		holder.provinceView.setText("省份："
				+ GasCardApi.provinceMap.get(((Holder) items
						.get(position)).getProvinceCode()));
		// Only states "1" and "0" change the state text, the button text and toggleLabel.
		if (((Holder) items.get(position)).getState().equals(
				"1")) {
			holder.accountStateView.setText("积分账户状态：活动");
			toggleLabel = "冻结";
			holder.freezeButton.setText("冻结");
		} else if (((Holder) items.get(position)).getState().equals(
				"0")) {
			holder.accountStateView.setText("积分账户状态：" + "冻结");
			toggleLabel = "解冻";
			holder.freezeButton.setText("解冻");
		}
		holder.levelNameView.setText("会员等级名称："
				+ ((Holder) items.get(position)).getLevelName());
		holder.pointsView.setText("当前定级积分："
				+ ((Holder) items.get(position)).getGradePoints());
		holder.consumePointsView.setText("当前可用消费积分："
				+ ((Holder) items.get(position)).getConsumePoints());

		// A new listener on each bind ties the button to the item now at this position, since
		// recycled rows move between positions.
		holder.freezeButton.setOnClickListener(new FreezeConfirmListener(this,
				(Holder) items.get(position)));
		return convertView;
	}
}
