/*
 * Queries WeChat card-recharge orders by card order number, order number, amount and date range,
 * and shows results in four tabbed pull-to-refresh lists. Each tab's date TextView carries its
 * PullToRefreshView as its tag, and that view carries a PageState whose loading flag and page
 * counter selectTab, loadNextPage and showOrders share. selectTab and loadNextPage check the dates
 * and start an OrderListThread, and showOrders inflates one row per CardOrder into the list.
 * requestTn shows a progress dialog and runs this Runnable on the calling thread to post message 6
 * with tn to handler19; handlePayTn starts the UnionPay plugin, and onActivityResult reloads data
 * after a successful payment.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import cn.com.belrilio.widget.PullToRefreshView.OnFooterRefreshListener;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

import com.unionpay.UPPayAssistEx;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * 微信卡订单查询
 */
public class WxCardOderActivity extends BaseActivity implements Runnable {
	
	/*
	 * 获取tn时的进度框
	 */
	ProgressDialog progressDialog = null;
	
	final String unionPayPackage = "com.unionpay.uppay";
	
	/**
	 * Shown, and selectionConditions hidden, once showOrders receives a non-empty list.
	 */
	LinearLayout choiceConditions;
	/**
	 * The row container inside the pull view currently being filled; showOrders reassigns it on
	 * every call.
	 */
	LinearLayout cardOderRow1;
	
	/**
	 * Card order number input; its text goes into every OrderListThread as the first query value.
	 */
	EditText editCardOderNo;
	
	/** 订单号 */
	EditText orderNoInput;
	/** 金额 */
	EditText numberInput;
	/** 起始日期 */
	EditText startDateInput;
	/**
	 * Opens the start-date picker through StartDatePickListener.
	 */
	private LinearLayout selectStartDateLayout;

	/** 结束日期 */
	EditText endDateInput;
	private LinearLayout selectEndDateLayout;

	LinearLayout selectionConditions;
	CheckBox webSourceCheck;
	CheckBox phoneSourceCheck;

	TextView cardOrderText;
	/**
	 * Points to the row showOrders inflated last; each new order replaces it.
	 */
	LinearLayout cardRow;
	
	private Button conditionsSearchButton;
	/**
	 * Static, so every instance of this activity shares the same Calendar object.
	 */
	public static Calendar calendar = Calendar.getInstance();
	
	/** 加载圈 */
	LoadingDialog loadingDialog;
	
	private Button searchButton;

	private Button backButton;
	/**
	 * Assigned in onCreate, so every network check, alert and static helper that reads it needs
	 * onCreate to have run.
	 */
	Context context21;
	private LayoutInflater inflater;
	
	private FrameLayout searchContent;
	
	LinearLayout loadingLayout;
	
	TextView cardOrderTnText;
	
	/**
	 * Its text is the page number loadNextPage sends with the query.
	 */
	TextView savePageNoText;
	CheckBox prefCheck;
	EditText loginNameInput;
	
	/**
	 * Decides in saveLoginAndQuery whether the login name is kept in preferences or cleared.
	 */
	CheckBox saveLoginCheck;
	/**银联控件启动模式*/
	 String unionPayMode;
	 
	  public static String unionPayTn;

	String orderInfo;

	int tabIndex;
	
	/**
	 * Receives message 6 from run(), carrying tn as obj.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler19 = new OrderHandler(this);
	
	/**
	 * The listeners are built once per activity and shared, so every tab's pull view reports
	 * refreshes to the same objects.
	 */
	private OnClickListener webSourceListener = new FirstCheckListener(this);

	private OnClickListener phoneSourceListener = new SecondCheckListener(this);

	
	private OnClickListener conditionsSearchListener = new WxShowPanelListener(this);
	
	private OnHeaderRefreshListener headerRefreshListener = new WxHeaderRefreshListener(this);
	
	boolean headerLoaded = false;
	
	private OnFooterRefreshListener footerRefreshListener =new  WxFooterRefreshListener(this);
	
	boolean footerLoaded = false;
	
	/**
	 * The tab whose list is visible; null until the first selectTab call.
	 */
	View selectedTab = null;

    /**
     * The transaction number run() puts into the handler message and handlePayTn hands to the
     * plugin.
     */
    String tn;
    
