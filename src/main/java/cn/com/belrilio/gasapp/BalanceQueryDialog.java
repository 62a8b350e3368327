/*
 * A full-screen dialog that looks up one gas card's details and a paged list of its sub-cards, and
 * also offers a card picker and a login form. User actions reach it through small listener
 * classes. Each network call runs on its own worker thread, and that thread's callbacks post
 * numbered messages to messageHandler, which updates this dialog's views and fields. The paging
 * state (pageIndex, nextPage, rowNo, clearList, noDataVisible) is shared: worker threads write the
 * flags and the handler reads them. onCreate must run before query() or the refresh listeners,
 * because it binds every view they touch.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnFooterRefreshListener;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

import java.util.Date;

/**
 * Worker threads and callbacks never touch views directly; they only post to messageHandler.
 */
@SuppressLint("HandlerLeak")
public final class BalanceQueryDialog extends Dialog {
	
	private Button backButton;
	private Button searchButton;
	private Button conditionsSearchButton;
	TextView compName;
	TextView compNo;
	TextView provinceText;
	TextView balance;			//气量
	TextView cardNoInput;
	LinearLayout loadingView,cardRow,selectForm,resultLayout,cardListLayout;
	private LinearLayout selectCardLayout;
	LayoutInflater inflater;
	PullToRefreshView refreshView;

	/**
	 * Holds the text that getProvinceByIdCard derives from a card number in MessageHandler's
	 * what=20 branch. It is static, so every dialog instance shares it.
	 */
	public static String displayCardNo;
	private View.OnClickListener conditionsClickListener=
			new BalanceSelectListener(this);
	private OnHeaderRefreshListener headerRefreshListener=
			new HeaderRefreshListener5(this);

	private OnFooterRefreshListener footerRefreshListener=
			new FooterRefreshListener5(this);

	/**
	 * A Handler built without a Looper argument binds to the Looper of the thread that constructs
	 * the dialog, so every posted result is handled on that thread.
	 */
	Handler messageHandler = new MessageHandler(this);
	
	/******************定义一些对象*********************/
	//上下文对象
	Context context;
	
	SHAActivity activity;
	
	//下一个页的页面
	String nextPage;
	//记录当前点击页面
	int pageIndex = 0;
	
	//卡号
	String cardNo;
	
	LinearLayout goodsLine;
	
	TextView dialogTitle;
	
	/**
	 * Running row number for the list's first column. It resets to 1 only when the list is
	 * cleared, so a 10-row second page after a 10-row first page is numbered 11 to 20.
	 */
	int rowNo=1;
	
	//无数据时是否显示提示
	boolean noDataVisible=false;
	
	//清空List
	boolean clearList=false;
	
	//气量余额信息缓存
	CardInfo2 balanceInfo = new CardInfo2();
	
	
	/********************登录中的信息*********************/
	//登录账号
	EditText loginAccount;
	//登录密码
	EditText loginPassword;
	//记住用户名
	CheckBox rememberPwdBox;
	
	//登录后是否查询卡列表
	boolean pendingLogin = false;
	
