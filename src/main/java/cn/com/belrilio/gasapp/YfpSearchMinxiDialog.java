/*
 * Activity for querying card detail records by date range or by month, limited to about three
 * months back. onCreate binds the views, defaults both dates to today and the month to the current
 * year-month, prefills the card number from GasCardApi.cardNo and attaches helper listeners.
 * initTabs builds four result tabs, each a TextView tagged with a hidden PullToRefreshView that is
 * itself tagged with a DialogSelectionState. selectTab swaps which list is visible and, the first
 * time a tab's checks pass, starts two query threads. It uses the secondary card number when one
 * was entered and the main card number otherwise. The static helpers take the activity explicitly
 * as owner and update its fields and views.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.model.RechargeItem;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.IdCardRegion;
import cn.com.belrilio.util.IdCardUtils;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.StringHolder;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnFooterRefreshListener;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

import java.util.Calendar;
import java.util.List;

public class YfpSearchMinxiDialog extends BaseActivity {

	/**
	 * Shared by every instance; showCardDetail writes selectedCompName with the province name that
	 * IdCardRegion derives from the card number.
	 */
	public static String selectedCardNo;
	public static String selectedProvince;
	public static String selectedCardPrefix;
	public static String selectedCompName;
	/**
	 * Created once at class load; selectTab reads the current time from its own local Calendar
	 * instead.
	 */
	public static java.util.Calendar calendar = java.util.Calendar.getInstance();
						
	/**
	 * External-storage data path, fixed when the class loads.
	 */
	private static final String dataDirectory = Environment
			.getExternalStorageDirectory()
			+ "/zhongguoshihua/data/";

	Context context22;

	private LinearLayout selectMonthLayout;
	private LinearLayout selectCardNoLayout;

	LinearLayout selectionConditionsLayout;
	private LinearLayout selectStartDateLayout;
	private LinearLayout selectEndDateLayout;
	
	LinearLayout choiceConditionsLayout;

	private TextView warnText;
	private Button searchButton;
	private Button conditionsSearchButton;
	private Button fukaSearchButton;

	private Button backButton;
	
	LinearLayout loadingLayout;

	EditText cardNoEdit;
	// 起始日期、结束日期、月份
	EditText dateFromEdit;
	EditText endDateEdit;
	EditText monthFromEdit;

	TextView saveTimeText;
	StringHolder dataHelper = new StringHolder();

	// 副卡查询用的视图控件
	EditText cardFkNoEdit;
	TextView compNameText;
	TextView compNoText;
	TextView cardNoText;
	TextView cleanText;
	TextView cardProvinceText;
	
	LinearLayout monthLayout;
	LinearLayout startDateLayout;

	// 月和日的checkbox
	CheckBox monthCheckBox;
	CheckBox dateCheckBox;
	
	LinearLayout endDateLayout;
	
	LinearLayout rechargeGoodsLine;
	
	TextView dialogTitleText;
	
	EditText loginNameEdit;

	CheckBox rememberLoginCheck;
	
	private LayoutInflater inflater;

	/**
	 * showLoadResult treats null, empty and "0" as meaning there is no further page.
	 */
	String nextPageToken;
	
	List dataList;
	
	boolean isRequesting;
	
	int selectedIndex;
	
	/**
	 * These counters are zeroed before every new query in selectTab and in saveLoginAndQuery.
	 */
	long totalCountA;
	long totalCountB;
	
	long loadedCountA;
	long loadedCountB;
	long loadedCountC;
	
	boolean requestPending = false;


	// 两个选择框的开关
	private View.OnClickListener monthCheckListener = new OptionOneClickListener(
			YfpSearchMinxiDialog.this);

	private View.OnClickListener dateCheckListener = new OptionTwoClickListener(
			YfpSearchMinxiDialog.this);

	private FrameLayout searchContent;	
	
	private View.OnClickListener conditionsSearchListener = new ShowResultListener(
			YfpSearchMinxiDialog.this);

	
	private PullToRefreshView.OnHeaderRefreshListener headerRefreshListener = new HeaderRefreshListener4(
			YfpSearchMinxiDialog.this);

	private PullToRefreshView.OnFooterRefreshListener footerRefreshListener = new FooterRefreshListener4(
			YfpSearchMinxiDialog.this);
	
	/**
	 * Decides in saveLoginAndQuery between starting InitDataThread and resetting the counters for
	 * NotifyEmptyThread.
	 */
	boolean autoLogin = false;

	@SuppressLint("HandlerLeak")
	Handler handler20 = new ResultMessageHandler(
			this);

	boolean isDataLoaded = false;
	/**
	 * The tab whose list is visible; null until selectTab first runs.
	 */
	View selectedTabView = null;

	int pageNo = 1;
	/**
	 * Reset to 0 before a main-card query in selectTab.
	 */
	int offset = 0;
	
	String dateFromValue = "";
	String endDateValue = "";
	String monthValue = "";
	String cardNoValue = "";

	/**
	 * Evaluated once when the activity object is constructed, not on each use.
	 */
	boolean sdCardMounted = Environment.getExternalStorageState().equals(
			Environment.MEDIA_MOUNTED);

	private View.OnClickListener clearClickListener = new ClearSearchClickListener(
			YfpSearchMinxiDialog.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.bill_card_info_fuka);
		
		context22 = this;
		
		// 关闭界面
		backButton = (Button) findViewById(R.id.consume_back);
		warnText = (TextView) findViewById(R.id.warntext);
		backButton.setOnClickListener(new CloseClickListener4(
				YfpSearchMinxiDialog.this));
		warnText.setText("*温馨提示:预分配明细查询只能查询最近三个月的数据");

		dateCheckBox = (CheckBox) findViewById(R.id.source_date);
		// selectTab picks month or date mode from monthLayout's visibility, not from these check
		// boxes directly.
		dateCheckBox.setChecked(true);
		
		monthCheckBox = (CheckBox) findViewById(R.id.source_month);
		
		// 月份时间段
		startDateLayout = (LinearLayout)findViewById(R.id.layout_startDate);
		endDateLayout = (LinearLayout)findViewById(R.id.layout_endDate);
		
		
		monthLayout = (LinearLayout)findViewById(R.id.layout_month);
		
		saveTimeText = (TextView)findViewById(R.id.save_time);
		

		choiceConditionsLayout = (LinearLayout)findViewById(R.id.choice_conditions);
		selectionConditionsLayout = (LinearLayout)findViewById(R.id.selection_conditions);
		
		selectCardNoLayout = (LinearLayout)findViewById(R.id.select_card_no);

		// 起始日期
		dateFromEdit = (EditText)findViewById(R.id.dateFrom);
		dateFromEdit.setText(DateUtil.getCurrentDate());
		selectEndDateLayout = (LinearLayout)findViewById(R.id.select_end_date);
		selectStartDateLayout = (LinearLayout)findViewById(R.id.select_start_date);
		endDateEdit = (EditText)findViewById(R.id.endDate);
		// Both dates start as today, so the initial range passes the begin-not-after-end check.
		endDateEdit.setText(DateUtil.getCurrentDate());
		
		// 起始月份日期
		monthFromEdit = (EditText)findViewById(R.id.monthFrom);
		monthFromEdit.setText(DateUtil.getYearMonth());
		selectMonthLayout = (LinearLayout)findViewById(R.id.select_month);
		
		cardNoEdit = (EditText)findViewById(R.id.edit_card_no);
		cardNoEdit.setText(GasCardApi.cardNo);
		
		// 条件查询
		conditionsSearchButton = (Button)findViewById(R.id.conditions_search);
		// 结果查询
		searchButton = (Button)findViewById(R.id.search);

		compNameText = (TextView) findViewById(R.id.bill_compName);
		compNoText = (TextView) findViewById(R.id.bill_compNo);
		cardProvinceText = (TextView) findViewById(R.id.bill_cardProvince);

		cardFkNoEdit = (EditText) findViewById(R.id.edit_card_fkno);
		// No soft keyboard input type is set; fillCardFkNo writes the text into this field.
		cardFkNoEdit.setInputType(InputType.TYPE_NULL);
		cardNoText = (TextView) findViewById(R.id.bill_card_no);

		fukaSearchButton = (Button) findViewById(R.id.fuka_search);

		cleanText = (TextView) findViewById(R.id.clean);
		cleanText.setOnClickListener(clearClickListener);
		
		cardFkNoEdit
				.setOnClickListener(new ReportDialogClickListener(
						YfpSearchMinxiDialog.this));

		fukaSearchButton
				.setOnClickListener(new ReportDialogListener(
						YfpSearchMinxiDialog.this));

		// 条件查询响应的方法
		searchButton.setOnClickListener(new ReloadListener(this));

		// 两个CHECK框事件
		monthCheckBox.setOnClickListener(monthCheckListener);
		dateCheckBox.setOnClickListener(dateCheckListener);

		conditionsSearchButton.setOnClickListener(conditionsSearchListener);

		selectMonthLayout.setOnClickListener(new FromDateClickListener(
				YfpSearchMinxiDialog.this));
		selectEndDateLayout.setOnClickListener(new ToDateClickListener(
				YfpSearchMinxiDialog.this));
		selectStartDateLayout.setOnClickListener(new PeriodDateClickListener(
				YfpSearchMinxiDialog.this));

		selectCardNoLayout.setOnClickListener(new SearchClickListener2(
				YfpSearchMinxiDialog.this));

		TextView titleText = (TextView)findViewById(R.id.title_text);
		titleText.setText("预分配明细查询");
				
		loadingLayout = (LinearLayout)findViewById(R.id.loading);
		
		searchContent = (FrameLayout) findViewById(R.id.search_content);
		
		// createTab uses this inflater, so tabs can only be built after onCreate.
		inflater = LayoutInflater.from(context22);
	}

	/**
	 * Builds one result tab. The label gets a width of (screen width - 50) / 4, e.g. (1080 - 50) /
	 * 4 = 257 on a 1080-px screen. Its tag is a new, hidden PullToRefreshView that is added to
	 * searchContent with the shared header and footer listeners.
	 */
	final View createTab() {
		LinearLayout l = (LinearLayout) inflater.inflate(
				R.layout.charge_history_date, null);
		int w = getWindow().getWindowManager().getDefaultDisplay()
				.getWidth();
		TextView b = (TextView) l.findViewById(R.id.date_text);
		b.setWidth((w - 50) / 4);

		PullToRefreshView list = (PullToRefreshView) inflater.inflate(
				R.layout.recharge_detail_history, null);
		
		b.setTag(list);
		// Each list carries its own state object, whose selected flag decides whether selecting
		// the tab starts a query.
		list.setTag(new DialogSelectionState(this, (byte) 0));

		searchContent.addView(list);
		list.setVisibility(View.INVISIBLE);
		
		list.setOnHeaderRefreshListener(headerRefreshListener);
		list.setOnFooterRefreshListener(footerRefreshListener);
		b.setOnClickListener(new TabClickListener4(
				YfpSearchMinxiDialog.this, b));

		return b;
	}

	// 用于处理结果类型tab的切换
	private void selectTab(
			View paramView) {
		// The previous tab, if any, is reset and its list hidden before the new one is shown.
		if (this.selectedTabView != null) {
			this.selectedTabView.setBackgroundResource(R.drawable.tab_unselected);

			PullToRefreshView local1 = (PullToRefreshView)this.selectedTabView
					.getTag();
			local1.setVisibility(View.INVISIBLE);

		}

		this.selectedTabView = paramView;
		this.selectedTabView.setBackgroundResource(R.drawable.tab_selected);

		// 设置点击页的数据显示
		final PullToRefreshView list = (PullToRefreshView)this.selectedTabView
				.getTag();
		
		list.setVisibility(View.VISIBLE);

		// 该页第一次选中时查询数据
		final DialogSelectionState state = (DialogSelectionState) list.getTag();
		
		// The flag is set only once a query starts, so reselecting this tab after a failed check
		// queries again.
		if (!(state.selected)) {

			//
			// 输入了副卡号时按副卡号查询
			//
			String cardFkNo = cardFkNoEdit.getText().toString();
			// A non-empty secondary card number takes the secondary-card path; otherwise the main
			// card number field is used.
			if (cardFkNo != null && !"".equals(cardFkNo)) {
				String beginDate = dateFromEdit.getText().toString();
				String endDate = endDateEdit.getText().toString();
				String tempCardNoEdit = cardFkNoEdit.getText().toString();
				String monthData = monthFromEdit.getText().toString();
				Long value = 0L;
				
				// Dashes, whitespace and colons are stripped so both dates compare as integers; a
				// begin date later than the end date gives a positive difference, and any other
				// leftover character makes Long.valueOf throw. This check runs in month mode too.
				value = Long.valueOf(
						dateFromEdit.getText().toString()
						.replaceAll("[-\\s:]", ""))- Long.valueOf(
								endDateEdit.getText().toString().replaceAll("[-\\s:]", ""));
					
				// 开始日期大于结束日期报错
				if (value > 0) {
					// On a bad range, both the loading view and the list are hidden, and the state
					// flag stays false.
					showToast(R.string.dateTime_error);
					loadingLayout.setVisibility(View.INVISIBLE);
					list.setVisibility(View.INVISIBLE);
				} else {
					
					// 选择查询，显示月份的查询,日期的比较形式不一样
					// 选择月份查询
					if (monthLayout.getVisibility() == 0) {
						
						// Visibility 0 is View.VISIBLE, meaning month mode is on.
						String[] monthSplit;
						String nowYearData;
						int currentMonth;
						Calendar calendar = Calendar.getInstance();
						nowYearData = ""+calendar.get(Calendar.YEAR);
						
						currentMonth = calendar.get(Calendar.MONTH) + 1;
						
						monthSplit = monthData.split("-");
						
						// Year and month become a month count, (year - 1) * 12 + month, so month
						// 11 of one year and month 2 of the next are 3 apart; only a month more
						// than 3 back from now is rejected.
						int selectYearMonth = (Integer.parseInt(monthSplit[0]) - 1) * 12 + Integer.parseInt(monthSplit[1]);
						int nowYearMonth = (Integer.parseInt(nowYearData) - 1) * 12
								+ currentMonth;
						
						int date = nowYearMonth - selectYearMonth;
						
						if (date > 3) {
							
							showToast(R.string.date_error);

							// Returns without hiding the list or the loading view.
							return;
							
						}
					} else { // 选择时间查询
						
						String beginYear = ((beginDate.split("-"))[0]);
						String beginMonth = beginDate.split("-")[1];
						// Uses the same month count as month mode, comparing end with begin; days
						// are ignored, so a range from month 10 to month 2 of the next year (4
						// months) is rejected, while month 11 to month 2 passes.
						int f = (Integer.parseInt(beginYear) - 1) * 12 + Integer.parseInt(beginMonth);
						
						String endYear = (endDate.split("-"))[0];
						String endMonth = endDate.split("-")[1];
						int t = (Integer.parseInt(endYear) - 1) * 12 + Integer.parseInt(endMonth);
						
						int date1 = t - f;
						
						if (date1 > 3) {
							
							showToast(R.string.date_error);

							return;
							
						}
					}
					
					// 网络判断
					if(!NetworkUtils.isNetworkAvailable(context22)){

						String title = context22.getResources().getString(R.string.net_no);
						String okString = context22.getResources().getString(R.string.btn_ok);
						AlertDialogs.showAlertForContext(context22, title, okString);			

	                }else{
			
					loadedCountA = 0;
					loadedCountB = 0;
					totalCountA = 0;
					totalCountB = 0;
					loadedCountC = 0;
					loadingLayout.setVisibility(View.VISIBLE);

					// Marked before the threads start, so reselecting this tab later only shows
					// the list again.
					state.selected = true;

					// HeaderQueryThread gets the list to fill, and QueryTypeTwoThread gets the
					// month and both dates; the two run in parallel.
					new HeaderQueryThread(
							YfpSearchMinxiDialog.this, tempCardNoEdit,
							list).start();

					// 卡号,月份，起始时间,结束时间
					new QueryTypeTwoThread(
							YfpSearchMinxiDialog.this, tempCardNoEdit,
							monthData, beginDate, endDate).start();
				}
				}
			} else { // 没有副卡号的话
				String byDateFrom = dateFromEdit
						.getText().toString();
				String endDate = endDateEdit
						.getText().toString();
				String cardNo = cardNoEdit
						.getText().toString();
				String monthData = monthFromEdit
						.getText().toString();
				Long value = 0L;
				
				value = Long.valueOf(
						dateFromEdit.getText().toString() // 开始日期
						.replaceAll("[-\\s:]", ""))- Long.valueOf(
								endDateEdit.getText().toString().replaceAll("[-\\s:]", ""));
					
				// 开始日期大于结束日期报错
				if (value > 0) {
					showToast(R.string.dateTime_error);
					loadingLayout.setVisibility(View.INVISIBLE);
					list.setVisibility(View.INVISIBLE);
				} else {
					
					// 选择查询，显示月份的查询,日期的比较形式不一样
					// 选择月份查询
					if (monthLayout.getVisibility() == 0) {
						
						String[] monthSplit;
						String nowYearData;
						int currentMonth;
						Calendar calendar = Calendar.getInstance();
						nowYearData = ""+calendar.get(Calendar.YEAR);
						
						currentMonth = calendar.get(Calendar.MONTH) + 1;
						
						monthSplit = monthData.split("-");
						
						int selectYearMonth = (Integer.parseInt(monthSplit[0]) - 1) * 12 + Integer.parseInt(monthSplit[1]);
						int nowYearMonth = (Integer.parseInt(nowYearData) - 1) * 12
								+ currentMonth;
						
						int date = nowYearMonth - selectYearMonth;
						
						if (date > 3) {
							
							showToast(R.string.date_error);

							return;
							
						}
					} else { // 选择时间查询
						
						String beginYear = ((byDateFrom.split("-"))[0]);
						String beginMonth = byDateFrom.split("-")[1];
						int f = (Integer.parseInt(beginYear) - 1) * 12 + Integer.parseInt(beginMonth);
						
						String endYear = (endDate.split("-"))[0];
						String endMonth = endDate.split("-")[1];
						int t = (Integer.parseInt(endYear) - 1) * 12 + Integer.parseInt(endMonth);
						
						int date1 = t - f;
						
						if (date1 > 3) {
							
							showToast(R.string.date_error);

							return;
							
						}
					}
					
					// 网络判断
					if(!NetworkUtils.isNetworkAvailable(context22)){

						String title = context22.getResources().getString(R.string.net_no);
						String okString = context22.getResources().getString(R.string.btn_ok);
						AlertDialogs.showAlertForContext(context22, title, okString);			

	                }else{
	                
						// 重初始化各种参数
						offset = 0;
						loadedCountA = 0;
						loadedCountB = 0;
						totalCountA = 0;
						totalCountB = 0;
						loadedCountC = 0;

						loadingLayout.setVisibility(View.VISIBLE);
				
				state.selected = true;
				// Main-card path: FooterQueryThread gets the list and QueryTypeZeroThread the
				// month and dates, again started in parallel.
				new FooterQueryThread(YfpSearchMinxiDialog.this,
						cardNo,
						list).start();

				// 卡号，月份，起始时间,结束时间
				new QueryTypeZeroThread(
						YfpSearchMinxiDialog.this, cardNo, monthData,
						byDateFrom, endDate).start();
					}
				}
				
				}

		}
	}

	/**
	 * Static entry point to the private selectTab for code outside this class.
	 */
	static void showTab(YfpSearchMinxiDialog owner, View view) {
		owner.selectTab(view);
	}

	// 显示卡片信息
	static void showCardDetail(YfpSearchMinxiDialog owner, CardInfo2 detail) {
		// The company name is masked by IdCardUtils.maskByType according to cardType; a null or
		// empty name shows the unknown text instead.
		if (detail.compName != null && !"".equals(detail.compName)) {
			String compName = IdCardUtils.maskByType(detail.compName, detail.cardType);
			owner.compNameText.setText(compName);
		} else {
			owner.compNameText.setText("未知");
		}
		owner.compNoText.setText(detail.compNo);
		// The province comes from the card number and is also stored in the static
		// selectedCompName.
		if (detail.cardNo == null || detail.cardNo.equals("")) {
			owner.cardProvinceText.setText("未知");
		} else {
			selectedCompName = IdCardRegion.getProvinceName(detail.cardNo);
			owner.cardProvinceText.setText(selectedCompName);
		}
		owner.cardNoText.setText(detail.cardNo);
	}

	// 弹出卡号列表选择框
	static void showCardNoList(YfpSearchMinxiDialog owner, List list) {
		// The dialog is 80% of the screen width; its height is fixed at 80% only for more than 9
		// items and is otherwise left as the layout sets it.
		LayoutInflater listInflater = LayoutInflater.from(owner.context22);
		Dialog cardDialog = new Dialog(owner.context22, R.style.dialog_simple);
		View view = owner.getLayoutInflater().inflate(R.layout.card_no_list, null);
		cardDialog.setContentView(view);
		cardDialog.setCanceledOnTouchOutside(true);
		int width = owner.getWindow().getWindowManager().getDefaultDisplay().getWidth();
		int height = owner.getWindow().getWindowManager().getDefaultDisplay().getHeight();
		view.getLayoutParams().width = (int) (width * 0.8);
		if (list.size() > 9) {
			view.getLayoutParams().height = (int) (height * 0.8);
		}
		owner.dialogTitleText = (TextView) view.findViewById(R.id.dialog_title);
		owner.dialogTitleText.setText(owner.context22.getResources().getString(R.string.card_list));
		owner.rechargeGoodsLine = (LinearLayout) view.findViewById(R.id.recharge_goods_line);
		// Each element is cast to RechargeItem and becomes a row whose click goes to
		// ItemSelectClickListener with that row's text view and this dialog; an empty list shows a
		// dialog with no rows.
		for (int i = 0; i < list.size(); i++) {
			RechargeItem item = (RechargeItem) list.get(i);
			LinearLayout line = (LinearLayout) listInflater.inflate(R.layout.recharge_goods_line, null);
			TextView cardNoView = (TextView) line.findViewById(R.id.recharge_goods_text);
			cardNoView.setText(String.valueOf(item.cardNo));
			owner.rechargeGoodsLine.addView(line);
			LinearLayout bottomLine = (LinearLayout) line.findViewById(R.id.buttom_line);
			// 最后一行不显示分隔线
			if (i + 1 == list.size()) {
				bottomLine.setVisibility(View.GONE);
			}
			line.setOnClickListener(new ItemSelectClickListener(owner, cardNoView, cardDialog));
		}
		cardDialog.show();
	}

	// 创建四个结果tab并选中第一个
	static void initTabs(YfpSearchMinxiDialog owner) {
		// Each call adds four more lists to searchContent; selecting the first tab may start its
		// first query.
		int index = owner.selectedIndex;
		View firstTab = owner.createTab();
		int currentIndex = owner.selectedIndex;
		for (int n = 0; n < 3; n++) {
			owner.createTab();
		}
		owner.selectTab(firstTab);
	}

	static void showLoadResult(YfpSearchMinxiDialog owner) {
		// The loading view is shown and then hidden in both branches; only the toast differs.
		owner.loadingLayout.setVisibility(View.VISIBLE);
		// A token that is non-null, non-empty and not "0" means more data is available.
		if (!"0".equals(owner.nextPageToken) && !"".equals(owner.nextPageToken) && owner.nextPageToken != null) {
			owner.loadingLayout.setVisibility(View.GONE);
			owner.showToast(R.string.data_more);
		} else {
			owner.loadingLayout.setVisibility(View.GONE);
			owner.showToast(R.string.no_more_data);
		}
	}

	// 保存登录名后重新查询
	static void saveLoginAndQuery(YfpSearchMinxiDialog owner) {
		// rememberLoginCheck and loginNameEdit are not set in onCreate, so they must be assigned
		// before this runs; commit writes the preferences synchronously before any query starts.
		SharedPreferences.Editor editor = owner.context22.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
		if (owner.rememberLoginCheck.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", owner.loginNameEdit.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		editor.commit();
		// Sets the shared exiting flag on AppContext before either branch runs.
		AppContext.getInstance().exiting = true;
		if (owner.autoLogin) {
			if (!NetworkUtils.isNetworkAvailable(owner.context22)) {
				String title = owner.context22.getResources().getString(R.string.net_no);
				String okString = owner.context22.getResources().getString(R.string.btn_ok);
				AlertDialogs.showAlertForContext(owner.context22, title, okString);
			} else if (!ClickThrottle.isClickTooSoon1s()) {
				new InitDataThread(owner).start();
			}
		} else if (!NetworkUtils.isNetworkAvailable(owner.context22)) {
			String title = owner.context22.getResources().getString(R.string.net_no);
			String okString = owner.context22.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(owner.context22, title, okString);
		} else {
			// The counters are zeroed before NotifyEmptyThread starts.
			owner.loadedCountA = 0;
			owner.loadedCountB = 0;
			owner.totalCountA = 0;
			owner.totalCountB = 0;
			owner.loadedCountC = 0;
			new NotifyEmptyThread(owner).start();
		}
	}

	// 副卡号输入框显示
	public final void fillCardFkNo(String paramString) {
		// Setting an empty string does not hide the clear link; it keeps its previous visibility.
		cardFkNoEdit.setText(paramString);
		// The clear link is shown only when there is text to clear.
		if (!"".equals(cardFkNoEdit.getText().toString()))
			cleanText.setVisibility(TextView.VISIBLE);
	}
	
}
