/*
 * Click handler put on card rows when the dialog is in select mode. It reads the row's CardInfo2
 * tag and stores its card number in selectedValue. It then passes that number to
 * BillDetailActivity or YfpSearchMinxiDialog, chosen by callerName, and dismisses the dialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.model.CardInfo2;

final class CardChoiceClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {
		
		CardInfo2 localCardInfo1 = (CardInfo2)v.getTag();
		this.dialog.selectedValue = localCardInfo1.cardNo;
		if(this.dialog.callerName!=null&&this.dialog.callerName.equals("BillDetailActivity")){
			((BillDetailActivity)this.dialog.context).setFukaCardNo(this.dialog.selectedValue);
		}
		else if(this.dialog.callerName!=null&&this.dialog.callerName.equals("YfpSearchMinxiDialog")){
			((YfpSearchMinxiDialog)this.dialog.context).fillCardFkNo(this.dialog.selectedValue);
		}
		this.dialog.dismiss();
	}



	final ReportDialog dialog;

	CardChoiceClickListener(ReportDialog dialog) {
		this.dialog = dialog;
	}

	
}