    void selectTab(View tab) {
		
		// The previous tab is reset and its list hidden before the new tab takes over, so at most
		// one list is visible.
		if (selectedTab != null) {
			
			selectedTab.setBackgroundResource(R.drawable.tab_unselected);
			
			((PullToRefreshView)selectedTab.getTag()).setVisibility(View.INVISIBLE);
		}
		
		selectedTab = tab;
		selectedTab.setBackgroundResource(R.drawable.tab_selected);
		
		// The tag chain is tab view to PullToRefreshView to PageState; createTabView sets both
		// links, and selectTab throws ClassCastException or NullPointerException on a view it did
		// not build.
		PullToRefreshView pull = (PullToRefreshView)selectedTab.getTag();
		pull.setVisibility(View.VISIBLE);
		
		PageState page = (PageState)pull.getTag();
		// The loading flag is set only once the query starts, so reselecting a tab after a failed
		// check loads it again, and after a started load does not.
		if (!page.loading) {
			
			// When offline, the loading flag stays false, so selecting the tab again retries.
			if (!NetworkUtils.isNetworkAvailable(context21)) {
				
				String prompt = context21.getResources().getString(R.string.net_no);
				String btn = context21.getResources().getString(R.string.btn_ok);
				
				//网络未连接！
				AlertDialogs.showAlertForContext(context21, prompt ,btn);
				
			} else {
				
					loadingLayout.setVisibility(View.VISIBLE);
					
					String endDate = endDateInput.getText().toString();
					String startDate = startDateInput.getText().toString();
					String cardOrderNo = editCardOderNo.getText().toString();
					String orderNo = orderNoInput.getText().toString();
					String orderAmount = numberInput.getText().toString();
					
					// Dates are compared as numbers by removing '-', whitespace and ':' and
					// parsing the remaining digits, which only orders them correctly when all
					// three strings have the same layout; an empty or non-digit remainder makes
					// Long.valueOf throw NumberFormatException.
					long dateFrom =  Long.valueOf(startDate.replaceAll("[-\\s:]", ""));
					long dateEnd =  Long.valueOf(endDate.replaceAll("[-\\s:]", ""));
					long currentDate = Long.valueOf((DateUtil.getCurrentDate().replaceAll("[-\\s:]", "")));
					//起始日期大于当前日期
					if (dateFrom - currentDate > 0) {
						showToast(R.string.start_dateTime_error);
						loadingLayout.setVisibility(View.INVISIBLE);
						//结束日期大于当前日期
					} else if (dateEnd - currentDate > 0) {
						showToast(R.string.end_dateTime_error);
						loadingLayout.setVisibility(View.INVISIBLE);
						//起始日期大于结束日期
					} else if (dateFrom - dateEnd > 0) {
						showToast(R.string.dateTime_error);
						loadingLayout.setVisibility(View.INVISIBLE);
						// Only the start-after-end case also hides the tab's list.
						pull.setVisibility(View.INVISIBLE);
					} else {
						// Set before the thread starts, so a later reselect of this tab does not
						// start a second load.
						page.loading = true;
						new OrderListThread(this,cardOrderNo, startDate, endDate,
								orderNo, orderAmount, pull).start();
					}

			}
		}
		
	}

