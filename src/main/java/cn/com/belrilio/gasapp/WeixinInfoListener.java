/*
 * Derives a province code from the typed card number and opens a web dialog at the configured info
 * URL with that code as the p parameter. If the province is unknown, it shows a long toast
 * instead.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.util.IdCardRegion;

final class WeixinInfoListener implements View.OnClickListener {
	final RechargeweixinActivity activity;

	WeixinInfoListener(RechargeweixinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String str = activity.cardNoInput.getText().toString();
		String province = IdCardRegion.getProvinceCode(str);
		if (province == null) {
			Toast.makeText(activity, "省(市)未知,请输入正确的加油卡卡号", Toast.LENGTH_LONG).show();
			return;
		}
		String suffix = activity.getString(R.string.pref_info_url);
		// The base URL comes from the pref_info_url string resource, and the province code is
		// appended unencoded.
		String url = suffix + "?p=" + province;
		WebPageDialog dialog = new WebPageDialog(activity);
		// The dialog is shown before the URL is loaded into it.
		dialog.show();
		dialog.showUrl(url);
	}
}
