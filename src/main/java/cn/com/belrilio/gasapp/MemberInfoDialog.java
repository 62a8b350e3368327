/*
 * Full-screen dialog that gathers province accounts, interests, nation, phone, SMS code and member
 * id, then drives registration through worker threads. Choices made in other dialogs arrive
 * through the static showProvinces, showInterests and showNations, which keep their maps in static
 * fields and update the static text views. Clicks start SendSmsThread together with
 * CountdownRunnable2 to get a code, or VerifyCodeThread to check it. Replies come back as messages
 * on messageHandler, which chains into the phone check and the register call. Because the views
 * and the context are static, the show methods work only after onCreate has run for the current
 * instance.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

//全屏dialog——完善个人信息
public final class MemberInfoDialog extends Dialog implements View.OnClickListener{

	private static LinearLayout provinceLayout,interestLayout,nationLayout;

	private static TextView provinceText;

	private static TextView interestText;

	/**
	 * Package-visible because RegisterThread reads its text back to look up the chosen nation key
	 * in nationMap.
	 */
	static TextView nationText;

	/**
	 * Set from phoneInput before the SMS request and again before the phone check; worker threads
	 * read it from their own thread.
	 */
	String phone;

	/**
	 * Package-visible so CountdownHandler and MemberInfoHandler can relabel the button and make it
	 * clickable again.
	 */
	Button getCodeButton;

	/**
	 * Static loading overlay: it is shown before each request and hidden by CountdownHandler and
	 * MemberInfoHandler when messages arrive.
	 */
	static RelativeLayout progressLayout;

	/**
	 * Package-visible because MemberInfoHandler rereads it after the code is verified.
	 */
	EditText phoneInput;

	private EditText memberIdInput,codeInput;

	private Button backButton,openButton;

	private boolean hasNetwork;

	/**
	 * MemberInfoHandler sets this true only on a successful SMS send; each new request and each
	 * send failure set it false.
	 */
	boolean codeSent;

	/**
	 * Opened on the "setting" file; MemberInfoHandler reads per-province strings from it, and it
	 * is cleared through editor on back, on back key and after a successful registration.
	 */
	SharedPreferences preferences;
	SharedPreferences.Editor editor;

	/**
	 * Read from codeInput on the open click, then sent by VerifyCodeThread and again by
	 * RegisterThread.
	 */
	String code;

	String memberId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.memberinformationmanagement);
		// Stored before the views are looked up, so getInstance returns this dialog from now on; a
		// later instance replaces it.
		memberInfoDialog = this;
		initViews();

		provinceLayout.setOnClickListener(this);
		interestLayout.setOnClickListener(this);
		nationLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		openButton.setOnClickListener(this);

		// Network state is sampled here and sampled again on each click.
		hasNetwork = NetworkUtils.isNetworkAvailable(context);
		preferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		editor = preferences.edit();
	}

	/**
	 * Both handlers are built during construction, so they bind to the Looper of the thread that
	 * creates the dialog.
	 */
	Handler messageHandler = new MemberInfoHandler(this);

	Handler countdownHandler = new CountdownHandler(this);

	private void initViews() {
		provinceLayout = (LinearLayout) findViewById(R.id.Provincialintegration);
		interestLayout = (LinearLayout) findViewById(R.id.interestr);
		nationLayout = (LinearLayout) findViewById(R.id.Nation);

		provinceText = (TextView) findViewById(R.id.chooseprovince);
		backButton = (Button)findViewById(R.id.back);
		getCodeButton = (Button) findViewById(R.id.getYZM);

		interestText = (TextView)findViewById(R.id.interesttv);
		nationText = (TextView)findViewById(R.id.Nationtv);

		codeInput = (EditText)findViewById(R.id.yanzheng);
		openButton = (Button)findViewById(R.id.Immediatelyopen);

		progressLayout = (RelativeLayout) findViewById(R.id.progress);
		phoneInput = (EditText) findViewById(R.id.iphonenumber2);

		memberIdInput = (EditText) findViewById(R.id.memberid);
	}

	public static Map provinceMap;

	//展示省份积分账户
	public static void showProvinces(Map profinceMap){
		// Kept for MemberInfoHandler, which joins these keys with "|" as the province ids at
		// registration.
		MemberInfoDialog.provinceMap = profinceMap;

		String str = "";
		Iterator<String> itor = profinceMap.keySet().iterator();
        while(itor.hasNext()){
        	String key = itor.next().toString();
        	str += (String) profinceMap.get(key) + "、";
        }

        // The values are joined with 、 and the last character is dropped, so values A and B give
        // "A、B"; the map must not be empty, because substring(0, -1) throws.
        str = str.substring(0, str.length() - 1);

		provinceText.setText(str);
		// Copies the text view's layout height onto the row's params and reapplies them so the row
		// is laid out again.
		android.view.ViewGroup.LayoutParams params=provinceLayout.getLayoutParams();
		params.height = provinceText.getLayoutParams().height;
		provinceLayout.setLayoutParams(params);
	}

	/**
	 * Starts as an empty map, so MemberInfoHandler's null check passes even before any interest is
	 * chosen.
	 */
	static Map interestMap = new HashMap();

	//展示兴趣点
	public static void showInterests(Map interestMap){
		MemberInfoDialog.interestMap = interestMap;

		String str = "";
		// Unlike showProvinces, this handles the empty case by clearing the text instead of
		// trimming an empty string.
		if(!interestMap.isEmpty()){
			Iterator<String> itor = interestMap.keySet().iterator();
	        while(itor.hasNext()){
	        	String key = itor.next().toString();
	        	str += (String) interestMap.get(key) + "、";
	        }

	        str = str.substring(0, str.length() - 1);
			interestText.setText(str);
			ViewGroup.LayoutParams params = interestLayout.getLayoutParams();
			params.height = interestText.getLayoutParams().height;
		}
		else
			interestText.setText("");
	}

	static Map nationMap;

	/**
	 * Values are concatenated with no separator, so a single entry shows just its value; the map
	 * is kept for RegisterThread's key lookup.
	 */
	public static void showNations(Map nationMap){
		String str = "";
		Iterator<String> itor = nationMap.keySet().iterator();
        while(itor.hasNext()){
        	String key = itor.next().toString();
        	str += (String)nationMap.get(key);
        }

		MemberInfoDialog.nationMap = nationMap;
		nationText.setText(str);
	}

	private static MemberInfoDialog memberInfoDialog;
	/**
	 * Static so handlers, callbacks and other dialogs can reach it as MemberInfoDialog.context.
	 */
	static Context context;

	/**
	 * Returns the dialog whose onCreate ran last, or null before any has run.
	 */
	public static MemberInfoDialog getInstance() {
		return memberInfoDialog;
	}

	public MemberInfoDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		// Writes the static field, so every class reading MemberInfoDialog.context sees the
		// context of the newest dialog.
		this.context = context;
	}

	@Override
	public void onClick(View view) {
		hasNetwork = NetworkUtils.isNetworkAvailable(context);
		switch (view.getId()) {
			case R.id.back:
				// Back discards the saved per-province settings and the shared interest selection
				// before closing.
				editor.clear();
				editor.commit();
				dismiss();
				InterestDialog.selectedInterests.clear();
				break;
			case R.id.getYZM: {
				// Reset before each send; MemberInfoHandler sets it true only after this request's
				// success message.
				codeSent = false;
				//获取验证码

				if(NationSelectDialog.selectionMade){
					// Stored on the dialog because SendSmsThread reads dialog.phone from its own
					// thread.
					phone = phoneInput.getText().toString();

					if(!CardNoValidator.isValidPhone(phone))
					{
						ToastUtil.showToast(context, "手机号格式不正确！");
					}
					else{
						// The countdown starts only once the request goes out, after the button
						// is made unclickable.
						if (!hasNetwork) {
							AlertDialogs.showWarningAlert((Activity) context, "网络无服务", "确定");
							return;
						}

						progressLayout.setVisibility(View.VISIBLE);
						getCodeButton.setClickable(false);
						// Two threads start here, the 60-second countdown and the SMS request, and
						// each reports back through its own handler.
						Thread thread2 = new Thread(new CountdownRunnable2(this));
						thread2.start();

						//从服务器获取验证码线程
						new SendSmsThread(this).start();
					}
				}
				else
					ToastUtil.showToast(context, "请选择民族");
				break;
			}
			case R.id.Provincialintegration:
				// The province choice comes first; the interest and nation dialogs open only once
				// ProvinceDialog.selectionConfirmed is set.
				new ProvinceDialog(context,0).show();
				break;
			case R.id.interestr:
				if(ProvinceDialog.selectionConfirmed)
					new InterestDialog(context).show();
				else
					ToastUtil.showToast(context, "请选择省市积分账户");
				break;
			case R.id.Nation:
				if(ProvinceDialog.selectionConfirmed)
					new NationSelectDialog(context).show();
				else
					ToastUtil.showToast(context, "请选择省市积分账户");
				break;
			case R.id.Immediatelyopen:
			{
				//防连续点击
				if(ClickThrottle.isClickTooSoon2s())
					break;

				// memberId is read before the network check and code after it; both are fields so
				// that VerifyCodeThread and RegisterThread can read them later.
				memberId = memberIdInput.getText().toString();

				if (!hasNetwork) {
					AlertDialogs.showWarningAlert((Activity) context, "网络无服务", "确定");
					return;
				}

				code = codeInput.getText().toString();

				if (code == null || code.equals("")) {
					ToastUtil.showToast(context, "请填写验证码!");
				} else{
					// The overlay stays up until MemberInfoHandler handles the verification reply.
					progressLayout.setVisibility(View.VISIBLE);
					new VerifyCodeThread(this).start();
				}
				break;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// A repeat count of 0 limits the cleanup to the first key-down of a held back key; the
		// event still goes to super afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			editor.clear();
			editor.commit();
			dismiss();
			InterestDialog.selectedInterests.clear();
		}
		return super.onKeyDown(keyCode, event);
	}
}
