/*
 * Click handler put on card rows when selectable is "yes". It takes the CardInfo2 from the row's
 * tag and records its card number as selectedValue. It then forwards the number to the caller
 * named by callerName, whose type the dialog's context must have for the cast, and dismisses the
 * dialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.model.CardInfo2;

final class CardSelectClickListener implements
		View.OnClickListener {
	@Override
	public final void onClick(View paramView) {
		CardInfo2 localCardInfo1 = (CardInfo2) paramView.getTag();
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

	CardSelectClickListener(ReportDialog dialog) {
		this.dialog = dialog;
	}
}
