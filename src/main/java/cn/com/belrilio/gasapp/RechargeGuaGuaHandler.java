/*
 * Receives, on its looper, the results that the recharge threads and callbacks post, keyed by
 * message.what, and updates RechargeGuaGuaActivity. Each branch hides the loading view and sets
 * firstLoad back to true, except code 0, which chains into submitRecharge. Codes 1 and 2 show a
 * toast from a failure string or an exception. Codes 10 to 13 and 101 show an alert and record
 * RESULT_OK, but only while the activity is not finishing. A what value matching no branch has no
 * effect.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.model.CardOrder;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.DateFormatUtil;
import cn.com.belrilio.util.ErrorMessages;

final class RechargeGuaGuaHandler extends Handler
{
	final RechargeGuaGuaActivity activity;

	RechargeGuaGuaHandler(RechargeGuaGuaActivity rechargeguaguaactivity)
	{
		activity = rechargeguaguaactivity;
	}

	@Override
	public final void handleMessage(Message message)
	{
		super.handleMessage(message);
		// What 0 comes from the submit success callback. The CardOrder is stored before
		// submitRecharge, so later steps find it, for example the query thread reading
		// orderInfo.orderNo.
		if (message.what == 0)
		{
			activity.loadingView.setVisibility(View.INVISIBLE);
			activity.orderInfo = (CardOrder)message.obj;
			activity.submitRecharge();
		} else
		if (message.what == 1)
		{
			activity.loadingView.setVisibility(View.INVISIBLE);
			String s = (String)message.obj;
			activity.showToast(s);
			activity.firstLoad = true;
		} else
		if (message.what == 2)
		{
			activity.loadingView.setVisibility(View.INVISIBLE);
			// What 2 carries the Exception from onException; ErrorMessages turns it into the toast
			// text.
			activity.showToast(ErrorMessages.getErrorMessage((Exception)message.obj));
			activity.firstLoad = true;
		} else
		if (message.what == 10)
		{
			// When the activity is finishing, no alert is shown, and the loading view and
			// firstLoad stay as they were.
			if (!activity.isFinishing())
			{
				activity.loadingView.setVisibility(View.INVISIBLE);
				AlertDialogs.showAlert(activity, "\u94F6\u8054\u6263\u6B3E\u5DF2\u6210\u529F\uFF0C\u52A0\u6CB9\u5361\u5230\u8D26\u6709\u5EF6\u8FDF\uFF0C\u8BF7\u5173\u6CE8\u60A8\u7684\u52A0\u6CB9\u5361\u4F59\u989D\u60C5\u51B5\uFF0C\u5982\u6709\u95EE\u9898\u8BF7\u8054\u7CFB\u5BA2\u670D\u3002", "\u597D\u7684");
				activity.firstLoad = true;
				android.net.Uri uri = Uri.parse("");
				Intent intent = new Intent(null, uri);
				// RESULT_OK is recorded with an intent carrying an empty Uri; it reaches the
				// caller's onActivityResult only when this activity finishes.
				activity.setResult(Activity.RESULT_OK, intent);
			}
		} else
		if (message.what == 11)
		{
			if (!activity.isFinishing())
			{
				activity.loadingView.setVisibility(View.INVISIBLE);
				AlertDialogs.showAlert(activity, "\u652F\u4ED8\u5DF2\u6210\u529F,\u7CFB\u7EDF\u6B63\u5728\u5145\u503C\uFF0C\u8BF7\u8010\u5FC3\u7B49\u5F85\u3002", "\u77E5\u9053\u4E86");
				activity.firstLoad = true;
				android.net.Uri uri1 = Uri.parse("");
				Intent intent1 = new Intent(null, uri1);
				activity.setResult(Activity.RESULT_OK, intent1);
			}
		} else
		if (message.what == 12)
		{
			if (!activity.isFinishing())
			{
				activity.loadingView.setVisibility(View.INVISIBLE);
				CardOrder cardorder = (CardOrder)message.obj;
				String s1 = cardorder.orderTime;
				// The last two characters of this text are dropped below, so an amount text of
				// "100.0" is shown as "100".
				String s2 = (new StringBuilder(String.valueOf(cardorder.amount))).toString();
				String s3 = DateFormatUtil.formatDateTime(s1, "yyyy-MM-dd HHmmss");
				// The card number is shown from index 15 onward, taken from the static cardNumber;
				// for a 19-character number, that is the last four characters.
				String s4 = (new StringBuilder("\u5145\u503C\u63D0\u9192\uFF0C\u60A8\u5C3E\u53F7\u4E3A")).append(RechargeGuaGuaActivity.cardNumber.substring(15)).append("\u7684\u52A0\u6CB9\u5361\u4E8E").append(s3).append("\u5145\u503C\u6210\u529F\uFF0C").append("\u91D1\u989D").append(s2.substring(0, -2 + s2.length())).append("\u5143,").append("\u5355\u7528\u6237\u5361\u5BA2\u6237\u8BF7\u6301\u5361\u5230\u7F51\u70B9\u5708\u5B58;").append("\u591A\u7528\u6237\u5361\u5BA2\u6237\u8BF7\u529E\u7406\u9884\u5206\u914D\u3002").toString();
				AlertDialogs.showAlert(activity, s4, "\u786E\u5B9A");
				// Only while the app is exiting, this broadcasts action "cn.com.belrilio" with extra
				// Y=Y.
				if (AppContext.getInstance().isExiting())
				{
					Intent intent2 = new Intent("cn.com.belrilio");
					intent2.putExtra("Y", "Y");
					activity.sendBroadcast(intent2);
				}
				activity.firstLoad = true;
				android.net.Uri uri2 = Uri.parse("");
				Intent intent3 = new Intent(null, uri2);
				activity.setResult(Activity.RESULT_OK, intent3);
			}
		} else
		if (message.what == 13)
		{
			if (!activity.isFinishing())
			{
				activity.loadingView.setVisibility(View.INVISIBLE);
				AlertDialogs.showAlert(activity, "\u5145\u503C\u5931\u8D25,\u8BF7\u60A8\u67E5\u8BE2\u8BA2\u5355\u72B6\u6001\uFF1B\u5982\u5DF2\u652F\u4ED8\u6210\u529F\uFF0C\u6211\u4EEC\u5C06\u4E3A\u60A8\u7684\u8BA2\u5355\u8FDB\u884C\u5F02\u5E38\u5904\u7406\uFF0C\u8BF7\u60A8\u8010\u5FC3\u7B49\u5019\uFF1B\u60A8\u4E5F\u53EF\u62E8\u6253\u4E2D\u56FD\u77F3\u5316\u5BA2\u670D\u70ED\u7EBF95105888\u54A8\u8BE2\u8BA2\u5355\u5F02\u5E38\u5904\u7406\u8FDB\u5EA6\u3002", "\u597D\u7684");
				activity.firstLoad = true;
				android.net.Uri uri3 = Uri.parse("");
				Intent intent4 = new Intent(null, uri3);
				activity.setResult(Activity.RESULT_OK, intent4);
			}
		} else
		if (message.what == 101 && !activity.isFinishing())
		{
			activity.loadingView.setVisibility(View.INVISIBLE);
			String s5 = (String)message.obj;
			AlertDialogs.showAlert(activity, s5, "\u77E5\u9053\u4E86");
			activity.firstLoad = true;
			android.net.Uri uri4 = Uri.parse("");
			Intent intent5 = new Intent(null, uri4);
			activity.setResult(Activity.RESULT_OK, intent5);
			return;
		}
	}
}
