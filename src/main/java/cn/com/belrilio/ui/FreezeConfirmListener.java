/*
 * Opens the confirmation dialog for one account row and picks the freeze or unfreeze wording from
 * the account's state.
 */
package cn.com.belrilio.ui;

import android.app.Activity;
import android.view.View;

import cn.com.belrilio.model.Holder;

final class FreezeConfirmListener implements View.OnClickListener{
	final PointAccountAdapter adapter;
	private Holder account;
	public FreezeConfirmListener(PointAccountAdapter adapter,Holder account){
		this.adapter = adapter;
		this.account = account;
	}
	@Override
	public final void onClick(View v) {
		// Only states "1" and "0" react. The label is stored on the adapter before it is joined
		// into the prompt, and the province code is passed as the account id.
		if (account.getState().equals("1")) {
			adapter.toggleLabel = "冻结";
			PointAccountAdapter.showConfirmDialog(
					(Activity) PointAccountAdapter.context, "您确定要" + adapter.toggleLabel
							+ "该积分账户吗？冻结后该账户将不能正常使用！",
					"确定", "取消", adapter.handler,account.getProvinceCode(),
					account.getState());
		} else if (account.getState().equals("0")) {
			adapter.toggleLabel = "解冻";
			PointAccountAdapter.showConfirmDialog(
					(Activity) PointAccountAdapter.context, "您确定要" + adapter.toggleLabel
							+ "该积分账户吗？冻结后该账户将可以正常使用！",
					"确定", "取消", adapter.handler,account.getProvinceCode(),
					account.getState());
		}
	}

}
