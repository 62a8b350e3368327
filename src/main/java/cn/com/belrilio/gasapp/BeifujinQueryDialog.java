/*
 * Date-range query screen built from four month tabs: the current month and the three before it.
 * Each tab view carries its PullToRefreshView as a tag, and that view carries a QueryState as its
 * tag, so selectTab can switch the visible list and decide whether to load. Fresh loads and page
 * appends are started as threads by selectTab and loadMoreRecords using the two date inputs, and
 * showRecords fills a tab's rows. initTabs needs onCreate to have run first, since it uses the
 * inflater, content frame and date inputs.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.model.RechargeItem;
import cn.com.belrilio.model.RechargeRecord3;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.StringHolder;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnFooterRefreshListener;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

import java.util.Calendar;
import java.util.List;

@SuppressLint("HandlerLeak")
public class BeifujinQueryDialog extends BaseActivity{
	/**
	 * Progress indicator shown while a query thread is running.
	 */
	LinearLayout loadingLayout;
	private FrameLayout contentFrame;
	private LayoutInflater inflater;
	private Button searchButton;
	private Button conditionsSearchButton;
	private Button backButton;
	public static Calendar calendar = Calendar.getInstance();
	TextView dialogTitle;
	CheckBox rememberCheckBox;
	EditText nameInput;
	LinearLayout goodsLayout;
	EditText dateFromInput;
	StringHolder fromDateValue = new StringHolder("");
	StringHolder toDateValue = new StringHolder("");
	private LinearLayout endDateLayout,startDateLayout;// 选择起始结束日期
	LinearLayout rowLayout;
	EditText endDateInput;
	private View.OnClickListener conditionsClickListener = new ShowQueryPanelListener(this);
	private OnHeaderRefreshListener headerRefreshListener = new HeaderRefreshListener6(this);
	private OnFooterRefreshListener footerRefreshListener = new FooterRefreshListener6(this);
	LinearLayout selectionLayout;
	LinearLayout choiceLayout;
	Context	context2;
	/**
	 * When true, showRecords replaces a tab's rows and restarts numbering; when false, new rows
	 * are appended after the existing ones.
	 */
	boolean clearOnLoad;
	/**
	 * Encoded as year times 100 plus month, which initTabs relies on to step back across a year
	 * boundary.
	 */
	int currentYearMonth;
	/**
	 * Chooses the branch in saveLoginAndQuery: true starts InitThread after the throttle and
	 * network checks, false starts RefreshMessageThread2.
	 */
	boolean loginMode = false;
	Handler handler2 = new QueryHandler(this);
	//保存选择的消费记录tab
	View selectedTab = null;
	//保存查询的页码
	String selectedPage = "0";

	/**
	 * Moves the highlight and visibility from the previous tab to this one. It starts a refresh
	 * only if the tab's QueryState has hasMore false; setting hasMore to true before the thread
	 * starts stops a reselect of the same tab from loading it twice.
	 */
	void selectTab(View tab) {
		if(selectedTab != null) {
			selectedTab.setBackgroundResource(R.drawable.tab_unselected);
			((PullToRefreshView)selectedTab.getTag()).setVisibility(View.INVISIBLE);
		}
		selectedTab = tab;
		selectedTab.setBackgroundResource(R.drawable.tab_selected);
		
		PullToRefreshView recordsView = (PullToRefreshView)selectedTab.getTag();
		recordsView.setVisibility(View.VISIBLE);
		QueryState state = (QueryState)recordsView.getTag();
		if(!state.hasMore){
			state.hasMore = true;
			// get data
			loadingLayout.setVisibility(View.VISIBLE);
			String dateFromStr = dateFromInput.getText().toString();
			String dateToStr = endDateInput.getText().toString();
			// Removing '-', whitespace and ':' turns text like YYYY-MM-DD into the number
			// YYYYMMDD, so the two inputs compare numerically when both use the same format. Empty
			// or other text makes valueOf throw NumberFormatException.
			Long dateFrom = Long.valueOf(dateFromStr.replaceAll("[-\\s:]", ""));
			Long dateTo = Long.valueOf(dateToStr.replaceAll("[-\\s:]", ""));
			if(dateFrom - dateTo > 0){
				showToast(R.string.dateTime_error);
				// Resetting hasMore lets the next selection of this tab try again once the range
				// is corrected.
				state.hasMore = false;
				loadingLayout.setVisibility(View.INVISIBLE);// 进度条
				recordsView.setVisibility(View.INVISIBLE);
			}else{
				new RefreshQueryThread(this,dateFromStr, dateToStr, recordsView).start();
			}
		}
	}

	/**
	 * Appends the next page for a tab that is already loaded; unlike selectTab, it does not check
	 * that the start date comes before the end date.
	 */
	void loadMoreRecords(PullToRefreshView recordsView) {
		loadingLayout.setVisibility(View.VISIBLE);
		String dateFromStr = dateFromInput.getText().toString();
		String dateToStr = endDateInput.getText().toString();
		new LoadMoreQueryThread(this, dateFromStr, dateToStr, recordsView).start();
	}

	/**
	 * Lists each card number in a dialog sized to 80% of the screen width. Height is set to 80% of
	 * the screen only above nine entries, so shorter lists keep the layout's own height. With
	 * three cards, only the first two rows keep their divider.
	 */
	void showCardList(List list) {
		LayoutInflater listInflater = LayoutInflater.from(context2);
		Dialog cardDialog = new Dialog(context2, R.style.dialog_simple);
		View dialogView = getLayoutInflater().inflate(R.layout.card_no_list, null);
		cardDialog.setContentView(dialogView);
		cardDialog.setCanceledOnTouchOutside(true);
		int screenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
		dialogView.getLayoutParams().width = (int) (screenWidth * 0.8);
		if (list.size() > 9) {
			dialogView.getLayoutParams().height = (int) (screenHeight * 0.8);
		}
		dialogTitle = (TextView) dialogView.findViewById(R.id.dialog_title);
		dialogTitle.setText(context2.getResources().getString(R.string.card_list));
		goodsLayout = (LinearLayout) dialogView.findViewById(R.id.recharge_goods_line);
		for (int i = 0; i < list.size(); i++) {
			RechargeItem card = (RechargeItem) list.get(i);
			LinearLayout line = (LinearLayout) listInflater.inflate(R.layout.recharge_goods_line, null);
			((TextView) line.findViewById(R.id.recharge_goods_text))
					.setText(new StringBuilder(String.valueOf(card.cardNo)).toString());
			goodsLayout.addView(line);
			LinearLayout bottomLine = (LinearLayout) line.findViewById(R.id.buttom_line);
			// no divider under the last card
			if (i + 1 == list.size()) {
				bottomLine.setVisibility(View.GONE);
			}
		}
		cardDialog.show();
	}

	/**
	 * Fills a tab's row container from RechargeRecord3 items, numbering rows through the shared
	 * QueryState.pageIndex. An empty result hides the tab on a fresh load and changes nothing on
	 * an append. A non-empty result hides selection_conditions and shows choice_conditions.
	 */
	void showRecords(List list, PullToRefreshView recordsView) {
		LinearLayout rowsLayout = (LinearLayout) recordsView.findViewById(R.id.card_recharge_detail_row);
		if (list.size() == 0) {
			if (clearOnLoad) {
				recordsView.setVisibility(View.INVISIBLE);
			}
		} else {
			if (clearOnLoad) {
				rowsLayout.removeAllViews();
				// pageIndex is static, so every tab shares one counter. A fresh load restarts
				// numbering at 1.
				QueryState.pageIndex = 1;
			}
			selectionLayout.setVisibility(View.GONE);
			choiceLayout.setVisibility(View.VISIBLE);
			LayoutInflater rowInflater = LayoutInflater.from(context2);
			// Each record takes the current counter value and then advances it: after a fresh load
			// of 10 rows the counter is 11, so the next appended page starts at 11.
			for (RechargeRecord3 record : (List<RechargeRecord3>) list) {
				rowLayout = (LinearLayout) rowInflater.inflate(R.layout.beifujin_result_row, null);
				rowsLayout.addView(rowLayout);
				((TextView) rowLayout.findViewById(R.id.txt_no))
						.setText(new StringBuilder(String.valueOf(QueryState.pageIndex++)).toString());
				((TextView) rowLayout.findViewById(R.id.txt_time)).setText(record.time);
				((TextView) rowLayout.findViewById(R.id.txt_address)).setText(record.address);
				((TextView) rowLayout.findViewById(R.id.txt_money)).setText(record.money);
			}
		}
	}
	
	/**
	 * Builds one tab and its list; the tab width is (screenWidth - 50) / 4 so four fit in a row,
	 * and a 1080-pixel screen gives 257. The list is stacked hidden in contentFrame and shares the
	 * header and footer listeners with the other tabs. QueryState.rowCount stores the index passed
	 * in, which initTabs supplies as a year-month value.
	 */
	final View createTab(int index) {
		LinearLayout title = (LinearLayout) inflater.inflate(R.layout.charge_history_date, null);
		Display display = getWindow().getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		TextView tabText = (TextView) title.findViewById(R.id.date_text);
		tabText.setWidth((screenWidth - 50) / 4);
		PullToRefreshView recordsView = (PullToRefreshView) inflater.inflate(R.layout.beifujin_result_main, null);
		tabText.setTag(recordsView);
		QueryState state = new QueryState();
		state.rowCount = index;
		recordsView.setTag(state);
		contentFrame.addView(recordsView);
		recordsView.setVisibility(View.INVISIBLE);

		recordsView.setOnHeaderRefreshListener(headerRefreshListener);
		recordsView.setOnFooterRefreshListener(footerRefreshListener);
		tabText.setOnClickListener(new TabClickListener5(this,tabText));
		return tabText;
	}

	/**
	 * Creates the current-month tab first and selects it last, which starts its first load.
	 */
	void initTabs() {
		View firstTab = createTab(currentYearMonth);
		int yearMonth = currentYearMonth;
		// the three previous months, wrapping to December of the year before
		for (int i = 0; i < 3; i++) {
			yearMonth--;
			// A value ending in 00 means the decrement crossed January, so it becomes 12 of the
			// previous year: a value ending in 02 yields 01, then 12 and 11 of the year before.
			if (yearMonth % 100 == 0) {
				yearMonth = (yearMonth / 100 - 1) * 100 + 12;
			}
			createTab(yearMonth);
		}
		selectTab(firstTab);
	}

	/**
	 * Saves or clears the remembered login name under SHUserInfo according to the checkbox. It
	 * then starts either the login thread or a message refresh.
	 */
	void saveLoginAndQuery() {
		SharedPreferences.Editor editor = context2.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
		if (rememberCheckBox.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", nameInput.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		editor.commit();
		AppContext.getInstance().exiting = true;
		if (loginMode) {
			// A click inside the throttle window is ignored entirely: no alert and no thread.
			if (!ClickThrottle.isClickTooSoon2s()) {
				if (!NetworkUtils.isNetworkAvailable(context2)) {
					String message = context2.getResources().getString(R.string.net_no);
					String buttonText = context2.getResources().getString(R.string.btn_ok);
					AlertDialogs.showAlertForContext(context2, message, buttonText);
				} else {
					new InitThread(this).start();
				}
			}
		} else {
			new RefreshMessageThread2(this).start();
		}
	}
	
	/**
	 * {@inheritDoc}
	 *
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// Wires views and listeners only; no tab is created here. Both date inputs start at
		// DateUtil's current date, so the initial range covers one day.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.beifujin_query);
		context2=this;
		backButton = (Button) findViewById(R.id.consume_back);
		backButton.setOnClickListener(new CloseClickListener8(this));
		
		//抽屉式查询面板
		choiceLayout = (LinearLayout) findViewById(R.id.choice_conditions);
		selectionLayout = (LinearLayout) findViewById(R.id.selection_conditions);
		dateFromInput = (EditText) findViewById(R.id.dateFrom);
		dateFromInput.setText(DateUtil.getCurrentDate());
		endDateLayout = (LinearLayout) findViewById(R.id.select_end_date);
		startDateLayout=(LinearLayout) findViewById(R.id.select_start_date);
		endDateInput = (EditText) findViewById(R.id.endDate);
		endDateInput.setText(DateUtil.getCurrentDate());
		conditionsSearchButton = (Button) findViewById(R.id.conditions_search);
		//查询页面的查询按钮
		searchButton=(Button) findViewById(R.id.search);
		searchButton.setOnClickListener(new RetryClickListener(this));
		conditionsSearchButton.setOnClickListener(conditionsClickListener);
		endDateLayout.setOnClickListener(new BeifujinQueryEndDateClickListener(this));
		startDateLayout.setOnClickListener(new BeifujinQueryStartDateClickListener(this));
		TextView title_text=(TextView) findViewById(R.id.title_text);
		title_text.setText(context2.getResources().getString(R.string.trade_detail_search));
		loadingLayout = (LinearLayout) findViewById(R.id.loading);
		contentFrame  = (FrameLayout)findViewById(R.id.search_content);
		inflater = LayoutInflater.from(context2);
	}

}