	/**
	 * 按当前查询条件和页码加载订单
	 */
	static void loadNextPage(WxCardOderActivity activity, PullToRefreshView pull) {
		// Offline shows the alert and starts no query; the pull view is left as it is.
		if (!NetworkUtils.isNetworkAvailable(activity.context21)) {
			
			String prompt = activity.context21.getResources().getString(R.string.net_no);
			String btn = activity.context21.getResources().getString(R.string.btn_ok);
			
			//网络未连接！
			AlertDialogs.showAlertForContext(activity.context21, prompt ,btn);
			
		} else {
			// A new non-cancelable dialog is created on each call and assigned to the shared
			// field.
			activity.loadingDialog = new LoadingDialog(activity.context21);
			activity.loadingDialog.setCancelable(false);
			activity.loadingDialog.show();
			
			String startDate = activity.startDateInput.getText().toString();
			String endDate = activity.endDateInput.getText().toString();
			String cardOrderNo = activity.editCardOderNo.getText().toString();
			String orderNo = activity.orderNoInput.getText().toString();
			String orderAmount = activity.numberInput.getText().toString();
			// The page number comes from the hidden savePageNoText view rather than from
			// PageState.
			String pageNo = activity.savePageNoText.getText().toString();
			
			long dateFrom =  Long.valueOf(startDate.replaceAll("[-\\s:]", ""));
			long dateEnd =  Long.valueOf(endDate.replaceAll("[-\\s:]", ""));
			// The same digit-stripping comparison as selectTab, with the same need for matching
			// date layouts.
			long currentDate = Long.valueOf((DateUtil.getCurrentDate().replaceAll("[-\\s:]", "")));
			//起始日期大于当前日期
			if (dateFrom - currentDate > 0) {
				activity.showToast(R.string.start_dateTime_error);
				activity.loadingDialog.dismiss();
				//结束日期大于当前日期
			} else if (dateEnd - currentDate > 0) {
				activity.showToast(R.string.end_dateTime_error);
				activity.loadingDialog.dismiss();
				//起始日期大于结束日期
			} else if (dateFrom - dateEnd > 0) {
				activity.showToast(R.string.dateTime_error);
				activity.loadingDialog.dismiss();
				// As in selectTab, only the start-after-end case hides the loading layout and the
				// list.
				activity.loadingLayout.setVisibility(View.INVISIBLE);
				pull.setVisibility(View.INVISIBLE);
			} else {
				// This constructor also takes pageNo; selectTab's call leaves it out.
				new OrderListThread(activity, cardOrderNo, startDate, endDate,
						orderNo, orderAmount, pageNo, pull).start();
			}
		}
	}

	/**
	 * 将订单逐行添加到列表中
	 */
	static void showOrders(WxCardOderActivity activity, List list, PullToRefreshView pull) {
		// Rows go into the container of the pull view passed in, so each tab fills its own list.
		activity.cardOderRow1 = (LinearLayout) pull.findViewById(R.id.card_oder_row1);
		// An empty list changes nothing, so the condition panel stays as it was.
		if (list.size() != 0) {
			activity.selectionConditions.setVisibility(View.GONE);
			activity.choiceConditions.setVisibility(View.VISIBLE);
			LayoutInflater rowInflater = LayoutInflater.from(activity.context21);
			// The sequence counter lives in the tab's PageState, so numbering continues across
			// pages: after rows 0 to 9 the next page starts at 10.
			PageState page = (PageState) pull.getTag();
			for (int i = 0; i < list.size(); i++) {
				CardOrder order = (CardOrder) list.get(i);
				activity.cardRow = (LinearLayout) rowInflater.inflate(R.layout.search_card_oder_row, null);
				activity.cardOderRow1.addView(activity.cardRow);
				
				// 序号
				((TextView) activity.cardRow.findViewById(R.id.consume_date))
						.setText(String.valueOf(page.page++));
				((TextView) activity.cardRow.findViewById(R.id.card_oder_date))
						.setText(order.orderTime.split("[ ]")[0]);
				activity.cardOrderText = (TextView) activity.cardRow.findViewById(R.id.card_oder);
				activity.cardOrderText.setText(order.orderNo);
				
				// 订单来源
				TextView sourceText = (TextView) activity.cardRow.findViewById(R.id.order_source);
				int source = order.source;
				// Source codes 1, 2 and 4 have labels; any other value shows 未知.
				if (source == 1) {
					sourceText.setText("网站");
				} else if (source == 2) {
					sourceText.setText("手机");
				} else if (source == 4) {
					sourceText.setText("手机网页");
				} else {
					sourceText.setText("未知");
				}
				
				((TextView) activity.cardRow.findViewById(R.id.refueling_card_number)).setText(order.cardNo);
				TextView customerNameText = (TextView) activity.cardRow.findViewById(R.id.customer_name);
				// A null or empty name shows 未知; otherwise IdCardUtils masks it according to the
				// customer type.
				if (order.customerName != null && !"".equals(order.customerName)) {
					customerNameText.setText(IdCardUtils.maskByType(order.customerName, String.valueOf(order.customerType)));
				} else {
					customerNameText.setText("未知");
				}
				
				// 金额以分为单位
				TextView amountText = (TextView) activity.cardRow.findViewById(R.id.recharge_amount);
				// The amount is read as cents with scale 2, so 1234 is shown as "12.34".
				amountText.setText(BigDecimal.valueOf(order.amount, 2).toString());
				Log.e("vvvvvvvvvv", "" + amountText);
				
				TextView prefMoneyText = (TextView) activity.cardRow.findViewById(R.id.txt_prefMoney);
				// A discount of zero or less hides the whole discount line instead of showing 0.
				if (order.prefMoney > 0) {
					// Cents are divided by 100 and padded to two decimals, so 250 becomes "2.50",
					// followed by the discount name in parentheses.
					String prefMoney = new BigDecimal(order.prefMoney).divide(new BigDecimal(100)).setScale(2).toString();
					prefMoneyText.setText(prefMoney + "(" + order.prefName + ")");
				} else {
					((LinearLayout) prefMoneyText.getParent()).setVisibility(View.GONE);
				}
				
				((TextView) activity.cardRow.findViewById(R.id.aside_mobile_phone_no)).setText(order.mobile);
				
				// 支付状态
				TextView payStatusText = (TextView) activity.cardRow.findViewById(R.id.payment_status);
				int payStatus = order.payStatus;
				// Pay status 1 and 2 have their own labels; every other value, including 0, shows
				// 未支付.
				if (payStatus == 1) {
					payStatusText.setText("支付成功");
				} else if (payStatus == 2) {
					payStatusText.setText("支付失败");
				} else {
					payStatusText.setText("未支付");
				}
				
				// 充值状态
				TextView rechargeStatusText = (TextView) activity.cardRow.findViewById(R.id.the_recharge_condition);
				int rechargeStatus = order.rechargeStatus;
				// A recharge status other than 0, 1 or 2 sets no text, so the row keeps the
				// layout's default.
				if (rechargeStatus == 1) {
					rechargeStatusText.setText("正在充值");
				} else if (rechargeStatus == 2) {
					rechargeStatusText.setText("充值成功");
				} else if (rechargeStatus == 0) {
					rechargeStatusText.setText("未充值");
				}
				
				// The field is overwritten per row, so after the loop it refers to the last row's
				// tn view.
				activity.cardOrderTnText = (TextView) activity.cardRow.findViewById(R.id.card_order_tn);
				activity.cardOrderTnText.setText(order.tn);
			}
		}
	}
	
