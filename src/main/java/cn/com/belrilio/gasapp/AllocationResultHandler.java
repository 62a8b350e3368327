/*
 * Main-thread handler for AllocationDialog2, driven by the message codes that worker callbacks
 * post. It updates the dialog's loading views, SMS timer, selected-card list and prompts. It also
 * shares extraValue, allocationHelper and selectedCards with the dialog and its timer.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.model.YfpResult;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

/**
 * 预分配对话框的消息处理
 */
final class AllocationResultHandler extends Handler {
	final AllocationDialog2 owner;

	AllocationResultHandler(AllocationDialog2 owner) {
		this.owner = owner;
	}

	// 分别处理各种不同的消息
	public final void handleMessage(Message msg) {
		// Code 0 means the SMS was sent, and obj is the text the countdown shows.
		if (msg.what == 0) {
			if (owner.smsLoadingLayout != null) {
				owner.smsLoadingLayout.setVisibility(View.GONE);
			}
			owner.extraValue = (String) msg.obj;
			// The timer is created once and restarted on each later code 0.
			if (owner.allocationHelper == null)
				owner.allocationHelper = new AllocationCountdownTimer(owner);
			owner.allocationHelper.start();
		} else if (msg.what == 2) {
			owner.loadingLayout.setVisibility(View.GONE);
			if (owner.smsLoadingLayout != null) {
				owner.smsLoadingLayout.setVisibility(View.GONE);
			}
			owner.showMessage(ErrorMessages
					.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 3) {
			if (owner.allocationHelper != null)
				owner.allocationHelper.cancel();

			owner.loadingLayout.setVisibility(View.VISIBLE);
			owner.currentDialog.dismiss();

			final YfpResult result = (YfpResult) msg.obj;
			String preSuccessAmt = new StringBuilder(
					String.valueOf(result.getPreSuccessAmt())).toString();
			String preSuccessScore = new StringBuilder(String.valueOf(result.getPreSuccessScore())).toString();
			String preFailAmt = new StringBuilder(String.valueOf(result.getPreFailAmt()))
					.toString();
			String preFailScore = new StringBuilder(String.valueOf(result.getPreFailScore())).toString();
			// Any msg value other than the three below leaves the state text empty.
			String state = "";
			if (result.getMsg().equals("success")) {
				state = "预分配成功";
			}
			if (result.getMsg().equals("error")) {
				state = "预分配失败";
			}
			if (result.getMsg().equals("errorandsuccess")) {
				state = "预分配部分成功部分失败";
			}
			// Keeps the characters from index 15 on, so a 19-character card number gives its last
			// four.
			String cardNo = result.getCardNo().substring(15);

			String message = "预分配提示，您尾号为" + cardNo + "的加油卡" + state + "。成功分配金额："
					+ owner.formatMoney(preSuccessAmt) + "元、成功分配积分："
					+ owner.formatMoney(preSuccessScore) + "、成功分配卡张数：" + result.getPreSuccessNum()
					+ "张；失败分配金额：" + owner.formatMoney(preFailAmt)
					+ "元、失败分配积分："+owner.formatMoney(preFailScore)+"、失败分配卡张数："+result.getPreFailNum()+"张。"
					+ "预分配订单号：" + result.getOrderNo();
			owner.loadingLayout.setVisibility(View.GONE);
			owner.showPromptDialog(owner.context, message, "知道了");
		} else if (msg.what == 4) {
			// Code 4 only sends a broadcast with the action string and extra Y.
			Intent i = new Intent("cn.com.belrilio");
			i.putExtra("Y", "Y");
			owner.context.sendBroadcast(i);
		} else if (msg.what == 201) {// 添加选中的卡片
			CardInfo2 cardInfo = (CardInfo2) msg.obj;

			if (owner.selectedCards.size() >= 30) {
				owner.loadingLayout.setVisibility(View.GONE);
				owner.showMessage("最多只能分配30张副卡");
				return;
			}

			owner.selectedCards.add(cardInfo);
			// Each card is re-masked on every add. sub is always six characters long, so
			// "1234567890" shows as "****7890".
			for (int i = 0; i < owner.selectedCards.size(); i++) {
				CardInfo2 card = (CardInfo2) owner.selectedCards.get(i);
				String sub = card.getCardNo().substring(0, 6);
				card.setShowCardNo("****" + card.getCardNo().substring(sub.length()));
			}
			owner.loadingLayout.setVisibility(View.GONE);
			owner.refreshCardList();
		} else if (msg.what == 999) {
			owner.loadingLayout.setVisibility(View.GONE);
			if (owner.smsLoadingLayout != null) {
				owner.smsLoadingLayout.setVisibility(View.GONE);
			}
			final String strMsg = (String) msg.obj;
			// A not-logged-in message sends the user to login, and every other text is shown as
			// is.
			if ("用户没有登录".equals(strMsg)) {
				AppContext.startLoginActivity(owner.context);
			} else {
				owner.showMessage(strMsg);
			}
		} else if (msg.what == 75) {
			owner.loadingLayout.setVisibility(View.GONE);
			// Code 75 asks the dialog to save login information, 76 shows the server text, and 77
			// shows a toast built from an exception.
			AllocationDialog2.saveLoginInfo(owner);
		} else if (msg.what == 76) {
			owner.loadingLayout.setVisibility(View.GONE);
			String msg68 = (String) msg.obj;
			owner.showMessage(msg68);
		} else if (msg.what == 77) {
			owner.loadingLayout.setVisibility(View.GONE);
			ToastUtil.showToast(owner.context,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
		}
		// The base handler is called for every message, including the early return of the card
		// limit, which skips it.
		super.handleMessage(msg);
	}
};
