/*
 * Turns one WeChat pay response into an alert. A successful payment with network access starts a
 * background order lookup, while a cancel, a failure or no network shows an alert at once.
 * onCreate and onNewIntent both hand their intent to the same IWXAPI, so a relaunch is processed
 * the same way. orderId, however, is read only in onCreate. Codes that handleMessage does not know
 * return false and are left unhandled.
 */
package cn.com.belrilio.gasapp.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import cn.com.belrilio.gasapp.BaseActivity;
import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.CardOrder;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.DateFormatUtil;
import cn.com.belrilio.util.DecimalUtils;
import cn.com.belrilio.util.NetworkUtils;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付结果页. WXPayResultHandler starts it with the order id as extra "order" after sending the
 * pay request; WeChat's answer arrives through handleIntent. A paid order is then looked up with
 * selectCardOrder (run() on a worker thread), whose reply (10 to 13, 101) comes back to
 * handleMessage. Every result is shown in an alert whose button closes this screen.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, Runnable {

	private IWXAPI wxApi;
	String orderId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		orderId = getIntent().getStringExtra("order");
		// Created with a null app id and used here only to dispatch intents to this handler.
		wxApi = WXAPIFactory.createWXAPI(this, null);
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Later getIntent() calls see the new intent, but orderId keeps the value read in
		// onCreate.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses of any other type produce no alert.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				if (!NetworkUtils.isNetworkAvailable(this)) {
					AlertDialogs.showAlert(this, getResources().getString(R.string.net_no),
							getResources().getString(R.string.btn_ok));
				} else {
					new Thread(this).start();
				}
			} else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
				AlertDialogs.showAlert(this, "用户取消了支付", "知道了");
			} else {
				AlertDialogs.showAlert(this, "支付失败！", "知道了");
			}
		}
	}

	// 查询订单的充值结果
	@Override
	public void run() {
		// orderId is null when the launching intent had no "order" extra, and it is passed on as
		// it is.
		GasCardApi.selectCardOrder(orderId, handler);
	}

	@Override
	public boolean handleMessage(Message message) {
		if (message.what == 10) {
			AlertDialogs.showAlert(this, "未充值，请重新充值.", "好的");
		} else if (message.what == 11) {
			AlertDialogs.showAlert(this, "支付已成功,充值正在进行中。", "知道了");
		} else if (message.what == 12) {
			// Code 12 must carry a CardOrder in obj, or this cast throws ClassCastException. The
			// amount is turned into a String before it goes to formatCents.
			CardOrder order = (CardOrder) message.obj;
			String text = "尊敬的用户，您于" + DateFormatUtil.formatDateTime(order.orderTime, "yyyy-MM-dd HHmmss") + "为加油卡"
					+ order.cardNo + "充值" + DecimalUtils.formatCents(String.valueOf(order.amount)) + "元" + "成功，谢谢您的使用。";
			AlertDialogs.showAlert(this, text, "确定");
		} else if (message.what == 13) {
			AlertDialogs.showAlert(this, "充值未成功，请稍后重试。", "确定");
		} else if (message.what == 101) {
			// Code 101 carries its alert text as a String in obj.
			AlertDialogs.showAlert(this, (String) message.obj, "确定");
		} else {
			// False reports that the message was not handled here.
			return false;
		}
		return true;
	}
}