	final View createTabView() {

		// inflater is set at the end of onCreate, so this method needs onCreate to have finished.
		LinearLayout tabView = (LinearLayout)inflater.inflate(R.layout.charge_history_date, null);
		
		//设置宽度
		Display display = getWindow().getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		
		TextView dateText = (TextView)tabView.findViewById(R.id.date_text);
		// Each tab gets a quarter of the screen after 50 px are reserved: a 1080 px screen gives
		// (1080 - 50) / 4 = 257 px.
		dateText.setWidth((width-50)/4);
		
		PullToRefreshView pullToRefreshView = (PullToRefreshView)inflater.inflate(R.layout.card_order_list, null);
		
		dateText.setTag(pullToRefreshView);
		// Each list gets its own PageState, so loading flags and row numbers are kept per tab.
		pullToRefreshView.setTag(new PageState());
		
		searchContent.addView(pullToRefreshView);
		// Lists start hidden; only selectTab makes one visible.
		pullToRefreshView.setVisibility(View.INVISIBLE);
		
		pullToRefreshView.setOnHeaderRefreshListener(headerRefreshListener);
		pullToRefreshView.setOnFooterRefreshListener(footerRefreshListener);
		
		dateText.setOnClickListener(new WxTabClickListener(this,dateText));
		
		// The date TextView is returned rather than tabView, because it is the view that holds the
		// pull-view tag selectTab reads.
		return dateText;
	}

	/**
	 * 创建四个标签页并选中第一个
	 */
	static void initTabs(WxCardOderActivity activity) {
		int index = activity.tabIndex;
		// The first tab is kept so it can be selected after the other three are built.
		View firstTab = activity.createTabView();
		int nextIndex = activity.tabIndex;
		for (int i = 0; i < 3; i++) {
			activity.createTabView();
		}
		// Selecting the first tab also starts its first load through selectTab.
		activity.selectTab(firstTab);
	}

