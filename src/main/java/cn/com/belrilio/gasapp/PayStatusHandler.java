/*
 * Applies payment events from the worker threads on the UI thread; every handled code first hides
 * the loading view. Code 0 shows the barcodes and starts polling, 1 opens a password prompt, and 2
 * shows success. Codes 3 to 6 alert a message and close the dialog.
 */
package cn.com.belrilio.gasapp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;

 final class PayStatusHandler extends Handler {
	PayStatusHandler(PayDialog dlg) {
		this.dlg2 = dlg;
	}

	private final PayDialog dlg2;

	
	public final void handleMessage(Message msg) {
		
		switch (msg.what) {
		case 0:
			dlg2.loadingView.setVisibility(
					View.INVISIBLE);
			// obj holds four strings: the order id, the first image in Base64, the value text, and
			// the second image in Base64.
			String[] info = (String[]) msg.obj;
			dlg2.orderId = info[0];
			dlg2.barValueLabel.setText(info[2]);
			// decodeByteArray returns null for bytes it cannot decode, which leaves that ImageView
			// empty.
			byte[] data = Base64.decode(info[1], Base64.DEFAULT);  
			byte[] data2 = Base64.decode(info[3], Base64.DEFAULT);  
            Bitmap bm = BitmapFactory.decodeByteArray(data, 0,data.length);  
			dlg2.barImage.setImageBitmap(bm);
            Bitmap bm2 = BitmapFactory.decodeByteArray(data2, 0,data2.length);  
			dlg2.barImageSecond.setImageBitmap(bm2);
			// Polling time counts from here, so the timeout in waitInterval runs from the moment
			// the codes appear.
			dlg2.startTime = System.currentTimeMillis();
			// poll the payment status while the barcode is still valid
			if (!dlg2.paid) {
				if (System.currentTimeMillis() - dlg2.startTime >= 240000L) {
					dlg2.showAlert("5分钟内支付有效，请重试!");
					dlg2.dismiss();
				} else {
					dlg2.loadingView.setVisibility(
							View.VISIBLE);
					new QueryThread6(dlg2).start();
				}
			}
			break;
		case 1:
			dlg2.loadingView.setVisibility(
					View.INVISIBLE);
			// Code 1: the payment dialog stays open under PasswordDialog, which receives it.
			new PasswordDialog(dlg2, dlg2.context).show();
			break;
		case 2:
			dlg2.loadingView.setVisibility(
					View.INVISIBLE);
			// Code 2: SuccessDialog is shown before this dialog is dismissed.
			new SuccessDialog(dlg2, dlg2.context).show();
			dlg2.dismiss();
			break;
		case 3:
			dlg2.loadingView.setVisibility(
					View.INVISIBLE);
			dlg2.showAlert("支付失败!");
			dlg2.dismiss();
			break;
		case 4:
			dlg2.loadingView.setVisibility(
					View.INVISIBLE);
			String error3 = (String) msg.obj;
			dlg2.showAlert(error3);
			dlg2.dismiss();
			break;
		case 5:
			dlg2.loadingView.setVisibility(
					View.INVISIBLE);
			String error5 = (String) msg.obj;
			dlg2.showAlert(error5);
			dlg2.dismiss();
			break;
		case 6:
			dlg2.loadingView.setVisibility(
					View.INVISIBLE);
			String error6 = (String) msg.obj;
			dlg2.showAlert(error6);
			dlg2.dismiss();
			break;
		}
		super.handleMessage(msg);
	}
}
