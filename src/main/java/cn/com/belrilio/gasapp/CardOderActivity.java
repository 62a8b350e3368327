/*
 * Lists a user's card orders in four tabs, each with its own pull-to-refresh list, filtered by a
 * date range, card order number, order number and card number typed into the search panel.
 * Selecting a tab, or calling queryCardOrders, checks the network and the date range and then
 * starts a QueryListThread for that tab's list; showCardOrders fills in the rows from the result.
 * Tapping an unpaid row stores its tn and order number and posts what 5 to messageHandler.
 * requestTn and run feed the tn back as what 6, and handleTnResult starts UnionPay payment with
 * it. onActivityResult reacts to the payment result, reloading data after a success.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.model.CardOrder;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.IdCardUtils;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;

import com.unionpay.UPPayAssistEx;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

@SuppressLint("HandlerLeak")
public class CardOderActivity extends BaseActivity  implements Runnable{

	private Button backButton;//返回按钮
	private Button searchButton;
	private Button conditionsSearchButton;
	private FrameLayout searchContent;
	private LayoutInflater layoutInflater;
	EditText cardNumberInput;
	TextView pageNoText;
	ProgressDialog progressDialog = null;
	LoadingDialog loadingDialog;
	LinearLayout loadingLayout;
	Context context4;
	/**
	 * After a click, the phone box takes the opposite state of the web box, so exactly one of the
	 * two source boxes ends up checked.
	 */
	private View.OnClickListener webSourceClickListener= new  View.OnClickListener(){
		@Override
		public void onClick(View view) {
			if(sourceWebCheck.isChecked()){
				sourcePhoneCheck.setChecked(false);
			}else{
				sourcePhoneCheck.setChecked(true);
			}
		}
	};
	/**
	 * Mirror of the web listener, so after a click on the phone box exactly one source box is
	 * checked.
	 */
	private View.OnClickListener phoneSourceClickListener = new  View.OnClickListener(){
		@Override
		public void onClick(View view) {
			if(sourcePhoneCheck.isChecked()){
				sourceWebCheck.setChecked(false);
			}else{
				sourceWebCheck.setChecked(true);
			}
		}
	};
	private LinearLayout endDateSelector;//选择结束时间
	private LinearLayout startDateSelector;//选择开始时间
	EditText startDateInput;
	EditText endDateInput;
	EditText cardOrderNoInput;
	EditText orderNoInput;
	CheckBox sourceWebCheck;
	CheckBox sourcePhoneCheck;
	LinearLayout choiceConditionsLayout;// 选择条件布局
	LinearLayout selectionConditionsLayout;//已选条件布局
	public static Calendar calendar = Calendar.getInstance();
	public static String defaultStartDate;//默认开始日期
	public static String defaultEndDate;//默认结束日期

	LinearLayout rowContainer;
	int currentTab;
	LinearLayout currentRow;
	EditText loginNameInput;
	CheckBox saveLoginCheck;
	TextView tnText;
	private View.OnClickListener conditionsSearchClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View view) {
			 // 0 is View.VISIBLE, so each click swaps which of the two condition panels is shown.
			 if(choiceConditionsLayout.getVisibility()==0)
				{
				   choiceConditionsLayout.setVisibility(View.GONE);
				   selectionConditionsLayout.setVisibility(View.VISIBLE);
				}
				else{
					choiceConditionsLayout.setVisibility(View.VISIBLE);
					selectionConditionsLayout.setVisibility(View.GONE);
				}
		}
	};
	/**
	 * Every tab's list shares this listener and the footer one, so they must find the list to act
	 * on from the view they are given, not from a field.
	 */
	private PullToRefreshView.OnHeaderRefreshListener headerRefreshListener = new CardHeaderRefreshListener(this);
	boolean headerRefreshing = false;
	
	private PullToRefreshView.OnFooterRefreshListener footerRefreshListener = new CardFooterRefreshListener(this);
	boolean footerRefreshing = false;
	/**
	 * Message what 5 is posted when an unpaid row is tapped and what 6 by run(); handleTnResult
	 * serves the tn result.
	 */
	Handler messageHandler = new CardOrderHandler(this);

	/**
	 * Shows the tab's own list and hides the previous one. Each list queries only until its first
	 * query starts: checked is set only then, so a tab whose query could not start tries again
	 * when it is selected again.
	 */
	void selectTab(View tab){
		if(selectedTab != null){
			selectedTab.setBackgroundResource(R.drawable.tab_unselected);
			PullToRefreshView view = (PullToRefreshView)selectedTab.getTag();
			view.setVisibility(View.INVISIBLE);
		}
		selectedTab = tab;
		selectedTab.setBackgroundResource(R.drawable.tab_selected);
		PullToRefreshView view = (PullToRefreshView)selectedTab.getTag();
		view.setVisibility(View.VISIBLE);
		
		// The state object is hung on the list view by createDateTab, so tab view, list view and
		// state are linked only through tags.
		CardOrderState state = (CardOrderState)view.getTag();
		if(state.checked) return;
		
		if(!NetworkUtils.isNetworkAvailable(context4)){
			String alertMessage = context4.getResources().getString(R.string.net_no);
			String okButtonLabel = context4.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context4,alertMessage,okButtonLabel);
			return;
		}

		loadingLayout.setVisibility(View.VISIBLE);
		String startDate = startDateInput.getText().toString();
		String endDate = endDateInput.getText().toString();
		String cardOrderNo = cardOrderNoInput.getText().toString();
		String orderNo = orderNoInput.getText().toString();
		String cardNumber=cardNumberInput.getText().toString();

		// Dashes, whitespace and colons are stripped so each date string becomes one digit run
		// compared as a long; the order matches calendar order only when both strings share the
		// same layout and length. A field with any other character makes Long.valueOf throw
		// NumberFormatException.
		long startDate_long = Long.valueOf(startDate.replaceAll("[-\\s:]",""));
		long endDate_long = Long.valueOf(endDate.replaceAll("[-\\s:]", ""));
		long currentDate_long=Long.valueOf(DateUtil.getCurrentDate().replaceAll("[-\\s:]", ""));
		// A start or end date in the future, or a start after the end, shows a toast and starts no
		// query, so checked stays false.
		if(startDate_long-currentDate_long>0){
			this.showToast(R.string.start_dateTime_error);
			loadingLayout.setVisibility(View.INVISIBLE);
		}else if(endDate_long-currentDate_long>0){
			this.showToast(R.string.end_dateTime_error);
			loadingLayout.setVisibility(View.INVISIBLE);
		} else if(startDate_long - endDate_long > 0){
			this.showToast(R.string.dateTime_error);
			loadingLayout.setVisibility(View.INVISIBLE);
			view.setVisibility(View.INVISIBLE);
			return;
		} else{
			// checked is set before the thread starts, so selecting this tab again will not query
			// twice while the first query is running.
			state.checked = true;
			new QueryListThread(this, cardOrderNo, startDate, endDate, orderNo, cardNumber, view).start();
		}
	}
	/**
	 * Each call adds one tab label plus its own list to the shared FrameLayout. All lists are
	 * stacked there, and selectTab keeps only the selected one visible.
	 */
	final View createDateTab(){
		LinearLayout dateLayout = (LinearLayout)layoutInflater.inflate(R.layout.charge_history_date, null);
		Display display= CardOderActivity.this.getWindow().getWindowManager().getDefaultDisplay();
		int width =display.getWidth();
		final TextView text = (TextView)dateLayout.findViewById(R.id.date_text);
		// The screen width minus a 50 pixel margin is split across four tabs; for a 1080 pixel
		// screen each tab is (1080-50)/4 = 257 pixels wide.
		text.setWidth(((width-50)/4));
		PullToRefreshView view = (PullToRefreshView)layoutInflater.inflate(R.layout.card_order_list, null);
		text.setTag(view);
		view.setTag(new CardOrderState());
		searchContent.addView(view);
		view.setVisibility(View.INVISIBLE);		
		view.setOnHeaderRefreshListener(headerRefreshListener);
		view.setOnFooterRefreshListener(footerRefreshListener);
		text.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view) {
				selectTab(text);
			}
		});
		return text;
	}

	// 创建四个日期标签并选中第一个
	void initDateTabs(){
		View firstTab = createDateTab();
		// One tab was already made above, so three more give the four tabs whose widths were sized
		// for a quarter of the screen each.
		for(int index=0;index<3;index++){
			createDateTab();
		}
		selectTab(firstTab);
	}

	View selectedTab = null;
	CheckBox prefCheck;
	TextView cardOrderText;
	/**
	 * Per-list state: whether its first query has started, and the running row number for the next
	 * row shown.
	 */
	class CardOrderState{
		public boolean checked = false;
		public int currentPageNo = 1;
	}
	
	/**
	 * Unlike selectTab, this sends the page number stored in pageNoText and does not touch
	 * checked, so it can run for a list again and again.
	 */
	final void queryCardOrders(PullToRefreshView view){
		if (!NetworkUtils.isNetworkAvailable(context4)) {
			String alertMessage = context4.getResources().getString(R.string.net_no);
			String okButtonLabel = context4.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context4, alertMessage,okButtonLabel);
		} else{
			// The dialog is not cancelable, so it blocks input until something dismisses it. The
			// three date-error branches below dismiss it themselves.
			loadingDialog = new LoadingDialog(context4);
			loadingDialog.setCancelable(false);
			loadingDialog.show();
			String startDate = startDateInput.getText().toString();
			String endDate = endDateInput.getText().toString();
			String cardOrderNo = cardOrderNoInput.getText().toString();
			String orderNo = orderNoInput.getText().toString();
			String cardNumber = cardNumberInput.getText().toString();
			String pageNo = pageNoText.getText().toString();

			long startDate_long = Long.valueOf(startDate.replaceAll("[-\\s:]", ""));
			long endDate_long = Long.valueOf(endDate.replaceAll("[-\\s:]", ""));
			long currentDate_long = Long.valueOf(DateUtil.getCurrentDate().replaceAll("[-\\s:]", ""));
			if(startDate_long-currentDate_long>0){
				this.showToast(R.string.start_dateTime_error);
				loadingDialog.dismiss();
			}else if(endDate_long-currentDate_long>0){
				this.showToast(R.string.end_dateTime_error);
				loadingDialog.dismiss();
			} else if(startDate_long - endDate_long > 0){
				this.showToast(R.string.dateTime_error);
				loadingDialog.dismiss();
				loadingLayout.setVisibility(View.INVISIBLE);
				view.setVisibility(View.INVISIBLE);
			} else{
				// The eight-argument thread takes the page number in addition to the filters.
				new QueryListThread(this, cardOrderNo, startDate, endDate, orderNo, cardNumber, pageNo, view).start();
			}
		}
	}

	/**
	 * Rows are appended to the list's row container and never cleared here, so later pages add
	 * below earlier ones. An empty list changes nothing on screen, not even the condition panels.
	 */
	void showCardOrders(List list, PullToRefreshView view){
		rowContainer = (LinearLayout)view.findViewById(R.id.card_oder_row1);
		if(list.size() != 0){
			selectionConditionsLayout.setVisibility(View.GONE);
			choiceConditionsLayout.setVisibility(View.VISIBLE);
			LayoutInflater inflater = LayoutInflater.from(context4);
			CardOrderState state = (CardOrderState)view.getTag();
			for(int index=0;index<list.size();index++){
				CardOrder order = (CardOrder)list.get(index);
				currentRow = (LinearLayout)inflater.inflate(R.layout.search_card_oder_row, null);
				rowContainer.addView(currentRow);
				((TextView)currentRow.findViewById(R.id.consume_date)).setText(String.valueOf(state.currentPageNo++));
				((TextView)currentRow.findViewById(R.id.card_oder_date)).setText(order.orderTime.split("[ ]")[0]);
				cardOrderText = (TextView)currentRow.findViewById(R.id.card_oder);
				cardOrderText.setText(order.orderNo);

				TextView sourceText = (TextView)currentRow.findViewById(R.id.order_source);
				int source = order.source;
				// Source codes 1, 2 and 4 have labels. Any other value, including 3, shows as
				// unknown.
				if(source == 1){
					sourceText.setText("网站");
				}else if(source == 2){
					sourceText.setText("手机");
				}else if(source == 4){
					sourceText.setText("手机网页");
				}else{
					sourceText.setText("未知");
				}

				((TextView)currentRow.findViewById(R.id.refueling_card_number)).setText(order.cardNo);

				TextView customerText = (TextView)currentRow.findViewById(R.id.customer_name);
				if(order.customerName != null && !"".equals(order.customerName)){
					// The name is masked according to the customer type before display. An empty
					// or null name shows as unknown.
					customerText.setText(IdCardUtils.maskByType(order.customerName, String.valueOf(order.customerType)));
				}else{
					customerText.setText("未知");
				}

				// 金额以分为单位
				((TextView)currentRow.findViewById(R.id.recharge_amount)).setText(BigDecimal.valueOf(order.amount, 2).toString());

				TextView prefMoneyText = (TextView)currentRow.findViewById(R.id.txt_prefMoney);
				if(order.prefMoney > 0){
					// Divides by 100 and forces two decimals, so 150 becomes 1.5 and then "1.50",
					// followed by the discount name in brackets.
					String prefMoney = new BigDecimal(order.prefMoney).divide(new BigDecimal(100)).setScale(2).toString();
					prefMoneyText.setText(prefMoney + "(" + order.prefName + ")");
				}else{
					((LinearLayout)prefMoneyText.getParent()).setVisibility(View.GONE);
				}

				((TextView)currentRow.findViewById(R.id.aside_mobile_phone_no)).setText(order.mobile);

				TextView payStatusText = (TextView)currentRow.findViewById(R.id.payment_status);
				int payStatus = order.payStatus;
				// Only status 1 and 2 count as settled. Every other value is treated as unpaid and
				// makes the row tappable to pay again.
				if(payStatus == 1){
					payStatusText.setText("支付成功");
				}else if(payStatus == 2){
					payStatusText.setText("支付失败");
				}else{
					payStatusText.setText("未支付");
					// 未支付订单：点击该行以其tn重新发起银联支付
					currentRow.setOnClickListener(new View.OnClickListener(){
						public void onClick(View view) {
							// The listener sets the shared tn and tradeNo fields, so the last
							// tapped row decides which tn handleTnResult pays with.
							tn = order.tn;
							tradeNo = order.orderNo;
							messageHandler.sendEmptyMessage(5);
						}
					});
				}

				TextView rechargeStatusText = (TextView)currentRow.findViewById(R.id.the_recharge_condition);
				int rechargeStatus = order.rechargeStatus;
				// Recharge status values other than 0, 1 and 2 leave the label with its text from
				// the layout.
				if(rechargeStatus == 1){
					rechargeStatusText.setText("正在充值");
				}else if(rechargeStatus == 2){
					rechargeStatusText.setText("充值成功");
				}else if(rechargeStatus == 0){
					rechargeStatusText.setText("未充值");
				}

				// tnText ends up pointing at the last row's tn label, because each row overwrites
				// it.
				tnText = (TextView)currentRow.findViewById(R.id.card_order_tn);
				tnText.setText(order.tn);
			}
		}
	}

	/**
	 * The progress dialog opened here is dismissed by handleTnResult, which expects it to be set
	 * before it is called.
	 */
	void requestTn(){
		progressDialog = ProgressDialog.show(context4, "", "正在努力的获取tn中,请稍候...", true);
		// Calling run() directly executes it on the calling thread. It only queues message 6, so
		// the handler processes it after this method returns.
		new Thread(this).run();
	}

	/**
	 * Preferences are written with mode 0 (private). Unchecking the box clears the stored name.
	 * commit() writes synchronously, and exiting is set to true before login() checks the network.
	 */
	void saveLoginInfo(){
		SharedPreferences.Editor editor = context4.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
		if(saveLoginCheck.isChecked()){
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", loginNameInput.getText().toString());
		}else{
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		editor.commit();
		AppContext.getInstance().exiting = true;
		login();
	}

	void installUnionPayPlugin(){
		UPPayAssistEx.installUPPayPlugin(context4);
	}

	/**
	 * With no network, only an alert is shown and no thread starts.
	 */
	public final void login(){
		if (!NetworkUtils.isNetworkAvailable(context4)) {
			String alertMessage = context4.getResources().getString(R.string.net_no);
			String okButtonLabel = context4.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context4, alertMessage,okButtonLabel);
		} else{
			new SendMessageThread(this).start();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_oder_history);
		context4 = CardOderActivity.this;
		// payMode comes from a string resource and is passed unchanged to UPPayAssistEx.startPay
		// as its mode argument.
		payMode=context4.getResources().getString(R.string.unionpay_mode);
		backButton = (Button)findViewById(R.id.consume_back);
		backButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				finish();
		}});

		
		pageNoText = (TextView)findViewById(R.id.save_pageNo);
		choiceConditionsLayout = (LinearLayout)findViewById(R.id.choice_conditions);
		selectionConditionsLayout=(LinearLayout)findViewById(R.id.selection_conditions);
		cardNumberInput=(EditText)findViewById(R.id.number1);

		startDateInput = (EditText)findViewById(R.id.dateFrom);
		// Both date fields start at the current date, so the first query covers a single-day range
		// that passes every date check.
		startDateInput.setText(DateUtil.getCurrentDate());

		endDateSelector=(LinearLayout)findViewById(R.id.select_end_date);
		startDateSelector=(LinearLayout)findViewById(R.id.select_start_date);
		endDateInput = (EditText)findViewById(R.id.endDate);
		endDateInput.setText(DateUtil.getCurrentDate());

		cardOrderNoInput = (EditText)findViewById(R.id.edit_card_oderno);
		orderNoInput = (EditText)findViewById(R.id.orderNo);
	
		sourceWebCheck=(CheckBox)findViewById(R.id.source_web);
		sourcePhoneCheck=(CheckBox)findViewById(R.id.source_phone);
		conditionsSearchButton=(Button)findViewById(R.id.conditions_search);
		
		searchButton = (Button)findViewById(R.id.search);
		// The search button, the source boxes and both date selectors use listener classes that
		// receive this activity, rather than the inline listeners declared above.
		searchButton.setOnClickListener(new RefreshClickListener(this));
		conditionsSearchButton.setOnClickListener(conditionsSearchClickListener);
		sourceWebCheck.setOnClickListener(new Option1CheckListener(this));
		sourcePhoneCheck.setOnClickListener(new Option2CheckListener(this));
		//结束日期	
		endDateSelector.setOnClickListener(new EndDatePickerClickListener(this));
     //	开始日期	
		startDateSelector.setOnClickListener(new StartDatePickerClickListener(this));
		
		
		TextView title = (TextView)findViewById(R.id.title_text);
		title.setText(context4.getResources().getString(R.string.card_query_card_order));
		
		loadingLayout = (LinearLayout)findViewById(R.id.loading);
		searchContent = (FrameLayout)findViewById(R.id.search_content);
		
		layoutInflater = LayoutInflater.from(context4);
        prefCheck = (CheckBox)findViewById(R.id.chk_pref);
	}
	final String unionPayPackage = "com.unionpay.uppay";
	String tradeNo;
	String tn;
	String payMode;
	/**
	 * Reads progressDialog without a null check, so requestTn must have run first. Always returns
	 * false.
	 */
	public final boolean handleTnResult(Message message){
		if(progressDialog.isShowing()){
			progressDialog.dismiss();
		}
		// A null or empty message object is treated as a network failure, and payment is not
		// started.
		if (message.obj == null || ((String)message.obj).length() == 0){
			AlertDialog.Builder builder = new AlertDialog.Builder(CardOderActivity.this);
			builder.setTitle("错误提示");
			builder.setMessage("网络连接失败,请重试!");
			builder.setNegativeButton("确定",
				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog,int which)
					{
						dialog.dismiss();
					}
				});
			builder.create().show();
		} else {		
			// Payment uses the tn field, not message.obj; the object only decides whether to
			// proceed. The two null arguments are the SpId and SysProvider parameters of startPay.
			int ret = UPPayAssistEx.startPay(this, null, null, tn, payMode);
			// A return value of 2 or -1 is handled as a missing payment plug-in and offers to
			// install it. Any other value shows nothing here.
			if(ret == 2 || ret ==- 1){
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("提示");
				builder.setMessage("银联充值需要安装银联支付控件，是否安装？");
				builder.setNegativeButton("确定",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						installUnionPayPlugin();
					}
				});
				builder.setPositiveButton("取消",new DialogInterface.OnClickListener() {					
					public void onClick(DialogInterface dialog, int which) {
						
					}
				});
				builder.create().show();
			}						
		}
		return false;
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		 // A null intent means no result data, and it is ignored.
		 if (intent == null)
		  {
		  }
		else {
			String msg = "";
			String str = intent.getExtras().getString("pay_result");
			// The pay_result text is compared case-insensitively. Values other than success, fail
			// and cancel are ignored.
			if (str.equalsIgnoreCase("success")) {
				if (!NetworkUtils.isNetworkAvailable(context4)) {
					String alertMessage = context4.getResources().getString(R.string.net_no);
					String okButtonLabel = context4.getResources().getString(R.string.btn_ok);
					AlertDialogs.showAlertForContext(context4, alertMessage,okButtonLabel);
				} else{
					loadingLayout.setVisibility(View.VISIBLE);			
					// After a successful payment the loading layout is shown and LoadDataThread3
					// reloads the data.
					new LoadDataThread3(this).start();
				}
				
				
			} else if (str.equalsIgnoreCase("fail")) {
				msg = "支付失败！";
				AlertDialogs.showAlertForContext(CardOderActivity.this,msg.toString(),"知道了");
			} else if (str.equalsIgnoreCase("cancel")) {
				msg = "用户取消了支付";
				AlertDialogs.showAlertForContext(CardOderActivity.this,msg.toString(),"知道了");
			}

		}
	   
		
	}

	@Override
	public void run() {
			// The tn is read on the calling thread and handed to the handler as what 6, where
			// handleTnResult only checks it for null or empty.
			String tn = this.tn;
			Message message = messageHandler.obtainMessage(6,tn);
			message.sendToTarget();		
	}
	
}