	/**
	 * 显示进度框并在当前线程中发出tn消息
	 */
	static void requestTn(WxCardOderActivity activity) {
		// The dialog is indeterminate; handlePayTn dismisses it when the message is handled.
		activity.progressDialog = ProgressDialog.show(activity.context21, "",
				"正在努力的获取tn中,请稍候...", true);
		// run() executes on the caller's thread, so the tn message is queued on handler19 before
		// this method returns.
		new Thread(activity).run();
	}

	/**
	 * 保存登录名设置后查询
	 */
	static void saveLoginAndQuery(WxCardOderActivity activity) {
		// commit() writes the preferences synchronously before the query begins.
		SharedPreferences.Editor editor = activity.context21.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
		if (activity.saveLoginCheck.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", activity.loginNameInput.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			// Unchecking clears the saved name as well as the flag.
			editor.putString("login_input_name", "");
		}
		editor.commit();
		// The shared AppContext flag is set before the query starts.
		AppContext.getInstance().exiting = true;
		activity.queryCardOrders();
	}

	/**
	 * 安装银联支付控件
	 */
	static void installUPPayPlugin(WxCardOderActivity activity) {
		UPPayAssistEx.installUPPayPlugin(activity.context21);
	}

	public final void queryCardOrders() {

		if (!NetworkUtils.isNetworkAvailable( context21)) {
			
			String prompt = context21.getResources().getString(R.string.net_no);
			String btn = context21.getResources().getString(R.string.btn_ok);
			
			//网络未连接！
			AlertDialogs.showAlertForContext(context21, prompt ,btn);
			
		} else {
			// When online, the query work is handed to a separate thread.
			EmptyMessageThread emptyMessageThread = new EmptyMessageThread(this);
			emptyMessageThread.start();
			
		}

	}
	
