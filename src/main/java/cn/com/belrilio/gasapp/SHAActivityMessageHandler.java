/*
 * Main-thread dispatcher for SHAActivity: background threads and API callbacks post messages whose
 * what code picks the action, with obj as payload. Codes store fetched lists, maps and JSON on the
 * activity, show toasts, dialogs or the login screen, toggle update badges and drive the member
 * flow. For members, 2000 fills the member panel and starts MemberQueryThread, whose listeners
 * answer with 1000 or 1001/1002; 3001 with the not-found message shows a registration prompt and
 * starts MemberRetryThread.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.BulletinItem;
import cn.com.belrilio.model.OrderWrapper;
import cn.com.belrilio.model.OrderItem;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class SHAActivityMessageHandler extends Handler {
	final SHAActivity activity;

	SHAActivityMessageHandler(SHAActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message locationMessages) {
		// Code 1 is posted by ClearCacheRunnable; the static card list is cleared before
		// AppContext.exitApp is called.
		if (locationMessages.what == 1) {
			GasCardApi.cardList.clear();
			AppContext.getInstance().exitApp();
		} else if (locationMessages.what == 2) {
			BulletinItem bill = (BulletinItem) locationMessages.obj;
			SHAActivity.showNoticeDialog(activity, bill);
		} else if (locationMessages.what == 3) {
			// The map is stored even when null; the coupon layout then keeps its current
			// visibility.
			activity.provinceMap = (Map) locationMessages.obj;
			if (activity.provinceMap != null) {
				// With the exiting flag false, visibility follows whether the selected province
				// code is a key of the map; with it true, the layout is only hidden when no card
				// is bound and is never made visible here.
				if (!AppContext.getInstance().isExiting()) {
					if (!activity.provinceMap.containsKey(activity.selectedProvinceCode)) {
						activity.electronicCouponLayout.setVisibility(View.INVISIBLE);
					} else {
						activity.electronicCouponLayout.setVisibility(View.VISIBLE);
					}
				} else {
					if (GasCardApi.bindCardNum == 0) {
						activity.electronicCouponLayout.setVisibility(View.INVISIBLE);
					}
				}
			}
		} else if (locationMessages.what == 4) {
			AppContext.getInstance().isExiting();
		} else if (locationMessages.what == 13){
			// Code 13 stores the bound-card list and then sets the static sessionReady flag.
			activity.bindCardList = (List) locationMessages.obj;
			SHAActivity.sessionReady = true;
		}else if (locationMessages.what == 14){
			activity.bindWaterList = (List) locationMessages.obj;
		}else if (locationMessages.what == 15){
			activity.rechargeProvinceList = (List) locationMessages.obj;
		}else if (locationMessages.what == 16){
			activity.noticeJson = (JSONObject)locationMessages.obj;
		}else if (locationMessages.what == 22){
			// Code 22 shows the update badges and opens the update dialog with version fields
			// already stored on the activity; 23 hides them, alarmImage with GONE so it stops
			// taking layout space.
			activity.moreVersionImage.setVisibility(View.VISIBLE);
			activity.alarmImage.setVisibility(View.VISIBLE);
			UpdateDownloader.showUpdateDialog(activity.activityContext, activity.latestVersion, activity.appUrl, activity.versionContent);
		}else if (locationMessages.what == 23){
			activity.moreVersionImage.setVisibility(View.INVISIBLE);
			activity.alarmImage.setVisibility(View.GONE);
		}else if (locationMessages.what == 101) {
			List orderFormList = (List) locationMessages.obj;
			SHAActivity.showRechargeGoodsDialog(activity, orderFormList);
			// 《刷新卡信息》
		} else if (locationMessages.what == 102) {

			activity.refreshCardInfo();

			// 数据加载失败
		} else if (locationMessages.what == 103) {
			// Plain string errors are toasted as they are; exception codes such as 104 turn the
			// exception into text with ErrorMessages.getErrorMessage.
			String errorTip = (String) locationMessages.obj;
			activity.showToast(errorTip);

			// 数据加载出现异常
		} else if (locationMessages.what == 104) {
			Exception error = (Exception) locationMessages.obj;
			String errorTip = ErrorMessages.getErrorMessage(error);
			activity.showToast(errorTip);

		} else if (locationMessages.what == 105) {
			String errorTip = (String) locationMessages.obj;
			// Only this exact not-logged-in text opens the login screen; any other message is
			// toasted.
			if ("用户没有登录".equals(errorTip)) {
				AppContext.startLoginActivity(activity.activityContext);
			} else {
				activity.showToast(errorTip);
			}

			// 重新加载页面
		} else if (locationMessages.what == 75) {
			// Code 75 reloads the login input without touching loginRequired, unlike 78.
			SHAActivity.saveLoginInput(activity);
			// 数据加载失败
		} else if (locationMessages.what == 76) {
			String errorTip = (String) locationMessages.obj;
			activity.showToast(errorTip);

			// 数据加载出现异常
		} else if (locationMessages.what == 77) {
			Exception error = (Exception) locationMessages.obj;
			ToastUtil.showToast(activity.activityContext, ErrorMessages
					.getErrorMessage(error));

		} else if (locationMessages.what == 78) {
			// loginRequired is set before the reload so saveLoginInput sees the new value.
			activity.loginRequired = true;
			SHAActivity.saveLoginInput(activity);
		} else if (locationMessages.what == 999) {
			String errorTip = (String) locationMessages.obj;
			activity.showToast(errorTip);
		}else if (locationMessages.what == 1000) {
			// Code 1000 comes from MemberQuerySuccessListener or MemberRetrySuccessListener and
			// turns on clicks for every member entry view.
			activity.editButton.setClickable(true);
			activity.availablePointsLayout.setClickable(true);
			activity.membershipGradeLayout.setClickable(true);
			activity.gradeRuleLayout.setClickable(true);
			activity.memberRightsLayout.setClickable(true);
			activity.integralHistoryLayout.setClickable(true);
			activity.integralConsumptionLayout.setClickable(true);
			activity.integrationRuleLayout.setClickable(true);
			activity.marketingCampaign.setClickable(true);
			activity.aboutPointLayout.setClickable(true);
		}else if (locationMessages.what == 2000) {
			// The order comes from GasCardApi's static currentBankCard at handling time, not from
			// obj.
			OrderWrapper orderObject = GasCardApi.currentBankCard;
			activity.memberProgressLayout.setVisibility(View.GONE);
			activity.memberProgressA.setVisibility(View.VISIBLE);
			// Section B is shown only when a wrapper is present and is filled from its OrderItem;
			// otherwise it is hidden.
			if (orderObject!= null && !orderObject.equals("")) {
				activity.memberProgressB.setVisibility(View.VISIBLE);
				OrderItem order = orderObject.getOrder();
				activity.memberNumberText.setText("会员编号：" + order.getCardNo());
				activity.memberAccountText.setText("会员账号：" + order.getOrderNo());
				String timestamp = order.getTimestamp().substring(0, order.getTimestamp().length()-2);
				activity.membershipCardText.setText("会员卡号：" + order.getStatus());
			} else {
				activity.memberProgressB.setVisibility(View.GONE);
			}
			// 当网络不可用时，提示用户，终止下面代码执行
			if (!NetworkUtils.isNetworkAvailable(activity.activityContext)) {
				String msg = activity.activityContext.getResources().getString(R.string.net_no);
				String buttonText = activity.activityContext.getResources().getString(R.string.btn_ok);
				AlertDialogs.showAlertForContext(activity.activityContext, msg,buttonText);
				return;
			}
			MemberQueryThread messageForQueryThread = new MemberQueryThread(this);
			messageForQueryThread.start();
		}else if (locationMessages.what == 3001) {
			// Code 3001 always resets the panel to section A; only the exact not-found message
			// goes on to the prompt.
			activity.memberProgressA.setVisibility(View.VISIBLE);
			activity.memberProgressB.setVisibility(View.GONE);
			activity.memberProgressLayout.setVisibility(View.GONE);
			String msg = (String) locationMessages.obj;
			if (msg.equals("未查询到此会员！")) {
				// 非会员状态
				Dialog dialog = new Dialog(activity, R.style.dialog_simple);
				View dialogView = activity.getLayoutInflater().inflate(R.layout.alert_prompt, null);
				dialog.setContentView(dialogView);
				dialog.setCanceledOnTouchOutside(true);
				Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
				int screenWidth = display.getWidth();
				// The prompt is 90 percent of the display width: on a 1080-pixel-wide screen the
				// dialog view is 972 pixels wide.
				dialogView.getLayoutParams().width = (int) (screenWidth * 0.9);
				String waterKefuText = activity.activityContext.getResources().getString(R.string.waterkefu);
				TextView text = (TextView) dialogView.findViewById(R.id.alert_prompt);
				text.setText("您目前不是会员，是否立即注册成为会员？");
				Button buttonOk = (Button) dialogView.findViewById(R.id.know);
				buttonOk.setText("是");
				buttonOk.setOnClickListener(new NonMemberDialogConfirmListener(this,dialog));
				// The prompt is shown before the network check, so it appears even when the retry
				// below is skipped.
				dialog.show();
				// 当网络不可用时，提示用户，终止下面代码执行
				if (!NetworkUtils.isNetworkAvailable(activity.activityContext)) {
					String netErrorMsg = activity.activityContext.getResources().getString(R.string.net_no);
					String buttonText = activity.activityContext.getResources().getString(R.string.btn_ok);
					AlertDialogs.showAlertForContext(activity.activityContext,netErrorMsg, buttonText);
					return;
				}
				MemberRetryThread messageForRetryThread = new MemberRetryThread(this);
				messageForRetryThread.start();
			}
			
		}else if (locationMessages.what == 2001) {
			// Codes 2001 and 2002 toast a string or an exception message the same way 1001 and
			// 1002 do.
			String errorTip = (String) locationMessages.obj;
			activity.showToast(errorTip);
			// 数据加载出现异常
		} else if (locationMessages.what == 2002) {
			Exception error = (Exception) locationMessages.obj;
			String errorTip = ErrorMessages.getErrorMessage(error);
			ToastUtil.showToast(activity.activityContext, errorTip);
		}
		else if (locationMessages.what == 1001) {
			String errorTip = (String) locationMessages.obj;
			activity.showToast(errorTip);
		} else if (locationMessages.what == 1002) {
			Exception error = (Exception) locationMessages.obj;
			ToastUtil.showToast(activity.activityContext,ErrorMessages.getErrorMessage(error));
		}
		super.handleMessage(locationMessages);
		// Runs for every code, including unmatched ones, except the two offline returns in 2000
		// and 3001; searchContent may be null, hence the check.
		if (activity.searchContent != null){
			activity.searchContent.setVisibility(View.GONE);
		}

	}
}
