/*
 * Runs on the dialog's Looper and turns worker results into UI changes, switching on msg.what.
 * Message 1000 fills the form; 0, 1, 2, 101 and 102 report the verification-code request; 600
 * starts a save; 300 answers whether the new phone is in use; 100, 1001 and 1002 report the save.
 * With an unchanged phone, 600 saves through PostRequestThread. With a changed one it runs
 * SendCodeThread, whose 300 leads either to SubmitEditThread or to a prompt whose 是 button starts
 * ConfirmSubmitThread. Each case that breaks ends by hiding the progress overlay, while branches
 * that start a save thread return and leave it visible.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.Address2;
import cn.com.belrilio.ui.ProvinceAdapter;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class MemberEditHandler extends Handler {
	final MemberEditDialog dialog;

	MemberEditHandler(MemberEditDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		case 0:
			ToastUtil.showToast(MemberEditDialog.context, "发送成功！");
			dialog.codeSent = true;
			break;
		// Cases 1, 2, 101 and 102 all make the code button usable again with the 重新发送 label and
		// clear codeSent. Cases 1 and 101 show msg.obj as text, and 2 and 102 map an Exception
		// through ErrorMessages.
		case 1:
			String input = (String) msg.obj;
			ToastUtil.showToast(MemberEditDialog.context, input);
			dialog.codeButton.setClickable(true);
			dialog.codeButton.setText("重新发送");
			dialog.codeSent = false;
			break;
		case 2:
			ToastUtil.showToast(MemberEditDialog.context,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
			dialog.codeButton.setClickable(true);
			dialog.codeSent = false;
			dialog.codeButton.setText("重新发送");
			break;
		case 1000:
			// memberData is positional: index 1 is the phone, 2 the pipe-separated interest ids, 3
			// the nation code and 5 the member id. Case 600 later compares the phone input with
			// index 1.
			dialog.memberData = (List) msg.obj;
			dialog.registerTimeText.setText(GasCardApi.lastPageNo);
			dialog.phoneInput.setText((CharSequence) dialog.memberData.get(1));
			dialog.interestIds = (String) dialog.memberData.get(2);
			dialog.nationCode = (String) dialog.memberData.get(3);
			dialog.memberIdValue = (String) dialog.memberData.get(5);
			dialog.memberIdText.setText(dialog.memberIdValue);
			GasCardApi.interestMap.keySet().iterator();
			String provinces = "";
			// Region names come from pendingList keys via mapO, joined by '、'.
			for (int i = 0; i < GasCardApi.pendingList.size(); i++) {
				provinces += GasCardApi.provinceMap.get(((Address2) GasCardApi.pendingList.get(i)).getKey())
						+ "、";
			}
			// Math.max keeps an empty pendingList from reaching substring(0, -1). Example: keys
			// named A and B give "A、B", and no keys give "".
			provinces = provinces.substring(0, Math.max(provinces.length() - 1, 0));
			MemberEditDialog.provinceText.setText(provinces);
			// The nation text is the name GasCardApi.nationalityMap holds for the loaded code.
			MemberEditDialog.nationText.setText((String) GasCardApi.nationalityMap
					.get(dialog.memberData.get(3)));
			String[] interest = dialog.interestIds.split("\\|");
			// Splitting "" yields one empty piece, so the else branch runs only when interestIds
			// consists of separators alone, such as "||", which splits to nothing.
			if (interest.length != 0) {
				String interestText = "";
				for (int i = 0; i < interest.length; i++) {
					// Ids with no name in GasCardApi.interestMap are left out of the text.
					if (GasCardApi.interestMap.get(interest[i]) != null) {
						interestText += GasCardApi.interestMap.get(interest[i])
								+ "、";
					}
				}
				interestText = interestText.substring(0,
						Math.max(interestText.length() - 1, 0));
				MemberEditDialog.interestText.setText(interestText);
			} else {
				MemberEditDialog.interestText.setText("");
			}

			ViewGroup.LayoutParams param = MemberEditDialog.provinceLayout
					.getLayoutParams();
			param.height = MemberEditDialog.provinceText.getLayoutParams().height;
			MemberEditDialog.provinceLayout.setLayoutParams(param);
			param = MemberEditDialog.interestLayout
					.getLayoutParams();
			param.height = MemberEditDialog.interestText.getLayoutParams().height;
			MemberEditDialog.interestLayout.setLayoutParams(param);
			break;
		// Save succeeded: the nation choice, preferences and interest selection are reset so the
		// next edit starts without them, and SHAActivity reloads the member info.
		case 100:
			dialog.dismiss();
			ToastUtil.showToast(MemberEditDialog.context, "信息修改成功！");
			NationSelectDialog.selectionMade = false;
			dialog.prefEditor.clear();
			dialog.prefEditor.commit();
			InterestDialog.selectedInterests.clear();
			SHAActivity.getInstance().loadMemberInfo();
			break;
		case 101:
			ToastUtil.showToast(MemberEditDialog.context, (String) msg.obj);
			dialog.codeButton.setClickable(true);
			dialog.codeButton.setText("重新发送");
			dialog.codeSent = false;
			break;
		case 102:
			String inputMessage = ErrorMessages.getErrorMessage((Exception) msg.obj);
			ToastUtil.showToast(MemberEditDialog.context, inputMessage);
			dialog.codeButton.setClickable(true);
			dialog.codeButton.setText("重新发送");
			dialog.codeSent = false;
			break;
		case 300:
			// msg.obj is the updatePhoneUsed result passed on by SendCodeCallback. Only "4" lets
			// the save go ahead directly; any other value asks the user first.
			if (((String) msg.obj).equals("4")) {
				dialog.phoneNumber = dialog.phoneInput.getText()
						.toString();
				String keys = "";
				JSONArray arrInterest = new JSONArray();
				// The payload is built as in ConfirmSubmitClickListener: confirmed interests or
				// the split interestIds, confirmed regions from preferences or the pendingList
				// keys and values, and a nation code only after a new selection.
				if (InterestDialog.confirmed) {
					if (MemberEditDialog.interestMap != null) {
						for (Object obj : MemberEditDialog.interestMap
								.keySet()) {
							String interestKey = obj.toString();
							arrInterest.put(interestKey);
						}
					}
				} else {
					String[] interests = dialog.interestIds.split("\\|");
					for (int i = 0; i < interests.length; i++) {
						if (!interests[i].equals("") && !interests[i].equals("|")) {
							arrInterest.put(interests[i]);
						}
					}
				}
				final JSONObject values = new JSONObject();
				if (ProvinceDialog.selectionConfirmed) {
					for (Object obj : ProvinceAdapter.checkedProvinces
							.keySet()) {
						String province = obj.toString();
						String name = dialog.preferences.getString(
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

				if (NationSelectDialog.selectionMade) {
					MemberEditDialog.nationMap = GasCardApi.nationalityMap;
					String code = NationSelectDialog.findKeyByValue(
							MemberEditDialog.nationMap,
							MemberEditDialog.nationText.getText().toString());
					dialog.nationCode = code;
				}
				dialog.verifyCode = dialog.verifyCodeInput.getText()
						.toString();

				// Uses the connectivity cached at the last dialog click; with no service it shows
				// an alert and starts no save.
				if (!dialog.networkAvailable) {
					AlertDialogs.showWarningAlert(
							(Activity) MemberEditDialog.context, "网络无服务",
							"确定");
					return;
				}
				// Returns rather than breaking, so the overlay stays up until the save result
				// arrives as 100, 1001 or 1002.
				dialog.progressLayout.setVisibility(View.VISIBLE);
				new SubmitEditThread(this, keys, values, arrInterest)
						.start();
				return;
			} else {
				// Asks whether to continue with a phone number another member uses. The prompt is
				// 90% of the screen width and closes on an outside touch.
				final Dialog alertDialog = new Dialog(MemberEditDialog.context,
						R.style.dialog_simple);
				View view = dialog.getLayoutInflater().inflate(
						R.layout.alert_prompt_2, null);
				alertDialog.setContentView(view);
				alertDialog.setCanceledOnTouchOutside(true);
				Activity act = (Activity) MemberEditDialog.context;
				Display d = act.getWindow().getWindowManager()
						.getDefaultDisplay();
				ViewGroup.LayoutParams viewParam = view
						.getLayoutParams();
				viewParam.width = (int) (d.getWidth() * 0.9);
				MemberEditDialog.context.getResources().getString(
						R.string.waterkefu);
				TextView alertPrompt = (TextView) view
						.findViewById(R.id.alert_prompt);
				alertPrompt.setText("当前手机号已经被其他会员使用，若您希望继续修改并冻结该手机号的其他会员，请点击【是】，否则请点击【否】");
				// The button with id positive is labelled 否 and only dismisses; the one with id
				// negative is labelled 是 and submits through ConfirmSubmitClickListener.
				Button btn1 = (Button) view.findViewById(R.id.positive);
				btn1.setText("否");
				btn1.setOnClickListener(new DismissClickListener2(
						this, alertDialog));
				alertDialog.show();
				Button btn2 = (Button) view.findViewById(R.id.negative);
				btn2.setText("是");
				btn2.setOnClickListener(new ConfirmSubmitClickListener(
						this, alertDialog));
				alertDialog.show();
			}
			break;
		case 1001:
			ToastUtil.showToast(MemberEditDialog.context, (String) msg.obj);
			// Only this exact locked-member text closes the edit dialog; other failures just show
			// a toast.
			if (msg.obj.equals("当前会员以被锁定，您不能对会员信息进行修改！")) {
				MemberEditDialog.instance.dismiss();
			}
			break;
		case 1002:
			ToastUtil.showToast(MemberEditDialog.context,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
			break;
		case 301:
			ToastUtil.showToast(MemberEditDialog.context, (String) msg.obj);
			break;
		case 600:
			// The stored phoneNumber must be non-empty; it is then refreshed from the input.
			if (dialog.phoneNumber == null || dialog.phoneNumber.equals("")) {
				ToastUtil.showToast(MemberEditDialog.context, "请填写手机号");
				break;
			}
			dialog.phoneNumber = dialog.phoneInput.getText()
					.toString();
			dialog.progressLayout.setVisibility(View.VISIBLE);
			// An unchanged phone skips the in-use check and saves through PostRequestThread. A
			// changed one goes to SendCodeThread, whose answer returns as 300.
			if (dialog.phoneNumber.equals(dialog.memberData.get(1))) {
				dialog.phoneNumber = dialog.phoneInput.getText()
						.toString();
				String keys = "";
				JSONArray arrInterest = new JSONArray();
				// Unlike case 300, a confirmed selection with a null interestMap falls back to
				// interestIds.
				if (InterestDialog.confirmed
						&& MemberEditDialog.interestMap != null) {
					for (Object obj : MemberEditDialog.interestMap
							.keySet()) {
						String interestKey = obj.toString();
						arrInterest.put(interestKey);
					}
				} else {
					String[] interests = dialog.interestIds.split("\\|");
					for (int i = 0; i < interests.length; i++) {
						if (!interests[i].equals("") && !interests[i].equals("|")) {
							arrInterest.put(interests[i]);
						}
					}
				}
				final JSONObject values = new JSONObject();
				if (ProvinceDialog.selectionConfirmed) {
					for (Object obj : ProvinceAdapter.checkedProvinces
							.keySet()) {
						String province = obj.toString();
						String name = dialog.preferences.getString(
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

				if (NationSelectDialog.selectionMade) {
					String code = NationSelectDialog.findKeyByValue(
							MemberEditDialog.nationMap,
							MemberEditDialog.nationText.getText().toString());
					dialog.nationCode = code;
				}

				dialog.verifyCode = dialog.verifyCodeInput.getText()
						.toString();
				if (!dialog.networkAvailable) {
					AlertDialogs.showWarningAlert(
							(Activity) MemberEditDialog.context, "网络无服务",
							"确定");
					// Uses break, not return, so the trailing line hides the overlay shown above.
					break;
				}
				dialog.progressLayout.setVisibility(View.VISIBLE);
				new PostRequestThread(this, keys, values, arrInterest)
						.start();
				return;
			} else {
				new SendCodeThread(this).start();
			}
			break;
		default:
			break;
		}
		// Reached by every case that breaks, including default.
		dialog.progressLayout.setVisibility(View.GONE);
	}
}
