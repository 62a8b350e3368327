/*
 * Full-screen dialog listing the user's bound gas cards. onCreate wires the back and menu buttons
 * and the pull-to-refresh listeners, then calls loadCards. loadCards checks the network and starts
 * LoadListThread with the loading view shown; results come back through handler and showCards
 * draws one inflated row per card. showLoginDialog and onLoginSuccess share the login input
 * fields: the popup fills them, and onLoginSuccess later reads them to save or clear the
 * remembered account before reloading. AddCardDialog also calls showCards here after a card is
 * added.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.IdCardUtils;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.Date;
import java.util.List;

/**
 * 管理加油卡对话框
 */
@SuppressLint("HandlerLeak")
public final class CardManageDialog extends Dialog {

	Context context;
	
	private Button backButton;
	
	private Button menuButton;
	
	LinearLayout cardListLayout;
	
	TextView noDataView;
	
	PullToRefreshView refreshView;
	
	/**
	 * Holds only the most recently inflated row, because showCards overwrites it for each card.
	 */
	LinearLayout cardItemView;
	
	LinearLayout loadingView;
	
	/**
	 * showCards compares it with the not-logged-in text when an empty list arrives.
	 */
	String lastError;
	
	SHAActivity activity;
	
	private PullToRefreshView.OnHeaderRefreshListener headerRefreshListener = new PageHeaderRefreshListener(this);
	
	private PullToRefreshView.OnFooterRefreshListener footerRefreshListener = new PageFooterRefreshListener(this);
	
	private View.OnLongClickListener cardLongClickListener = new CardLongClickListener(this);
	
	/**
	 * Bound to the looper of the thread that constructs the dialog, so list results are applied on
	 * that thread.
	 */
	Handler handler = new CardMessageHandler(this);
	
	EditText loginAccountInput;
	
	EditText loginPasswordInput;
	
	CheckBox rememberCheck;
	
