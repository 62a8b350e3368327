/*
 * Handles the messages that CardDetailDialog's threads and callbacks post, and updates the dialog
 * on this handler's thread. 200 fills in the card details and phone. 100 marks the code as sent,
 * and 1 and 2 clear that. 400 and 401 drive the countdown label. 201 and 202 show errors as
 * toasts. 300 shows success and dismisses the dialog. A code with no case is ignored.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.model.CardInfo;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class CardDetailHandler extends Handler {
	final CardDetailDialog outer;

	CardDetailHandler(CardDetailDialog outer1) {
		super();
		outer = outer1;
	}

	/**
	 * 消息处理
	 */
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 100: // 挂失短信发送成功
		{
			// obj is the send result cast to String and shown as it is.
			String data2 = (String) msg.obj;
			ToastUtil.showToast(outer.context, data2);
			outer.codeSent = true;
			break;
		}
		case 200: // 卡基本信息获取成功
		{
			// Caches the card and copies its phone, which SendCodeThread3 and OpenAccountThread
			// read later.
			outer.card = (CardInfo) msg.obj;
			outer.cardNoView.setText(outer.cardNo);
			outer.customerNameView.setText(outer.card.getCustomerName());
			outer.compTypeView.setText(outer.card.getCompType());
			outer.holderNameView.setText(outer.card.getHolderName());
			outer.phoneView.setText(outer.card.getPhone());
			outer.phone = outer.card.getPhone();
			outer.holderDateView.setText(outer.card.getHolderDate());
			outer.accountStatusView.setText(outer.card.getAccountStatus());
			break;
		}
		case 201: // 挂失失败
		{
			String data4 = (String) msg.obj;
			ToastUtil.showToast(outer.context, data4);
			break;
		}
		case 202: // 请求异常
		{
			Exception data5 = (Exception) msg.obj;
			ToastUtil.showToast(outer.context,
					ErrorMessages.getErrorMessage(data5));
			break;
		}
		case 400: {
			// arg1 is the seconds left; for example, 60 gives 重新发送(60).
			outer.verificationButton.setText((new StringBuilder("重新发送(")).append(
					msg.arg1).append(")").toString());
			break;
		}
		// End of the countdown: the button can be used again to request a new code.
		case 401:
			outer.verificationButton.setClickable(true);
			outer.verificationButton.setText("重新发送");
			break;
		// Codes 1 and 2 come from the SMS send's failure and exception. Both re-enable the send
		// button and clear codeSent.
		case 1: // 挂失短信发送失败
		{
			String errorMessage = (String) msg.obj;
			ToastUtil.showToast(outer.context, errorMessage);
			outer.verificationButton.setClickable(true);
			outer.verificationButton.setText("重新发送");
			outer.codeSent = false;
			break;
		}
		case 2: // 挂失短信发送异常
		{
			Exception exception = (Exception) msg.obj;
			ToastUtil.showToast(outer.context,
					ErrorMessages.getErrorMessage(exception));
			outer.verificationButton.setClickable(true);
			outer.codeSent = false;
			outer.verificationButton.setText("重新发送");
			break;
		}
		case 300: { // 挂失成功
			String data3 = (String) msg.obj;
			ToastUtil.showToast(outer.context, data3);
			// 对话框消失
			outer.dismiss();
			break;
		}
		}
	}
}
