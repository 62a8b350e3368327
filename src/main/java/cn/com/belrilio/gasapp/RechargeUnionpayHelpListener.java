/*
 * Opens a help page for the card's province. IdCardRegion derives a province code from the text of
 * cardNoText. When no code is found, a long toast is shown and nothing else happens. Otherwise the
 * pref_info_url string plus "?p=" and the code is loaded into a new WebPageDialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.util.IdCardRegion;

final class RechargeUnionpayHelpListener
	implements android.view.View.OnClickListener
{
	final RechargeUnionpayActivity activity;

	RechargeUnionpayHelpListener(RechargeUnionpayActivity rechargeunionpayactivity)
	{
		activity = rechargeunionpayactivity;
	}

	@Override
	public final void onClick(View view)
	{
		String s = IdCardRegion.getProvinceCode(activity.cardNoText.getText().toString());
		if (s == null)
		{
			Toast.makeText(activity, "\u7701(\u5E02)\u672A\u77E5,\u8BF7\u8F93\u5165\u6B63\u786E\u7684\u52A0\u6CB9\u5361\u5361\u53F7", Toast.LENGTH_LONG).show();
			return;
		} else
		{
			// For a returned code X, the URL is the pref_info_url value followed by "?p=X".
			String s1 = (new StringBuilder(String.valueOf(activity.getString(R.string.pref_info_url)))).append("?p=").append(s).toString();
			WebPageDialog webpagedialog = new WebPageDialog(activity);
			webpagedialog.show();
			webpagedialog.showUrl(s1);
			return;
		}
	}
}
