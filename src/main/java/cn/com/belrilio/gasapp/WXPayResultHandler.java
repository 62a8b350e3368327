/*
 * Handles pay replies on the handler's thread: code 0 carries a list whose fourth item is a JSON
 * order, code 1 a message text and code 2 an exception. A JSON without retcode is turned into a
 * PayReq and sent through the activity's wxApi, then WXPayEntryActivity is opened with the order
 * and this activity finishes. A JSON with retcode, or one that fails to parse, hides the loading
 * layout and shows a message.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.gasapp.wxapi.WXPayEntryActivity;

import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.belrilio.util.ErrorMessages;

final class WXPayResultHandler extends Handler {
	final WXPayActivity activity;

	WXPayResultHandler(WXPayActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			List<String> wxPayResutls = (List<String>) msg.obj;
			try {
				// Index 3 holds the JSON, and index 0 holds the value passed on as the "order"
				// extra.
				JSONObject payJson = new JSONObject(wxPayResutls.get(3));
				if (!payJson.has("retcode")) {
					PayReq payRequest = new PayReq();
					payRequest.appId = payJson.getString("appid");
					payRequest.partnerId = payJson.getString("partnerid");
					payRequest.prepayId = payJson.getString("prepayid");
					payRequest.nonceStr = payJson.getString("noncestr");
					payRequest.timeStamp = payJson.getString("timestamp");
					payRequest.packageValue = payJson.getString("package");
					payRequest.sign = payJson.getString("sign");
					activity.wxApi.sendReq(payRequest);

					Intent intent = new Intent();
					intent.setClass(activity, WXPayEntryActivity.class);
					intent.putExtra("order", wxPayResutls.get(0));
					activity.startActivity(intent);
					activity.loadingLayout.setVisibility(View.GONE);
					activity.finish();
				} else {
					activity.loadingLayout.setVisibility(View.INVISIBLE);
					// retmsg is shown when present; otherwise the retcode value itself is shown.
					activity.showToast(payJson.optString("retmsg", payJson.optString("retcode")));
				}
			} catch (JSONException je) {
				je.printStackTrace();
				activity.loadingLayout.setVisibility(View.INVISIBLE);
				activity.showToast(ErrorMessages.getErrorMessage(je));
			}
		} else if (msg.what == 1) {
			// Code 1 only shows the text; the loading layout is left as it is.
			String wxPayResutls = (String) msg.obj;
			activity.showToast(wxPayResutls);
		} else if (msg.what == 2) {
			activity.loadingLayout.setVisibility(View.INVISIBLE);
			activity.showToast(ErrorMessages.getErrorMessage((Exception) msg.obj));
		}
	}
}