	public CardManageDialog(Context context, SHAActivity activity) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.activity = activity;
	}
	
	void showToast(int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}
	
	void showToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * 保存登录账号并重新加载加油卡列表
	 */
	void onLoginSuccess() {
		// rememberCheck and loginAccountInput are assigned only in showLoginDialog, so this method
		// must run after that popup has been shown.
		SharedPreferences.Editor se = context.getSharedPreferences(
				"SHUserInfo", Context.MODE_PRIVATE).edit();
		// Checked: the account is saved and prefilled next time. Unchecked: isSave becomes false
		// and the name is blanked, so the popup leaves the field empty.
		if (rememberCheck.isChecked()) {
			se.putBoolean("isSave", true);
			se.putString("login_input_name", loginAccountInput.getText().toString());
		} else {
			se.putBoolean("isSave", false);
			se.putString("login_input_name", "");
		}
		// commit writes synchronously, so the saved account is in place before the reload starts.
		se.commit();
		
		AppContext.getInstance().exiting = true;
		// The list is made visible before reloading, so the fresh rows appear instead of the
		// no-data text.
		cardListLayout.setVisibility(View.VISIBLE);
		noDataView.setVisibility(View.GONE);
		loadCards();
	}
	
	/**
	 * 加载加油卡列表
	 */
	public void loadCards() {
		// Without a network only an alert is shown. No thread starts and the loading view stays as
		// it was.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			String msg = context.getResources().getString(R.string.net_no);
			String ok = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, msg, ok);
		} else {
			loadingView.setVisibility(View.VISIBLE);
			new LoadListThread(this).start();
		}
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
		// Same 80% sizing as in AddCardDialog; for example, a 720-pixel screen gives 576.
		params.width = (int) (width * 0.8);
		
		TextView errorText = (TextView) view.findViewById(R.id.error_message);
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
		if(sp.getBoolean("isSave", true))
		{
			String name = sp.getString("login_input_name", "");
			if(!"".equals(name))
			{
				loginAccountInput.setText(name);
				rememberCheck.setChecked(true);
			}
		}

		LinearLayout login_btn = (LinearLayout) view.findViewById(R.id.local_music);
		// Same popup as in AddCardDialog, but the button uses LoginClickListener7 with this dialog
		// as owner.
		login_btn.setOnClickListener(new LoginClickListener7(this, dialog));
		
		dialog.show();		
	}
	
	/**
	 * Expects a raw List whose elements are CardInfo2. Each call rebuilds the rows from scratch.
	 */
	public void showCards(List cardList) {
		// Old rows are removed first, so a reload replaces the list instead of appending to it.
		cardListLayout.removeAllViews();
		if (cardList.size() == 0) {
			cardListLayout.setVisibility(View.GONE);
			noDataView.setVisibility(View.VISIBLE);
			// An empty list caused by the "用户没有登录" (user not logged in) error opens the login
			// activity. Any other empty result just shows the no-data view.
			if ("用户没有登录".equals(lastError))
			{
				AppContext.startLoginActivity(context);			
			}
		} else {
			// Visibility is switched only when the list was hidden, so repeated refreshes leave it
			// as is.
			if (cardListLayout.getVisibility() == View.GONE) {
				cardListLayout.setVisibility(View.VISIBLE);
				noDataView.setVisibility(View.GONE);
			}

			LayoutInflater inflater = LayoutInflater.from(context);

			for (int i = 0; i < cardList.size(); i++) {
				CardInfo2 cardInfo = (CardInfo2) cardList.get(i);
				cardItemView = (LinearLayout) inflater.inflate(
						R.layout.del_card_line, null);
				cardListLayout.addView(cardItemView);
				// The tag links the row view to its CardInfo2.
				cardItemView.setTag(cardInfo);

				TextView cardNameText = (TextView) cardItemView
						.findViewById(R.id.card_name);
				// The row whose number equals GasCardApi.cardNo is labelled 默认卡 (default card);
				// all others are labelled 卡号 (card number).
				if (cardInfo.cardNo.equals(GasCardApi.cardNo)) {
					cardNameText.setText("默认卡");
				} else {
					cardNameText.setText("卡号");
				}
				TextView cardNoText = (TextView) cardItemView
						.findViewById(R.id.card_no);
				cardNoText.setText(cardInfo.cardNo);

				TextView holderNameText = (TextView) cardItemView
						.findViewById(R.id.card_holder);
				// A null or empty holder name shows 未知 (unknown); otherwise the name is passed
				// through IdCardUtils.maskFirstChar.
				if (cardInfo.personName != null && !"".equals(cardInfo.personName) && cardInfo.personName.length() > 0) {
					holderNameText
							.setText(IdCardUtils.maskFirstChar(cardInfo.personName));
				} else {
					holderNameText.setText("未知");
				}

				TextView companyTitleText = (TextView) cardItemView
						.findViewById(R.id.comp_name);
				// The company name is masked according to the card's cardType.
				if (cardInfo.compName != null && !"".equals(cardInfo.compName)) {
					companyTitleText.setText(IdCardUtils.maskByType(
							cardInfo.compName, cardInfo.cardType));
				} else {
					companyTitleText.setText("未知");
				}

				TextView cardTypeText = (TextView) cardItemView
						.findViewById(R.id.card_type);
				// cardType must be a decimal integer string, since anything else makes
				// Integer.parseInt throw NumberFormatException out of showCards. For example, "1"
				// is passed to getAccountTypeName as 1.
				if (cardInfo.cardType != null && !"".equals(cardInfo.cardType) && cardInfo.cardType.length() > 0) {
					cardTypeText
							.setText(IdCardUtils
									.getAccountTypeName(Integer
											.parseInt(cardInfo.cardType)));
				} else {
					cardTypeText.setText("未知");
				}

				cardItemView.setOnLongClickListener(this.cardLongClickListener);
			}
		}
	}
	
	/**
	 * Decides from GasCardApi.bindCardNum instead of a list: zero shows the no-data view, and any
	 * other count shows the list if it was hidden.
	 */
	public void updateEmptyState() {
		if(GasCardApi.bindCardNum == 0)
		{
			cardListLayout.setVisibility(View.GONE);
			noDataView.setVisibility(View.VISIBLE);
		}
		else
		{
			if (cardListLayout.getVisibility() == View.GONE) {
				cardListLayout.setVisibility(View.VISIBLE);
				noDataView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_manage);
		
		refreshView = ((PullToRefreshView) findViewById(R.id.pull_to_refresh_view));
		
		backButton = (Button) this.findViewById(R.id.card_manage_back);
		backButton.setOnClickListener(new DismissClickListener20(this));
		
		noDataView = (TextView) findViewById(R.id.no_data_card);

		cardListLayout = (LinearLayout) findViewById(R.id.card_list);
		
		loadingView = (LinearLayout) findViewById(R.id.loading_card_manage);
		
		menuButton = (Button) findViewById(R.id.chat_msg_menu);
		menuButton.setOnClickListener(new ShowDialogClickListener(this));
		
		refreshView.setOnHeaderRefreshListener(headerRefreshListener);
		refreshView.setOnFooterRefreshListener(footerRefreshListener);

		// The pull-to-refresh header starts with the current time formatted by
		// Date.toLocaleString.
		refreshView.setLastUpdated((new Date()).toLocaleString());

		// The cards load as soon as the dialog is created, with no pull needed.
		loadCards();		
	}
}
