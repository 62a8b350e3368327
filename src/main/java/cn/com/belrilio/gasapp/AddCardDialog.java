/*
 * Full-screen dialog for binding a gas card: the user enters a card number, requests an SMS code
 * and submits. onCreate wires each button to a listener that reads the input views into the fields
 * cardNo, authCode or cardNoText. Background threads then report back through handler, a
 * DialogHandler that updates the views on the main thread. showLoginDialog opens a separate login
 * popup and stores its input views on this dialog, so the handler can save the remembered account
 * when a login result arrives.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 添加加油卡对话框
 */
@SuppressLint("HandlerLeak")
public final class AddCardDialog extends Dialog {

	Context context;
	
	private Button backButton;
	
	EditText cardNoInput;
	
	TextView cardHint;
	
	private TextWatcher cardNoWatcher = new CardNoWatcher(this);
	
	EditText smsCodeInput;
	
	Button getCodeButton;
	
	private Button addButton;
	
	EditText loginAccountInput;
	
	EditText loginPasswordInput;
	
	CheckBox rememberCheck;
	
	/**
	 * Created with the looper of the thread that builds the dialog. Worker threads post to it, and
	 * the view changes happen on that thread.
	 */
	Handler handler = new DialogHandler(this);
	
	public String cardNo;
	
	public String authCode;
	
	/**
	 * Card number read by the get-code button. CardNoSearchThread and CardConfirmThread both read
	 * it, so it must stay unchanged until both have run.
	 */
	String cardNoText;
	
	LinearLayout loadingView;
	
	/**
	 * Created lazily by DialogHandler on message 0 and reused for later code requests.
	 */
	SmsCountDownTimer2 countDownTimer;;
	
	/**
	 * Card list dialog that DialogHandler refreshes through showCards after a card is added.
	 */
	CardManageDialog parent;
	
	public AddCardDialog(Context context, CardManageDialog parent) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.parent = parent;
	}
	
	/**
	 * 显示登录对话框
	 */
	public void showLoginDialog(Context ctx, String err) {		
		final Dialog dialog = new Dialog(ctx, R.style.CustomProgressDialog);
		View view = ((Activity) ctx)
				.getLayoutInflater().inflate(R.layout.alert_login, null);
		dialog.setContentView(view);

		dialog.setCanceledOnTouchOutside(true);
		// 获取屏幕宽度
		WindowManager windowManager = ((Activity) ctx).getWindow()
				.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		int width = display.getWidth();
		LayoutParams params = view.getLayoutParams();
		// The popup is sized to 80% of the screen width; for example, a 1080-pixel-wide display
		// gives 864.
		params.width = (int) (width * 0.8);
		
		TextView errorText = (TextView) view.findViewById(R.id.error_message);
		// A non-empty error is shown in parentheses, so "timeout" appears as "(timeout)".
		if(!"".equals(err))
		{
			errorText.setText("(" + err + ")");
		}
		
		loginAccountInput = (EditText) view.findViewById(R.id.login_account);
		loginPasswordInput = (EditText) view
				.findViewById(R.id.login_password);
		rememberCheck = (CheckBox) view.findViewById(R.id.check_login_rember_pwd);
		SharedPreferences sp = this.context.getSharedPreferences(
				"SHUserInfo", Context.MODE_PRIVATE);
		// isSave counts as true when it was never stored. The account is prefilled and the
		// checkbox ticked only when a non-empty name was saved.
		if(sp.getBoolean("isSave", true))
		{
			String name = sp.getString("login_input_name", "");
			if(!"".equals(name))
			{
				loginAccountInput.setText(name);
				rememberCheck.setChecked(true);
			}
		}

		// The clickable login area is the layout with id local_music. The listener gets both this
		// dialog and the popup so it can close the popup after starting the request.
		LinearLayout login_btn = (LinearLayout) view.findViewById(R.id.local_music);
		login_btn.setOnClickListener(new LoginClickListener6(this, dialog));
		
		dialog.show();		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_add);

		backButton = (Button) this.findViewById(R.id.search_recharge_back);
		backButton.setOnClickListener(new DismissClickListener19(this));
		
		loadingView = (LinearLayout) this.findViewById(R.id.loading);
		
		cardNoInput = (EditText) this.findViewById(R.id.add_card);
		
		cardHint = (TextView) this.findViewById(R.id.txt_add_card);
		
		// Attached only after cardNoInput is found, because the watcher works on that field.
		cardNoInput.addTextChangedListener(cardNoWatcher);
		
		smsCodeInput = (EditText) this.findViewById(R.id.sms_check_no);
		
		getCodeButton = (Button) this.findViewById(R.id.click_code);
		// The get-code button first looks the card up; CardConfirmThread runs only after
		// DialogHandler accepts the lookup result.
		getCodeButton.setOnClickListener(new CardNoSearchClickListener(this));
		
		addButton = (Button) this.findViewById(R.id.add_btn);
		addButton.setOnClickListener(new AddCardClickListener2(this));
	}
}
