/*
 * Binds ContactCard points accounts to rows showing province, state, level name and a
 * freeze/unfreeze button, and builds the confirmation prompt. The row button, showPrompt,
 * AccountConfirmListener, the request thread and AccountStatusHandler share three static fields:
 * dialog, requestState and lockState. Because these are static, only the latest prompt and request
 * are tracked across all adapter instances.
 */
package cn.com.belrilio.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.ContactCard;

import java.util.List;
import java.util.Map;

/**
 * 积分账户
 * 
 */
public final class IntegrationAccountAdapter extends BaseAdapter {

	List items;
	Context context;
	String actionLabel = null;
	/**
	 * Each showPrompt call creates a new Dialog here, so every dismiss from the confirm, cancel or
	 * result path acts on the latest prompt.
	 */
	static Dialog dialog;
	/**
	 * Set by AccountConfirmListener just before the request thread starts, and read by that
	 * thread.
	 */
	static String requestState;
	/**
	 * Account state when the prompt opened; AccountStatusHandler uses it after success to choose
	 * the toast.
	 */
	static String lockState;

	public IntegrationAccountAdapter(List items, Context context) {
		this.items = items;
		this.context = context;
		// Province names come from GasCardApi.provinceMap and are looked up in getView by each
		// card's province code.
		provinceNames = GasCardApi.provinceMap;
	}

	public final void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Built with the adapter, so it runs on the Looper of the thread that created the adapter;
	 * showPrompt passes it on to the request.
	 */
	Handler handler = new AccountStatusHandler(this);

	@Override
	public final View getView(final int position, View convertView,
			ViewGroup parent) {
		IntegrationAccountViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.integrationaccountstatusitem, null);
			holder = new IntegrationAccountViewHolder(this);
			holder.provinceView = (TextView) convertView
					.findViewById(R.id.Province);
			holder.stateView = (TextView) convertView
					.findViewById(R.id.state);
			holder.ruleView = (TextView) convertView
					.findViewById(R.id.accountrule);
			holder.frozenButton = (Button) convertView
					.findViewById(R.id.Frozen);

			convertView.setTag(holder);
		} else {
			holder = (IntegrationAccountViewHolder) convertView.getTag();
		}
		
		/* province */
		holder.provinceView.setText("省份："
				+ provinceNames.get(((ContactCard) (items.get(position)))
						.getProvinceCode()));
		// Only states "1" and "0" set the state text and button label; any other value keeps what
		// a recycled row showed.
		if (((ContactCard) (items.get(position))).getState().equals("1")) {
			holder.stateView.setText("积分账户状态：活动");
		} else if (((ContactCard) (items.get(position))).getState().equals("0")) {
			holder.stateView.setText("积分账户状态：冻结");
		}
		holder.ruleView.setText("会员等级名称："
				+ ((ContactCard) (items.get(position))).getLevelName());
		/* frozen */
		if (((ContactCard) (items.get(position))).getState().equals("1")) {
			holder.frozenButton.setText("冻结");
			actionLabel = "冻结";
		} else if (((ContactCard) (items.get(position))).getState().equals("0")) {
			holder.frozenButton.setText("解冻");
			actionLabel = "解冻";
		}
		
		holder.frozenButton.setOnClickListener(new AccountToggleClickListener(this, position));
		return convertView;
	}
	
	public static void showPrompt(Activity activity, String promptText,
			String positiveTxt, String negativeTxt, Handler handler,
			String provinceCode, String state, Context context) {

		dialog = new Dialog(activity, R.style.dialog_simple);

		/* 加载布局 */
		LayoutInflater inflater = activity.getLayoutInflater();
		View layout = inflater.inflate(R.layout.alert_prompt_2,
				null);
		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(true);

		/* 设置大小 */
		int screenWidth = activity.getWindow().getWindowManager()
				.getDefaultDisplay().getWidth();
		// Width is 90% of the screen, e.g. 1080 px gives 972 after the int cast truncates.
		layout.getLayoutParams().width = (int) (screenWidth * 0.9);

		/* 设置提示信息 */
		TextView prompt = ((TextView) layout.findViewById(R.id.alert_prompt));
		prompt.setText(promptText);

		/* 设置确认 */
		Button positiveBtn = ((Button) layout.findViewById(R.id.positive));
		positiveBtn.setText(positiveTxt);
		// Stored before the user confirms, so a cancelled prompt leaves its state here until the
		// next showPrompt.
		lockState = state;
		positiveBtn.setOnClickListener(new AccountConfirmListener(context, state, provinceCode, handler));
		dialog.show();
		
		/* 设置取消 */
		Button negativeBtn = ((Button) layout.findViewById(R.id.negative));
		negativeBtn.setText(negativeTxt);
		negativeBtn.setOnClickListener(new PromptDismissListener());
		dialog.show();

	}
	
	public Map provinceNames;
}
