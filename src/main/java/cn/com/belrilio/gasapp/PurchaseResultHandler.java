/*
 * Applies results posted to the purchase activity's handler. Message 0 carries the face-value
 * list, 1 a failure text, 2 an exception and 400 the purchase limits. Whatever the code, even an
 * unknown one, the loading view is hidden afterward.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.model.ContactInfo;
import cn.com.belrilio.util.ErrorMessages;

import java.util.List;

final class PurchaseResultHandler extends Handler {
	PurchaseResultHandler(Purchase_Prepaid_Card_Activity paramPurchase_Prepaid_Card_Activity) {
		this.activity = paramPurchase_Prepaid_Card_Activity;
	}

	final Purchase_Prepaid_Card_Activity activity;

	@SuppressWarnings("unchecked")
	@Override
	public final void handleMessage(Message paramMessage) {
		switch (paramMessage.what) {
		case 0:
			this.activity.resultList = ((List) paramMessage.obj);
			// The first face value becomes the default: it labels the choose button, and baseItem
			// becomes id 1 with count 1 at that value. An empty list would throw at index 0.
			this.activity.moneyValues = ((String[]) this.activity.resultList.toArray(new String[this.activity.resultList.size()]));
			this.activity.chooseMoneyButton.setText(this.activity.moneyValues[0] + "元");
			this.activity.baseItem.setId(1);
			this.activity.baseItem.setCount(1);
			this.activity.baseItem.setFaceValue(Integer.parseInt(this.activity.moneyValues[0]));
			break;
		case 1:
			String failureMessage = (String) paramMessage.obj;
			this.activity.showToast(failureMessage);
			break;
		case 2:
			Exception exception = (Exception) paramMessage.obj;
			this.activity.showToast(ErrorMessages.getErrorMessage(exception));
			break;
		case 400:
			this.activity.limitInfo = ((ContactInfo) paramMessage.obj);
			// Both limits arrive as strings and are parsed to int, then shown together in the
			// reminder text.
			this.activity.maxTotalAmount = Integer.parseInt(this.activity.limitInfo.getMaxAmount());
			this.activity.maxSheetCount = Integer.parseInt(this.activity.limitInfo.getMaxCount());
			this.activity.reminderText.setText("*温馨提示：购买数量不能超过" + this.activity.maxSheetCount + "张," + "总金额不能超过" + this.activity.maxTotalAmount + "元");
			break;
		}
		this.activity.loadingView.setVisibility(View.GONE);
	}
}
