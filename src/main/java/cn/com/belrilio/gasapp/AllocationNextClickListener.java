/*
 * Opens AllocationDialog2 from the first allocation screen once a card number is shown, the
 * network is up and the click is not throttled. Otherwise it shows an alert or a toast, or ignores
 * the click.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;

final class AllocationNextClickListener implements View.OnClickListener {
	final AllocationDialog dialog;

	AllocationNextClickListener(AllocationDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Read from the view, so it stays empty until message 201 has filled it.
		String cardPrimaryNo = dialog.cardCardNoView.getText().toString();
		if(cardPrimaryNo!=null&&!cardPrimaryNo.equals("")){
			// The network check comes before the throttle, so every offline click gets the alert.
			if (!NetworkUtils.isNetworkAvailable(this.dialog.context)) {
				String msgText = this.dialog.context.getResources().getString(R.string.net_no);
				String title = this.dialog.context.getResources().getString(R.string.btn_ok);
				AlertDialogs.showAlertForContext(this.dialog.context, msgText, title);
			} else if (!(ClickThrottle.isClickTooSoon2s())) {
				
				// The displayed texts are passed on, so the next dialog gets preBalance or
				// balance, whichever AllocationHandler chose to show.
				String balance = dialog.balanceView.getText().toString();
				String integral = dialog.integralView.getText().toString();
				AllocationDialog2 dialog2 = new AllocationDialog2(this.dialog.context,this.dialog);
				dialog2.cardInfo = dialog.card;
				dialog2.balanceText = balance;
				dialog2.integralText = integral;
				dialog2.show();
				
			}
		}else{
			Toast.makeText(this.dialog.getContext(), "主卡号不正确，请检查", Toast.LENGTH_SHORT).show();
		}
	}
}
