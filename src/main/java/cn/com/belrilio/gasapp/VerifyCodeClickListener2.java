/*
 * Submits the typed verification code. An empty field shows a prompt and anything other than
 * exactly six digits shows a format message. A valid code shows the loading layout and starts
 * VerifyCodeThread3 to submit it.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.EditText;

import java.util.regex.Pattern;

final class VerifyCodeClickListener2 implements View.OnClickListener {
	
	private final EditText input;
	final AllocationDialog2 owner;
	
	VerifyCodeClickListener2(AllocationDialog2 parent, EditText input) {
		owner = parent;
		this.input = input;
	}
	
	@Override
	public void onClick(View v) {
		String verifyCode = input.getText().toString();
		
		if (verifyCode == null || "".equals(verifyCode)) {
			AllocationDialog2.showToast(owner, R.string.auth_code);
		} else {
			Pattern pattern = Pattern.compile("^\\d{6}$");
			if (pattern.matcher(verifyCode).matches()) {
				owner.smsLoadingLayout.setVisibility(View.VISIBLE); // 显示加载短信提示
				new VerifyCodeThread3(this,verifyCode).start();
			} else {
				owner.showMessage("验证码是6位数字");
			}
		}
	}

}
