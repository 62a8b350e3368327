/*
 * Handles the submit button. It requires a valid member phone and an available network, then sends
 * the verification-code text through SubmitCodeThread, whose success posts 200 so the next step
 * can continue.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

class SubmitClickListener5 implements View.OnClickListener{
	final BindMemberDialog owner;
	
	SubmitClickListener5(BindMemberDialog enclosingInstance){owner = enclosingInstance;}
	
	@Override
	public final void onClick(View v) {
		owner.oldPhoneValue = owner.oldPhoneEdit.getText().toString();
        // Only the old phone is checked here; the new phone field is checked later when message
        // 200 is handled.
        if (!CardNoValidator.isValidPhone(owner.oldPhoneValue)) {
            final String title = "会员手机号格式不正确！";
            ToastUtil.showToast(owner.context, title);
            return;
        }
        // networkAvailable is sampled again on each click.
        owner.networkAvailable = NetworkUtils.isNetworkAvailable(owner.context);
        if (!owner.networkAvailable) {
            final String title = owner.context.getResources().getString(R.string.net_no);
            final String okbtn = owner.context.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(owner.context, title, okbtn);
            return;
        }
        // newPhoneValue holds the verification-code text and is read only after both checks pass.
        owner.newPhoneValue = owner.verificationCodeEdit.getText().toString();
        final Thread sendRequest = new SubmitCodeThread(this);
        sendRequest.start();
	}
}