	/**
	 * The context must be an Activity, because showLoginDialog casts it. The activity supplies the
	 * screen size for the card picker.
	 */
	public BalanceQueryDialog(Context context, SHAActivity activity) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.activity = activity;
	}
	
	
	/**
	 * 查询按钮事件
	 */
	public final void query() {
		// Re-read the input on every search, because both worker threads read cardNo rather than
		// the text field.
		cardNo = cardNoInput.getText().toString();
		// 没网络的情况
		if (!cn.com.belrilio.util.NetworkUtils.isNetworkAvailable(context)) {
			// 暂无网络
			String message = context.getResources().getString(
					R.string.net_no);
			// 确定
			String forward = context.getResources().getString(
					R.string.btn_ok);
			// 出错信息显示
			AlertDialogs.showAlertForContext(context, message, forward);

		} else {
			
			// Two requests run side by side: the card's own details (what=20) and page "0" of its
			// sub-cards (what=11). Each handler branch hides the spinner when its data arrives.
			loadingView.setVisibility(View.VISIBLE);
			//查询主卡信息
			new BalanceQueryThread(
					this).start();
			loadingView.setVisibility(View.VISIBLE);
			new CardListThread(
					this).start();
			
			//查询数据中关闭页面1，展开页面2
			selectForm.setVisibility(View.GONE);
			// The result panel is shown at once, before either request has answered.
			resultLayout.setVisibility(View.VISIBLE);
			
		}
	}
	
	
	
	/**********************************登录方法*******************************/
	public final void showLoginDialog(Context context, final String type) {
		Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);

		View layout = ((Activity) context).getLayoutInflater().inflate(
				R.layout.alert_login, null);
		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(true);
		// 设定显示界面的长宽
		int width = ((Activity) context).getWindow().getWindowManager()
				.getDefaultDisplay().getWidth();
		// The login panel is 80% of the screen width, e.g. 864 px on a 1080 px screen.
		layout.getLayoutParams().width = (int) (width * 0.8);
		// 错误提示
		TextView errorMessage = (TextView) layout
				.findViewById(R.id.error_message);
		// An empty type or "selectCard" adds no error text. Any other value is shown in
		// parentheses, so type "timeout" shows "(timeout)".
		if (!"".equals(type) && !"selectCard".equals(type)) {
			errorMessage.setText("(" + type + ")");
		}
		// 登录账号
		loginAccount = (EditText) layout.findViewById(R.id.login_account);
		// 登录密码
		loginPassword = (EditText) layout.findViewById(R.id.login_password);

		// 记住用户名复选框
		rememberPwdBox = (CheckBox) layout
				.findViewById(R.id.check_login_rember_pwd);

		// 如果已经保存了用户信息的话，显示用户名
		SharedPreferences preferencesAgreement = this.context
				.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE);
		// isSave defaults to true. With no saved preferences the check passes, but the saved name
		// is empty, so nothing is filled in.
		if (preferencesAgreement.getBoolean("isSave", true)) {
			// 得到保存的用户名
			String userName = preferencesAgreement.getString("login_input_name",
					"");
			// 用户名不为空
			if (!"".equals(userName)) {
				// 显示已经保存的用户名
				loginAccount.setText(userName);
				// 勾选
				rememberPwdBox.setChecked(true);
			}
		}
		// 登录按钮
		LinearLayout loginButton = (LinearLayout) layout
				.findViewById(R.id.local_music);
		// The listener gets type and this dialog. MessageHandler's what=75 and what=78 branches
		// later read the account field and checkbox assigned above.
		loginButton
				.setOnClickListener(
						new LoginSubmitListener(this, type, dialog));

		dialog.show();

	}

	/**********************************登录方法结束*******************************/

	/*************************一卡多表卡管理开始*****************************/
	/**
	 * 查询卡列表
	 */
	public final void loadCardList() {
		

		// 没网络的情况
		if (!cn.com.belrilio.util.NetworkUtils.isNetworkAvailable(context)) {
			// 暂无网络
			String message = context.getResources().getString(R.string.net_no);
			// 确定
			String forward = context.getResources().getString(R.string.btn_ok);
			// 出错信息显示
			AlertDialogs.showAlertForContext(context, message, forward);

		} else {
			// The card list comes back to the handler as what=101. An exception becomes what=3,
			// and a failure keeps its own code.
			new LoadCardsThread(this).start();
			
		}

	}

	/*************************一卡多表卡管理结束*****************************/
	
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index_tariff_balance);

		/********************获取布局3的控件****************************/
		//返回按钮
		backButton = (Button) findViewById(R.id.balance_back_btn);
		backButton.setOnClickListener(
				new CloseClickListener6(this));
		
		/********************获取布局1的控件****************************/
		//加载框
		loadingView = (LinearLayout) findViewById(R.id.loading_fk);
		cardNoInput = (TextView) findViewById(R.id.edit_card_no);
		//将充值卡显示到框中
		cardNoInput.setText(GasCardApi.cardNo);
		// Mirror the pre-filled card number into cardNo.
		cardNo=cardNoInput.getText().toString(); 
		
		//设置显示的数量
		compName = (TextView) findViewById(R.id.comp_name);
		compNo = (TextView) findViewById(R.id.comp_no);
		provinceText = (TextView) findViewById(R.id.province_txt);
		balance = (TextView) findViewById(R.id.balance);
		
		selectCardLayout = (LinearLayout)findViewById(R.id.select_card_no);
		selectCardLayout.setOnClickListener(
				new SearchClickListener3(this));
		/******************************获取布局2的控件***************************************/
		selectForm=(LinearLayout)findViewById(R.id.select_1);
		resultLayout=(LinearLayout)findViewById(R.id.select_2);
		cardListLayout = (LinearLayout) findViewById(R.id.card_list);
		refreshView=(PullToRefreshView)findViewById(R.id.pull_to_refresh_view);
		refreshView.setOnHeaderRefreshListener(headerRefreshListener);
		refreshView.setOnFooterRefreshListener(footerRefreshListener);
		// The pull header starts with the current time as its last-updated label.
		refreshView.setLastUpdated(new Date().toLocaleString());
		/***********************************控制事件**********************************/
		//点击查询事件 
		searchButton = (Button) findViewById(R.id.search);
		searchButton.setOnClickListener(
				new QueryClickListener(this));
		//点击"请选择事件"再次返回前将的事件
		conditionsSearchButton = (Button) findViewById(R.id.conditions_search);
		// This button switches back from the results to the search form.
		conditionsSearchButton.setOnClickListener(conditionsClickListener);
		
		
	}
	
}
