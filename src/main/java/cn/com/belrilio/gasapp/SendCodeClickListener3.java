/*
 * Handles the get-code button. It reads both phone fields, disables the button, and picks which
 * number receives a verification code according to which value passes isValidPhone. Every sending
 * path also starts a CountdownRunnable5 thread alongside the request thread. Here the button is
 * made clickable again only on input errors.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.ToastUtil;

class SendCodeClickListener3 implements View.OnClickListener{
	final BindMemberDialog owner;
	
	SendCodeClickListener3(BindMemberDialog enclosingInstance){owner = enclosingInstance;}
	
	@Override
	public final void onClick(View v) {
		owner.oldPhoneValue = owner.oldPhoneEdit.getText().toString();
        owner.pendingCode = owner.newPhoneEdit.getText().toString();
        // The button is disabled before validation, and every early exit re-enables it.
        owner.getCodeButton.setClickable(false);
        if ((CardNoValidator.isValidPhone(owner.oldPhoneValue)) || (CardNoValidator.isValidPhone(owner.pendingCode))) {
			// At most one of the three inner ifs can match. In this one, only the old number is
			// valid and the new field must be empty; the code goes to the old number, which is
			// also recorded in emptyText.
			if((CardNoValidator.isValidPhone(owner.oldPhoneValue)) && (!CardNoValidator.isValidPhone(owner.pendingCode))) {
				if(!owner.pendingCode.equals("")) {
	        		final String title = "新手机号的格式不正确！";
	        		ToastUtil.showToast(owner.context, title);
	        		owner.getCodeButton.setClickable(true);
	        		return;
	        	}
				owner.emptyText = owner.oldPhoneValue;
				Thread timerThread = new Thread(new CountdownRunnable5(owner));
				timerThread.start();
				final Thread sendRequest = new SendEmailCodeThread(this);
	            sendRequest.start();
			}
			// Only the new number is valid, so the code goes to the new number.
			if((CardNoValidator.isValidPhone(owner.pendingCode)) && (!CardNoValidator.isValidPhone(owner.oldPhoneValue))) {
				Thread timerThread = new Thread(new CountdownRunnable5(owner));
				timerThread.start();
				final Thread sendRequest = new SendPhoneCodeThread(this);
	            sendRequest.start();
			}
			// Both numbers are valid; the code again goes to the new number, through the retry
			// thread.
			if ((CardNoValidator.isValidPhone(owner.pendingCode)) && (CardNoValidator.isValidPhone(owner.oldPhoneValue))) {
	            Thread timerThread = new Thread(new CountdownRunnable5(owner));
	            timerThread.start();
	            final Thread sendRequest = new SendPhoneCodeRetryThread(this);
	            sendRequest.start();
	        } 
        } else {
        	final String title = "手机格式不正确！";
        	ToastUtil.showToast(owner.context, title);
        	owner.getCodeButton.setClickable(true);
        }
	}
	
}
