/*
 * Full-screen dialog for editing a member's phone number, regions, nation and interests. onCreate
 * binds the views, wires them to onClick and starts a MemberUpdateThread. Worker threads report
 * back through messageHandler, a MemberEditHandler, which fills the form and drives the save. Much
 * of the state is static so picker dialogs and the handler can reach it: the context, the
 * province, interest and nation views, the selected maps and the last created instance. The static
 * show* methods write a chosen map into those views.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

/**
 * 修改会员信息对话框.
 */
public final class MemberEditDialog extends Dialog implements View.OnClickListener {
	public static Map selectedRegions;
	static Context context;
	static TextView interestText;
	static TextView nationText;
	static TextView provinceText;
	String memberIdValue;
	/**
	 * Set in onCreate, so getInstance returns null until a dialog has been shown, and each newly
	 * shown dialog replaces it.
	 */
	static MemberEditDialog instance;
	private Button backButton;
	Button codeButton;
	RelativeLayout progressLayout;
	static LinearLayout provinceLayout;
	static LinearLayout interestLayout;
	private static LinearLayout nationLayout;
	List memberData;
	/**
	 * Holds the interests last passed to showInterests; its keys become the submitted interest ids
	 * once InterestDialog.confirmed is set.
	 */
	static Map interestMap;
	static Map nationMap;
	SharedPreferences preferences;
	SharedPreferences.Editor prefEditor;
	/**
	 * Created when the dialog is constructed, so it is bound to that thread's Looper; worker
	 * threads post their results here.
	 */
	Handler messageHandler = new MemberEditHandler(this);
	Handler alternateHandler = new ResendCountdownHandler(this);
	EditText phoneInput;
	EditText verifyCodeInput;
	TextView registerTimeText;
	TextView memberIdText;
	String phoneNumber;
	String verifyCode;
	String nationCode;
	/**
	 * Pipe-separated interest ids set by handler message 1000, e.g. "3|7".
	 */
	String interestIds;
	boolean codeSent;
	/**
	 * The handler's submit paths read this cached value instead of checking connectivity again.
	 */
	boolean networkAvailable;
	private Button openButton;

