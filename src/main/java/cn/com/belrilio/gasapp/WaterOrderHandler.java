/*
 * Handles every message the loader and refresh listeners post for a WaterOrderDialog, choosing a
 * branch by what: 0 loads the order list, 1 handles a login error, 2 and 77 toast an exception, 75
 * records a login and reloads, and 76 toasts a string. Whatever the what, it then enables
 * settlement and hides the progress layout.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.model.GiftItem;
import cn.com.belrilio.model.PageResponse;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class WaterOrderHandler extends Handler
{
	static final int GO_HS = 0;
	static final int GO_NOLOGIN = 1;
	static final int GO_ERR = 2;
	static final int GO_AUTH = 75;

	final WaterOrderDialog owner;

	WaterOrderHandler(WaterOrderDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) { 
		case GO_ERR://错误处理
			ToastUtil.showToast(owner. context,
					ErrorMessages.getErrorMessage((Exception)msg.obj));
			owner. contentLayout.setVisibility(View.GONE); 
			break;
		case GO_NOLOGIN: // 重新登录
			String errorMessage = (String) msg.obj;
			// Only this exact message, "user not logged in", opens the login screen; any other
			// text goes to showAlert, whose button also closes the order dialog.
			if ("用户没有登录".equals(errorMessage)) {
				AppContext.startLoginActivity(owner. context);
			} else {
				(owner).showAlert((Activity) owner. context,
						errorMessage, "确定");
			}
			break;

		case GO_AUTH: // 登陆
			if (owner. loginDialog != null && owner. loginDialog.isShowing()) {
				owner. loginDialog.dismiss();
			}
			if (SHAActivity.getInstance() != null) {
				SHAActivity.getInstance().refreshLoginState();
			}

			// 登陆信息管理

			SharedPreferences preferences = owner. context.getSharedPreferences(
					"SHUserInfo", Activity.MODE_PRIVATE);
			// Saves whether to remember the account, and the entered name only when remembering,
			// otherwise clearing it; commit writes synchronously.
			SharedPreferences.Editor edit = preferences.edit();
			if (owner. rememberCheckBox.isChecked()) {
				edit.putBoolean("isSave", true);
				edit.putString("login_input_name", owner. accountInput.getText()
						.toString());
			} else {
				edit.putBoolean("isSave", false);
				edit.putString("login_input_name", "");
			}
			edit.commit();

			// The order dialog's bind button checks this flag to decide between the binding dialog
			// and the login screen.
			AppContext.getInstance().exiting = true;
			
			if (!NetworkUtils.isNetworkAvailable(owner. context)) {// 判断网络
				String message = owner. context.getResources()
						.getString(R.string.net_no);
				String button = owner. context.getResources()
						.getString(R.string.btn_ok);
				AlertDialogs.showAlertForContext(owner. context, message, button);
				owner. contentLayout.setVisibility(View.GONE);
			} else { 
				OrderRefreshThread loadThread2 = new OrderRefreshThread(
								owner);
				loadThread2.start();
			}
			break;
		case 76:
			String message = (String) msg.obj;
			ToastUtil.showToast(owner. context, message);
			break;
		case 77:
			ToastUtil.showToast(owner. context,
					ErrorMessages.getErrorMessage((Exception)msg.obj));
			break;
		case GO_HS: // 接口调用成功
			// A null result changes nothing beyond the common steps at the end.
			if(msg.obj!=null)
			{
				owner.orderList   = (List) msg.obj;
				// Each load clears every page and gift selection, so the total starts at zero, and
				// gets a fresh adapter with the total observer registered.
				if(owner.orderList!=null&&owner.orderList.size()>0)
				{
					for(int k=0;k<owner.orderList.size();k++)
					{
						((PageResponse)owner.orderList.get(k)).page.selected=false;
						for(int u=0;u<((PageResponse)owner.orderList.get(k)).list.size();u++)
						{
							((GiftItem)((PageResponse)owner.orderList.get(k)).list.get(u)).selected=false; 
						}	
					} 
					owner. listAdapter= new  OnlineWaterAdapter(owner,owner. context,owner.orderList );
					owner. listAdapter.registerDataSetObserver(owner. totalObserver); 
					owner.listView.setAdapter(owner.listAdapter); 
					owner.listAdapter.setCheckAllListener(owner);

					owner.listView.onRefreshComplete();
					owner.listView.removeFooterView();
					
				}else{
					// An empty list disables refresh and load-more and shows progressLayout2
					// instead of an adapter.
					owner.listView.setCanLoadMore(false);
					owner.listView.setCanRefresh(false);
					owner. progressLayout2.setVisibility(View.VISIBLE);
				}

			}
			break;
	
		}
		// Runs for every message, including what values no case handles.
		owner.settlementButton.setClickable(true);  
		owner. progressLayout.setVisibility(View.GONE);  
	}

	 
}
