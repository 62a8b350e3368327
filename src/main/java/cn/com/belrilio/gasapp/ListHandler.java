/*
 * Runs on the dialog's thread and turns numbered messages from background callbacks into screen
 * updates. Code 0 rebuilds the card rows from a list, codes 1, 2, 101 and 102 show error toasts,
 * 100 and 500 reload the list after a network check, and 600 closes the dialog with a success
 * toast. Each row's delete and edit buttons share one listener from the owner and carry their row
 * index as a tag, which ties clicks back to bookingCards.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import cn.com.belrilio.model.ChargeInfo;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

final class ListHandler extends Handler {
	ListHandler( BookingCardDialog cardDialog) {
		owner = cardDialog;
	}

	final BookingCardDialog owner;

	public final void handleMessage(Message message) {
		switch (message.what) {

		case 0:
			// Old rows are removed first so that a reload replaces the list rather than appending
			// to it.
			owner.cardContainer.removeAllViews();
			owner.bookingCards = (List) message.obj;

			LayoutInflater inflater = LayoutInflater.from(owner.context);
			// For a list of three cards the rows get tags 0, 1 and 2, matching the bookingCards
			// positions used by the delete and edit threads.
			for (int i = 0; i < owner.bookingCards.size(); i++) {
				View cardView = inflater
						.inflate(R.layout.addbookingcarddetails, null);
				TextView cardProvince = (TextView) cardView
						.findViewById(R.id.CardProvince);
				TextView cardNumberView = (TextView) cardView
						.findViewById(R.id.BookingCardNumber);
				 TextView idNoView = (TextView)cardView.findViewById(R.id.ID);
				 TextView timeofasignment = (TextView)cardView.findViewById(R.id.Timeofappointment);
				 TextView effective = (TextView)cardView.findViewById(R.id.ValidUntil);
				 Button deleteButton = (Button)cardView.findViewById(R.id.detele);
				 Button resetButton = (Button)cardView .findViewById(R.id.reset);

				cardProvince
						.setText(((ChargeInfo) owner.bookingCards.get(i)).getCardNo());
				
				deleteButton.setOnClickListener(owner.deleteListener);
				// The tag is boxed to Integer, which the click listeners unbox.
				deleteButton.setTag(i);
				resetButton.setOnClickListener(owner.resetListener);
				resetButton.setTag(i);
				
				cardNumberView
				          .setText(((ChargeInfo) owner.bookingCards.get(i)).getStatus());
				idNoView
		                  .setText(((ChargeInfo) owner.bookingCards.get(i)).getTime());
				timeofasignment
				          .setText(((ChargeInfo) owner.bookingCards.get(i)).getOrderNo());
				effective
		                  .setText(((ChargeInfo) owner.bookingCards.get(i)).getRemark());
				
				owner.cardContainer.addView(cardView);
			}
			
			break;
		case 1:
			ToastUtil.showToast(owner.context, (String) message.obj);
			break;
		case 2:
			ToastUtil.showToast(owner.context,
					ErrorMessages.getErrorMessage((Exception) message.obj));
			break;
		// Closes the add-card form, which must have been built by then, and reloads the card list
		// if the network is up.
		case 100:
			owner.dialog.dismiss();
			owner.networkAvailable = NetworkUtils
					.isNetworkAvailable(owner.context);
			if (!owner.networkAvailable) {
				String netMessage = owner.context.getResources().getString(
						R.string.net_no);
				String btnText = owner.context.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(owner.context, netMessage,
						btnText);
				return;
			}
			new CardLoadThread2(this).start();
			break;
		case 101:
			ToastUtil.showToast(owner.context, (String) message.obj);
			break;
		case 102:
			ToastUtil.showToast(owner.context,
					ErrorMessages.getErrorMessage((Exception) message.obj));
			break;
		case 500:
			ToastUtil.showToast(owner.context, (String) message.obj);
			// Rows are cleared before the reload finishes, so the list stays empty on screen until
			// code 0 arrives, or stays empty if the reload fails.
			owner.cardContainer.removeAllViews();
			owner.networkAvailable = NetworkUtils
					.isNetworkAvailable(owner.context);
			if (!owner.networkAvailable) {
				String netMessage = owner.context.getResources().getString(
						R.string.net_no);
				String btnText = owner.context.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(owner.context, netMessage,
						btnText);
				return;
			}
			new ReloadCardThread(this).start();
			break;
		// The appointment request succeeded: the whole booking dialog closes and a toast names the
		// order number.
		case 600:
			owner.dismiss();
			ToastUtil.showToast(owner.context, "您单号为"
					+ owner.orderNumber + "的订单已经预约成功，请于指定日期前往中国石化加油卡网店办理，谢谢！");
			break;
		}
	}
}
