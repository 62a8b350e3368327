/*
 * Turns the results of AllocationDialog's background calls into UI changes, keyed by message code.
 * Code 201 delivers a CardInfo2 that fills the card fields, and 101 delivers the member card list,
 * shown as a chooser popup. Codes 2 and 77 carry exceptions, while 105, 999 and 76 carry text. In
 * 105 and 999 the not-logged-in text opens the login screen instead of a toast. Code 75 saves the
 * login choice and reloads the card, 78 only hides loading, and each handled code hides the
 * loading layout.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.model.RechargeItem;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.DecimalUtils;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.IdCardUtils;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class AllocationHandler extends Handler {
	AllocationHandler(AllocationDialog dialog) {
		this.dialog = dialog;
	}

	final AllocationDialog dialog;

	@Override
	public void handleMessage(Message message) {
		if (message.what==101) {
			this.dialog.loadingLayout.setVisibility(LinearLayout.GONE);
			List recharges = (List) message.obj;
			LayoutInflater inflater = LayoutInflater.from(this.dialog.context);
			// The local dialog is the chooser popup and shadows the field; this.dialog is still
			// the AllocationDialog.
			final Dialog dialog = new Dialog(this.dialog.context,R.style.dialog_simple);
			View dialogView = this.dialog.getLayoutInflater().inflate(R.layout.card_no_list, null);
			dialog.setContentView(dialogView);
			dialog.setCanceledOnTouchOutside(true);
			// Assumes the AllocationDialog was built with an Activity context; any other Context
			// makes this cast throw ClassCastException.
			int width = ((Activity) this.dialog.context).getWindow().getWindowManager().getDefaultDisplay().getWidth();
			int height = ((Activity) this.dialog.context).getWindow().getWindowManager().getDefaultDisplay().getHeight();
			// The popup takes 80% of the display width, for example 864 px on a 1080 px wide
			// screen.
			dialogView.getLayoutParams().width  = (int)(width * 0.8);
			if(recharges.size()>9){//当充值点过多时，使dialog铺满整个添充面板，避免数据显示不全
			// For example 1536 px on a 1920 px tall display; with nine or fewer cards the layout
			// keeps its own height.
			dialogView.getLayoutParams().height = (int)(height * 0.8);
			}
			// These views belong to the popup but are stored on the AllocationDialog, and each new
			// list overwrites them.
			this.dialog.dialogTitleView = (TextView) dialogView.findViewById(R.id.dialog_title);
			this.dialog.dialogTitleView.setText(this.dialog.context.getResources().getString(R.string.card_list));
			this.dialog.cardNoListLayout = (LinearLayout) dialogView.findViewById(R.id.recharge_goods_line);
			for (int i = 0; i < recharges.size(); i++) {
				final RechargeItem item = (RechargeItem) recharges.get(i);
				LinearLayout goodsLayout = (LinearLayout) inflater.inflate(R.layout.recharge_goods_line, null);
				TextView rechargeContentText = (TextView) goodsLayout.findViewById(R.id.recharge_goods_text);
				rechargeContentText.setText(item.cardNo + "");
				this.dialog.cardNoListLayout.addView(goodsLayout);
				LinearLayout line = (LinearLayout) goodsLayout.findViewById(R.id.buttom_line);
				// The last row hides its bottom line; with three cards that is the row at index 2.
				if (i + 1 == recharges.size()) {
					line.setVisibility(LinearLayout.GONE);
				}
				
				// Clicking a row reloads the card with that row's number and closes this popup.
				goodsLayout.setOnClickListener(new CardRowClickListener(this.dialog, rechargeContentText, dialog));
			}
			dialog.show();
		} else if(message.what==2) {//获取数据失败
			this.dialog.loadingLayout.setVisibility(LinearLayout.GONE);
			Toast.makeText(this.dialog.getContext(), ErrorMessages.getErrorMessage((Exception)message.obj), Toast.LENGTH_SHORT).show();
		}else if(message.what==105) {
			this.dialog.loadingLayout.setVisibility(LinearLayout.GONE);
			String message2 = (String) message.obj;
			if ( "用户没有登录".equals(message2)) {// 需要重新登录
				AppContext.startLoginActivity(this.dialog.context);
			}else{
				Toast.makeText(this.dialog.getContext(), (String)message.obj, Toast.LENGTH_SHORT).show();
			}
		}else if (message.what==201){
			this.dialog.loadingLayout.setVisibility(LinearLayout.GONE);
			// The message object replaces card, so the next button later passes this card on.
			this.dialog.card=(CardInfo2)message.obj;
			this.dialog.cardCardNoView.setText(this.dialog.card.cardNo);
			// A null or empty holder name shows 未知; any other name is shown through
			// IdCardUtils.maskFirstChar.
			if(this.dialog.card.personName != null && !"".equals(this.dialog.card.personName) && this.dialog.card.personName.length() > 0){
				String temp = IdCardUtils.maskFirstChar(this.dialog.card.personName);
				this.dialog.personNameView.setText(temp);
			} else {
				this.dialog.personNameView.setText("未知");
			}
			// A null cardType throws NullPointerException here. Types 01 and 03 show preBalance
			// under the pre_balance1 label, and all others show balance.
			if (this.dialog.card.cardType.equals("01") || this.dialog.card.cardType.equals("03")) {
				this.dialog.balanceTextView.setText(R.string.pre_balance1);
				this.dialog.balanceView.setText(this.dialog.card.preBalance);
			} else {
				this.dialog.balanceTextView.setText(R.string.balance);
				this.dialog.balanceView.setText(this.dialog.card.balance);
			}
			
			this.dialog.integralView.setText(this.dialog.card.integral);
			// The count is shown as the stripped value in brackets, followed by 张.
			this.dialog.cardNumberView.setText("[" + DecimalUtils.stripLeadingZeros(GasCardApi.emptyText) + "]张");
		} else if (message.what==999) {// 返回错误信息
			this.dialog.loadingLayout.setVisibility(LinearLayout.GONE);
			String message2 = (String) message.obj;
			if ( "用户没有登录".equals(message2)) {// 需要重新登录
				AppContext.startLoginActivity(this.dialog.context);
			}else{
				Toast.makeText(this.dialog.getContext(), (String)message.obj, Toast.LENGTH_SHORT).show();
			}
		}else if (message.what==75){
			this.dialog.loadingLayout.setVisibility(LinearLayout.GONE);
			// Uses the same SHUserInfo keys as FukaAllocationDialog.saveLoginAndRequestCards, and
			// commit writes synchronously before the card is reloaded.
			SharedPreferences preferences = this.dialog.context.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			if (this.dialog.saveCheckBox.isChecked()) {
				editor.putBoolean("isSave", true);
				editor.putString("login_input_name", this.dialog.nameEdit.getText().toString());
			} else {
				editor.putBoolean("isSave", false);
				editor.putString("login_input_name", "");
			}
			editor.commit();
			AppContext.getInstance().exiting = true;
			//重新登录成功后，重新获取IC卡数据
			this.dialog.loadCard();
		}
		else if (message.what==76) {
			this.dialog.loadingLayout.setVisibility(LinearLayout.GONE);
				Toast.makeText(this.dialog.getContext(), (String)message.obj, Toast.LENGTH_SHORT).show();
		}
		
		else if(message.what==77) {
			this.dialog.loadingLayout.setVisibility(LinearLayout.GONE);
			ToastUtil.showToast(this.dialog.context, ErrorMessages.getErrorMessage((Exception)message.obj));
		} else if (message.what == 78) {
			this.dialog.loadingLayout.setVisibility(LinearLayout.GONE);
		}
		
		
		// Runs after every branch, including unmatched codes; the base Handler implementation does
		// nothing.
		super.handleMessage(message);
	}
}