    /**
     * 取得tn后启动银联支付控件
     * @param msg
     * @return boolean
     */
    public final boolean handlePayTn(Message msg) {
    	//如果动画展示状态就隐藏
    	if (progressDialog.isShowing()) {
			// progressDialog is only set by requestTn, so a call without an earlier requestTn
			// makes isShowing throw NullPointerException.
			progressDialog.dismiss();
		}
    	// Only a non-null, non-empty obj starts the plugin; note that startPay then uses the tn
    	// field, not the message object.
    	if (msg.obj != null && ((String) msg.obj).length() != 0) {
    		/*************************************************
    		 * 步骤2：通过银联工具类启动支付插件
    		 ************************************************/
    		final int ret = UPPayAssistEx.startPay(this, null, null, tn, unionPayMode);
    		// These two return codes are the ones treated as a missing plugin, which leads to the
    		// install prompt.
    		if(ret == 2 || ret == -1){
				// 未安装银联全额支付控件
				new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage("银联充值需要安装银联支付控件，是否安装？")
					.setNegativeButton("确定", new ConfirmListener(this))
					.setPositiveButton("取消", new DismissListener(this)).create().show();
			}
    	
    	} else {
    		// 提示框 警示
			AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
			aBuilder.setTitle("错误提示");
			aBuilder.setMessage("网络连接失败,请重试!");
			// The only button receives the activity, so its handler can act on this screen after
			// the error.
			aBuilder.setNegativeButton("确定", new ShowHideOkListener(this));

			aBuilder.create().show();
    	}
    	// Returns false in every branch.
    	return false;
    }
	 
	
	  @Override  
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {  
	        // A null result intent is ignored.
	        if (null != data) {  
	            /** 
	             * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消 
	             */
	    			Bundle bundle1 = data.getExtras();
	    			// A bundle without pay_result makes payResult null, and the equalsIgnoreCase
	    			// call below then throws NullPointerException.
	    			String payResult = bundle1.getString("pay_result");
	            if (payResult.equalsIgnoreCase("success")) {  
                            /**
                             * 重新加载数据
                             */
                            if (!NetworkUtils.isNetworkAvailable(context21)) {
        						
        						String prompt = context21.getResources().getString(R.string.net_no);
        						String btn = context21.getResources().getString(R.string.btn_ok);
        						
        						//网络未连接！
        						AlertDialogs.showAlertForContext(context21, prompt ,btn);
        						
        					} else {
        						
        						// After a successful payment the data is reloaded in a background
        						// thread, with the loading layout shown meanwhile.
        						loadingLayout.setVisibility(View.VISIBLE);
        						new WxLoadDataThread(this).start();
        					}
	            } else if (payResult.equalsIgnoreCase("fail")) {  
	            	AlertDialogs.showAlert(WxCardOderActivity.this,"支付失败！","知道了");
	            } else if (payResult.equalsIgnoreCase("cancel")) {  
	            	// Any other pay_result value shows nothing.
	            	AlertDialogs.showAlert(WxCardOderActivity.this,"用户取消了支付","知道了");
	            }  
	        }  
	    }	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wx_oder_history);
		// context21 has to be set first, because the resource lookup just below and every later
		// helper read it.
		context21 = this;
		
		//取到银联控件类型
		unionPayMode = context21.getResources().getString(R.string.unionpay_mode);

		// 返回
		this.backButton = ((Button) findViewById(R.id.consume_back));
		this.backButton.setOnClickListener(new CloseListener(this));
		
		savePageNoText = (TextView)findViewById(R.id.save_pageNo);
		this.choiceConditions = (LinearLayout) findViewById(R.id.choice_conditions);
		/** 选择条件 */
		this.selectionConditions = (LinearLayout) findViewById(R.id.selection_conditions);

		/** 金额 */
		this.numberInput = (EditText) findViewById(R.id.number1);

		this.startDateInput = (EditText) findViewById(R.id.dateFrom);
		// Both date fields start at the current date, which passes all three date checks until the
		// user changes them.
		this.startDateInput.setText(DateUtil.getCurrentDate());
		
		// 结束日期选择layout
		this.selectEndDateLayout = (LinearLayout) findViewById(R.id.select_end_date);
		// 初始日期layout
		this.selectStartDateLayout = (LinearLayout) findViewById(R.id.select_start_date);

		this.endDateInput = (EditText) findViewById(R.id.endDate);
		this.endDateInput.setText(DateUtil.getCurrentDate());
		// 微信订单查询
		this.editCardOderNo = (EditText) findViewById(R.id.edit_card_oderno);

		this.orderNoInput = (EditText) findViewById(R.id.orderNo);

		this.webSourceCheck = (CheckBox) findViewById(R.id.source_web);

		this.phoneSourceCheck = (CheckBox) findViewById(R.id.source_phone);

		this.conditionsSearchButton = (Button) findViewById(R.id.conditions_search);

		/****** 查询开始 ******/
		this.searchButton = (Button) findViewById(R.id.search);
		// The search button's listener is built here; the other listeners come from fields built
		// with the object.
		this.searchButton.setOnClickListener(new WxSubmitClickListener(this));
		
		/** 条件查询 */
		this.conditionsSearchButton.setOnClickListener(this.conditionsSearchListener);
		
		/** 网站渠道 查询 */
		this.webSourceCheck.setOnClickListener(this.webSourceListener);

		/** 手机渠道查询 */
		this.phoneSourceCheck.setOnClickListener(this.phoneSourceListener);

		/** 结束日期 */
		this.selectEndDateLayout.setOnClickListener(new EndDatePickListener(this));
		
		/** 初始日期 */
		this.selectStartDateLayout.setOnClickListener(new StartDatePickListener(this));
		
		((TextView) findViewById(R.id.title_text)).setText(context21.getResources().getString(R.string.card_query_card_order_weixin));
		
		loadingLayout = (LinearLayout)findViewById(R.id.loading);
		
        searchContent = (FrameLayout)findViewById(R.id.search_content);
        
        // Set last, so createTabView only works after onCreate has completed.
        inflater = LayoutInflater.from(context21);
        
        prefCheck = (CheckBox)findViewById(R.id.chk_pref);
	}

	@Override
	public void run() {
		// Reads tn when run() executes; the value must already be stored for the plugin to receive
		// it.
		Message m = handler19.obtainMessage(6,tn);
		m.sendToTarget();
	}

}
