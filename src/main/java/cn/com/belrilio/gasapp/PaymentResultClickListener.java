/*
 * Handles the payment-result dialog button. When resultStatus is "success", it opens
 * Purchase_Success_Activity with the phone, order id and amount. Otherwise it dismisses the
 * dialog, finishes this activity and closes Purchase_Prepaid_Card_Activity.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;

final class PaymentResultClickListener implements View.OnClickListener {
	
	private final Dialog dialog;
	private final String resultStatus;
	final Confirmation_Of_Order_Activity activity;
	PaymentResultClickListener(Confirmation_Of_Order_Activity activity, Dialog dialog) {
		this.activity = activity;
		this.resultStatus = null;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (resultStatus!= null && resultStatus.equals("success")){
			Intent intent = new Intent(activity,Purchase_Success_Activity.class);
			intent.putExtra("telephone_number_str", activity.phoneNumber);
			intent.putExtra("orderId", activity.cardNo);
			intent.putExtra("totle_money", activity.orderRemark);
			AppContext.getInstance().setOrders(activity.cardList);
			activity.startActivity(intent);
			dialog.dismiss();
			activity.finish();
		}else{
			dialog.dismiss();
			activity.finish();
			// Purchase_Prepaid_Card_Activity.getInstance() must return non-null here, as
			// closeActivity is called on it without a check.
			Purchase_Prepaid_Card_Activity.getInstance().closeActivity();
		}
	}

}