	public MemberEditDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		MemberEditDialog.context = context;
	}

	/**
	 * 获取修改会员信息对话框实例.
	 * 
	 * @return 修改会员信息对话框实例
	 */
	public static MemberEditDialog getInstance() {
		return instance;
	}

	/**
	 * 设置所选的会员喜好.
	 * 
	 * @param selectedInterests
	 *            所选的会员喜好
	 */
	public static void showInterests(Map selectedInterests) {
		String interests = "";
		interestMap = selectedInterests;
		// Names are joined with "、" and the trailing one is cut. Example: {3=Food, 7=Travel} gives
		// "Food、Travel" in map iteration order. An empty map clears the text.
		if (!selectedInterests.isEmpty()) {
			for (Object obj : selectedInterests.keySet()) {
				String code = obj.toString();
				interests += (String)selectedInterests.get(code) + "、";
			}
			interests = interests.substring(0, interests.length() - 1);
			interestText.setText(interests);
			ViewGroup.LayoutParams param = interestLayout
					.getLayoutParams();
			param.height = interestText.getLayoutParams().height;
		} else {
			interestText.setText("");
		}
		// onClick hands this same map to a new InterestDialog whenever it is non-empty.
		InterestDialog.selectedInterests = selectedInterests;
	}

	/**
	 * 设置所选的地区.
	 * 
	 * @param checkedMap
	 *            所选的地区
	 * @param state
	 *            所选的地区范围
	 */
	public static void showProvinces(Map checkedMap, String state) {
		String provinces = "";
		selectedRegions = checkedMap;
		// States "1" and "0" append the same name; any other state appends nothing.
		for (Object obj : checkedMap.keySet()) {
			String province = obj.toString();
			if (state.equals("1")) {
				provinces += (String)checkedMap.get(province) + "、";
			} else if (state.equals("0")) {
				provinces += (String)checkedMap.get(province) + "、";
			}
		}
		// Requires at least one appended name: with an empty map or another state the string is
		// empty, and substring(0, -1) throws StringIndexOutOfBoundsException.
		provinces = provinces.substring(0, provinces.length() - 1);
		provinceText.setText(provinces);
		ViewGroup.LayoutParams param = provinceLayout
				.getLayoutParams();
		param.height = provinceText.getLayoutParams().height;
		provinceLayout.setLayoutParams(param);
	}

	/**
	 * 设置当前的国家.
	 * 
	 * @param selectedNation
	 *            所选的国家
	 */
	public static void showNations(Map selectedNation) {
		String nations = "";
		nationMap = selectedNation;
		// Values are concatenated with no separator, so the text reads correctly only for a
		// one-entry map.
		for (Object obj : selectedNation.keySet()) {
			String nation = obj.toString();
			nations += (String)selectedNation.get(nation);
		}
		nationText.setText(nations);
	}

	@Override
	public void onClick(View v) {
		// Refreshed on every click so each branch sees the current connectivity.
		networkAvailable = NetworkUtils.isNetworkAvailable(context);
		switch (v.getId()) {
		case R.id.back:
			// Leaving discards edits: every key in the "setting" preferences is cleared and the
			// shared interest selection is emptied.
			this.dismiss();
			prefEditor.clear();
			prefEditor.commit();
			InterestDialog.selectedInterests.clear();
			break;
		case R.id.getYZM:
			// Validation runs before any network work; an invalid number only shows a toast and
			// leaves the button usable.
			codeSent = false;
			phoneNumber = phoneInput.getText()
					.toString();
			if (!CardNoValidator.isValidPhone(phoneNumber)) {
				ToastUtil.showToast(context, "请输入正确的手机号！");
				return;
			}
			// The countdown starts only once the request goes out, after the button is made
			// unclickable.
			if (!networkAvailable) {
				AlertDialogs.showWarningAlert((Activity) context,
						"网络无服务", "确定");
			} else {
				// Handler messages 1, 2, 101 and 102 make this button clickable again.
				codeButton.setClickable(false);
				Thread timer = new Thread(
						new CountdownRunnable(this));
				timer.start();
				progressLayout.setVisibility(View.VISIBLE);
				final Thread t = new FetchThread(this);
				t.start();
			}
			break;
		case R.id.Immediatelyopen:
			// 防止快速点击
			if (ClickThrottle.isClickTooSoon2s()) {
				break;
			}
			verifyCode = verifyCodeInput.getText()
					.toString();
			if (verifyCode == null || verifyCode.equals("")) {
				ToastUtil.showToast(context, "请填写验证码");
				break;
			}
			progressLayout.setVisibility(View.VISIBLE);
			final Thread t3 = new QueryThread2(this);
			t3.start();
			break;
		case R.id.Provincialintegration:
			ProvinceDialog dialog = new ProvinceDialog(context, 1);
			dialog.show();
			break;
		case R.id.Nation:
			NationSelectDialog dialog2 = new NationSelectDialog(context);
			dialog2.show();
			break;
		case R.id.interestr:
			// On the first open the shared selection is empty, so it is rebuilt from interestIds,
			// keeping only ids that have a name in GasCardApi.interestMap. Example: "3|99" with no
			// name for 99 gives {3=name}. A non-empty or null shared map is passed as it is.
			if (InterestDialog.selectedInterests != null
					&& InterestDialog.selectedInterests.size() == 0) {
				Map selectedInterests = new HashMap();
				String[] interest = interestIds.split("\\|");
				for (int i = 0; i < interest.length; i++) {
					if (GasCardApi.interestMap.get(interest[i]) != null) {
						selectedInterests.put(interest[i],(String)
								GasCardApi.interestMap.get(interest[i]));
					}
				}
				InterestDialog dialog3 = new InterestDialog(context,
						selectedInterests);
				dialog3.show();

			} else {
				InterestDialog dialog3 = new InterestDialog(context,
						InterestDialog.selectedInterests);
				dialog3.show();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.memberedit);
		// Reset so that saves reuse the loaded regions until ProvinceDialog.selectionConfirmed is
		// set again.
		ProvinceDialog.selectionConfirmed = false;
		instance = this;
		// The regions branch of a save reads names from these private "setting" preferences, and
		// back or a successful save clears them all.
		preferences = context.getSharedPreferences(
				"setting", Context.MODE_PRIVATE);
		prefEditor = preferences.edit();
		// 初始化控件
		provinceLayout =  (LinearLayout) findViewById(R.id.Provincialintegration);
		interestLayout  =  (LinearLayout) findViewById(R.id.interestr);
		phoneInput =  (EditText) findViewById(R.id.iphonenumber);
		nationLayout  =  (LinearLayout) findViewById(R.id.Nation);
		provinceText  =  (TextView) findViewById(R.id.chooseprovince);
		backButton =  (Button) findViewById(R.id.back);
		codeButton = (Button) findViewById(R.id.getYZM);
		interestText =  (TextView) findViewById(R.id.interesttv);
		verifyCodeInput  = (EditText) findViewById(R.id.versioncode);
		memberIdText  = (TextView) findViewById(R.id.Memberid);
		nationText =  (TextView) findViewById(R.id.Nationtv);
		openButton = (Button) findViewById(R.id.Immediatelyopen);
		progressLayout =  (RelativeLayout) findViewById(R.id.progress);
		registerTimeText =  (TextView) findViewById(R.id.Registertime);
		// 设置监听器
		provinceLayout .setOnClickListener(this);
		interestLayout .setOnClickListener(this);
		nationLayout .setOnClickListener(this);
		backButton.setOnClickListener(this);
		codeButton.setOnClickListener(this);
		openButton.setOnClickListener(this);
		// Started only after views and listeners are set, because the handler's messages write
		// into these views.
		final Thread t = new MemberUpdateThread(this);
		t.start();
		// Read here and again on each click.
		networkAvailable = NetworkUtils.isNetworkAvailable(context);
	}
}
