/*
 * Starts the request for a password-reset SMS code once the network is available and a province is
 * chosen, passing the card number and the province's code to QueryThread9.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.IdCardUtils;
import cn.com.belrilio.util.NetworkUtils;

final class QueryClickListener5 implements View.OnClickListener // 发送验证码
{
	
	QueryClickListener5(final FindPasswordDialog owner) {
		super();
		this.owner = owner;
	}
	
	public final void onClick(final View v) {
		if (!NetworkUtils.isNetworkAvailable(owner.context)) {
			final String netno = owner.context.getResources().getString(
					R.string.net_no);
			final String btnOk = owner.context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(owner.context, netno, btnOk);
		} else {
			owner.loadingView.setVisibility(View.VISIBLE);
			// The card number is read before the province check but is used only if a province is
			// set.
			String cardNo = owner.accountSafeText.getText().toString();// 要重置密码的卡号
			if (null == owner.provinceText || "".equals(owner.provinceText.getText().toString())) {
				owner.showToast(R.string.xuanze_shengfen);
			} else {
				String province = owner.provinceText.getText().toString();
				// The chosen province name is looked up in IdCardUtils' province code map, and the
				// string form of the value is the code that is sent.
				String provinceCode = IdCardUtils.getProvinceCodeMap().get(province).toString();
				QueryThread9 qrt = new QueryThread9(this, cardNo,
						provinceCode);
				qrt.start();
			}
		}
	}
	
	final FindPasswordDialog owner;
}
