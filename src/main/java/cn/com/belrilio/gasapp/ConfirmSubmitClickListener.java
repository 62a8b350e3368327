/*
 * Runs when the 是 button of the phone-in-use prompt from MemberEditHandler case 300 is pressed. It
 * closes the prompt, collects the phone, interest ids, region values, nation code and verification
 * code from the shared MemberEditDialog state, and starts a ConfirmSubmitThread. The fields are
 * written before the thread starts because the thread reads them when it runs.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.ui.ProvinceAdapter;
import cn.com.belrilio.model.Address2;
import cn.com.belrilio.util.AlertDialogs;

final class ConfirmSubmitClickListener implements View.OnClickListener {
	/**
	 * Package-visible so ConfirmSubmitThread and its callbacks can reach the dialog through
	 * parent.handler.dialog.
	 */
	final MemberEditHandler handler;
	private final Dialog dialog;

	ConfirmSubmitClickListener(MemberEditHandler handler,
			Dialog dialog) {
		this.handler = handler;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		handler.dialog.phoneNumber = handler.dialog.phoneInput.getText()
				.toString();
		String keys = "";
		JSONArray arrInterest = new JSONArray();
		// A confirmed interest selection wins; otherwise the stored interestIds string is reused.
		// Example: "3||7" splits to "3", "", "7", and the empty piece is dropped, giving
		// ["3","7"].
		if (InterestDialog.confirmed) {
			if (MemberEditDialog.interestMap != null) {
				for (Object obj : MemberEditDialog.interestMap.keySet()) {
					String interest = obj.toString();
					arrInterest.put(interest);
				}
			}
		} else {
			String[] interests = handler.dialog.interestIds.split("\\|");
			for (int i = 0; i < interests.length; i++) {
				if (!interests[i].equals("") && !interests[i].equals("|")) {
					arrInterest.put(interests[i]);
				}
			}
		}
		final JSONObject values = new JSONObject();
		// With confirmed regions, each checked province key maps to the preference string stored
		// under the key findKeyByValue returns, and keys stays "". Otherwise each Address2 in
		// pendingList adds its key and value, and keys collects them, e.g. "11|31|". A
		// JSONException only skips that entry.
		if (ProvinceDialog.selectionConfirmed) {
			for (Object obj : ProvinceAdapter.checkedProvinces.keySet()) {
				String province = obj.toString();
				String name = handler.dialog.preferences.getString(
						ProvinceAdapter.findKeyByValue(GasCardApi.provinceMap,
								ProvinceAdapter.checkedProvinces.get(province)), "");
				try {
					values.put(province, name);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else {
			for (int i = 0; i < GasCardApi.pendingList.size(); i++) {
				keys += ((Address2) GasCardApi.pendingList.get(i)).getKey() + "|";
				try {
					values.put(((Address2) GasCardApi.pendingList.get(i)).getKey(),
							((Address2) GasCardApi.pendingList.get(i)).getValue());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		// The nation code changes only after a new selection; otherwise the code loaded with the
		// member data is kept.
		if (NationSelectDialog.selectionMade) {
			MemberEditDialog.nationMap = GasCardApi.nationalityMap;
			String code = NationSelectDialog.findKeyByValue(
					MemberEditDialog.nationMap,
					MemberEditDialog.nationText.getText().toString());
			handler.dialog.nationCode = code;
		}
		handler.dialog.verifyCode = handler.dialog.verifyCodeInput.getText()
				.toString();
		if (!handler.dialog.networkAvailable) {
			AlertDialogs.showWarningAlert((Activity) MemberEditDialog.context,
					"网络无服务", "确定");
			return;
		}
		handler.dialog.progressLayout.setVisibility(View.VISIBLE);
		new ConfirmSubmitThread(this, keys, values, arrInterest)
				.start();
	}
}
