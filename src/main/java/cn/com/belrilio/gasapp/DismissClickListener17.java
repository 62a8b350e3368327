/*
 * Click listener that closes the owning BindMemberDialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

class DismissClickListener17 implements View.OnClickListener{
	final BindMemberDialog owner;
	
	DismissClickListener17(BindMemberDialog enclosingInstance){owner = enclosingInstance;}
	
	@Override
	public final void onClick(View v) {
		owner.dismiss();
	}
}
