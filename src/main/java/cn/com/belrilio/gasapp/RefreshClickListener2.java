/*
 * Loads a new captcha in the password dialog on every tap, with no click throttle.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class RefreshClickListener2 implements View.OnClickListener // 刷新
{
	
	RefreshClickListener2(final FindPasswordDialog owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public final void onClick(final View v) {
		owner.refreshCaptcha();
	}
	
	final FindPasswordDialog owner;
}
