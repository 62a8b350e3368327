/*
 * Lists recharge records for a card in month tabs. Each tab owns a PullToRefreshView stacked
 * inside the searchContent FrameLayout. addDateTab links each tab to its list through view tags:
 * the tab's tag is the list, and the list's tag is a CounterState holding the month value and a
 * selected flag. selectTab shows one list and, the first time a tab is chosen and the dates are in
 * order, starts RechargeDetailLoadThread. reloadTab and the pull-to-refresh listeners fetch more
 * through RechargeDetailMoreThread, and showRecords writes the rows. Other helpers handle card
 * choice, login preferences and network checks before starting background query threads.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.RechargeItem;
import cn.com.belrilio.model.RechargeRecord3;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.StringHolder;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.Calendar;
import java.util.List;

public class RechargeDetailActivity extends BaseActivity {
	LinearLayout loadingView;
	LinearLayout recordLayout;
	CheckBox rememberCheck;
	EditText loginNameInput;
	private Button backBtn;
	private Button searchBtn;
	private Button conditionsSearchBtn;
	LinearLayout choiceConditionsLayout;
	LinearLayout conditionsLayout;
	private LinearLayout endDateLayout;
	private LinearLayout startDateLayout;	
	private LinearLayout selectCardNoLayout;
	EditText cardNoInput;
	EditText startDateInput;
	EditText endDateInput;
	Context context14;
	/**
	 * Static, so this one Calendar is shared by every instance of this activity.
	 */
	public static Calendar calendar = Calendar.getInstance();
    private FrameLayout searchContent;
    LinearLayout tabContentLayout;
    private LayoutInflater layoutInflater;
    /**
     * The month value for the first tab, read by initDateTabs. Its last two digits are treated as
     * a month from 1 to 12.
     */
    int dateIndex;
    StringHolder startDateText = new StringHolder("");
    StringHolder endDateText = new StringHolder("");
    private OnClickListener clickListener = new ToggleTabClickListener(this);
    private PullToRefreshView.OnHeaderRefreshListener headerRefreshListener = new HeaderRefreshListener2(this);
    private PullToRefreshView.OnFooterRefreshListener footerRefreshListener = new FooterRefreshListener2(this);
    /**
     * Decides in saveLoginAndQuery whether verifyAndLoad or RefreshMessageThread runs.
     */
    boolean queryRunning = false;
	/**
	 * When true, showRecords clears the list's rows and restarts numbering. When false, it appends
	 * rows to what is already there.
	 */
	boolean firstLoad;
	TextView titleView;	
	@SuppressLint("HandlerLeak")
	Handler handler = new RechargeDetailHandler(this);
	
	
	void selectTab(View tab) {
        // Only the previously selected tab is reset, and its list is hidden so it no longer shows
        // through the shared FrameLayout.
        if (selectedTab != null) {
            selectedTab.setBackgroundResource(R.drawable.tab_unselected);
            PullToRefreshView _ptr = (PullToRefreshView) selectedTab.getTag();
            _ptr.setVisibility(View.INVISIBLE);
        }
        selectedTab = tab;

        selectedTab.setBackgroundResource(R.drawable.tab_selected);
        // addDateTab sets both tags, the list on the tab and the CounterState on the list. A view
        // not made by addDateTab would fail these casts.
        PullToRefreshView ptr = (PullToRefreshView) selectedTab.getTag();
        ptr.setVisibility(View.VISIBLE);
        CounterState counter = (CounterState) ptr.getTag();
        // Loading runs once per tab. Later selections just show the list that is already filled.
        if (!counter.selected) {           
        	counter.selected = true;
        	loadingView.setVisibility(LinearLayout.VISIBLE);
        	String startDate;
        	String endDate;
    	    startDate = startDateInput.getText().toString();
    	    endDate = endDateInput.getText().toString();
    	    String cardNo = cardNoInput.getText().toString();
    	    // Removing '-', whitespace and ':' turns each date into a digit string that is
    	    // compared as a number. Any other character makes Long.valueOf throw
    	    // NumberFormatException. With both fields at their onCreate default of the current
    	    // date, the difference is 0 and loading goes ahead.
    	    Long startDateTime = Long.valueOf(startDate.replaceAll("[-\\s:]", ""));
    	    Long endDateTime = Long.valueOf(endDate.replaceAll("[-\\s:]", ""));
    	    long timeDifference = startDateTime - endDateTime;
    	    // When the start is after the end, selected is cleared again, so choosing this tab
    	    // again retries the load.
    	    if(timeDifference>0){
    	    	showToast(R.string.dateTime_error);
    	    	counter.selected = false;
				loadingView.setVisibility(LinearLayout.INVISIBLE);
    	    	ptr.setVisibility(View.INVISIBLE);
    	    	return;
    	    }
        	// The thread gets the three input texts as they are now and the list it should fill.
        	new RechargeDetailLoadThread(this,cardNo, startDate, endDate, ptr).start();
            
        }
    }

	void reloadTab(PullToRefreshView ptr) {
		// Unlike selectTab, this skips the date-order check and the selected flag, so each call
		// starts another RechargeDetailMoreThread.
		loadingView.setVisibility(LinearLayout.VISIBLE);
		String startDate = startDateInput.getText().toString();
		String endDate = endDateInput.getText().toString();
		String cardNo = cardNoInput.getText().toString();
		new RechargeDetailMoreThread(this, cardNo, startDate, endDate, ptr).start();
	}

	//弹出卡号列表供选择
	void showCardNoDialog(List list) {
		LayoutInflater inflater = LayoutInflater.from(context14);
		Dialog dialog = new Dialog(context14, R.style.dialog_simple);
		View view = getLayoutInflater().inflate(R.layout.card_no_list, null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		WindowManager wm = getWindow().getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		// The dialog takes 80% of the screen width; for example, 1080 px gives 864 px.
		view.getLayoutParams().width = (int) (width * 0.8);
		//卡号较多时限制对话框高度
		if (list.size() > 9) {
			view.getLayoutParams().height = (int) (height * 0.8);
		}
		// titleView and tabContentLayout are fields, so each call replaces them with this dialog's
		// views.
		titleView = (TextView) view.findViewById(R.id.dialog_title);
		titleView.setText(context14.getResources().getString(R.string.card_list));
		tabContentLayout = (LinearLayout) view.findViewById(R.id.recharge_goods_line);
		for (int i = 0; i < list.size(); i++) {
			// Every list element must be a RechargeItem, or this cast throws ClassCastException.
			RechargeItem card = (RechargeItem) list.get(i);
			LinearLayout line = (LinearLayout) inflater.inflate(R.layout.recharge_goods_line, null);
			TextView cardText = (TextView) line.findViewById(R.id.recharge_goods_text);
			cardText.setText(String.valueOf(card.cardNo));
			tabContentLayout.addView(line);
			LinearLayout bottomLine = (LinearLayout) line.findViewById(R.id.buttom_line);
			// The last row hides its bottom divider, so the list has no trailing line.
			if (i + 1 == list.size()) {
				bottomLine.setVisibility(View.GONE);
			}
			// Each row's listener receives that row's card-number TextView and the dialog.
			line.setOnClickListener(new DateOptionSelectListener(this, cardText, dialog));
		}
		dialog.show();
	}

	//把查询到的充值记录添加到列表中
	void showRecords(List list, PullToRefreshView ptr) {
		// Rows go into the card_recharge_detail_row container inside the given list, so each tab
		// keeps its own rows.
		LinearLayout rowLayout = (LinearLayout) ptr.findViewById(R.id.card_recharge_detail_row);
		if (list.size() == 0) {
			// An empty page on a first load hides the list. An empty page while appending leaves
			// the existing rows in place.
			if (firstLoad) {
				ptr.setVisibility(View.INVISIBLE);
			}
		} else {
			if (firstLoad) {
				rowLayout.removeAllViews();
				// nextId is static, so numbering is shared by all tabs. It restarts at 1 on a
				// first load and continues across appended pages.
				CounterState.nextId = 1;
			}
			// Any non-empty result hides the card-number conditions and shows
			// choiceConditionsLayout.
			conditionsLayout.setVisibility(View.GONE);
			choiceConditionsLayout.setVisibility(View.VISIBLE);
			LayoutInflater inflater = LayoutInflater.from(context14);
			for (RechargeRecord3 record : (List<RechargeRecord3>) list) {
				// Each row overwrites the recordLayout field, so after the loop it points at the
				// last row added.
				recordLayout = (LinearLayout) inflater.inflate(R.layout.search_recharge_detail, null);
				rowLayout.addView(recordLayout);
				((TextView) recordLayout.findViewById(R.id.consume_date))
						.setText(String.valueOf(CounterState.nextId++));
				((TextView) recordLayout.findViewById(R.id.transaction_time)).setText(record.transactionTime);
				((TextView) recordLayout.findViewById(R.id.order_sources)).setText(record.orderSource);
				((TextView) recordLayout.findViewById(R.id.refueling_number)).setText(record.refuelingNumber);
				((TextView) recordLayout.findViewById(R.id.recharge_amounts)).setText(record.rechargeAmount);
			}
		}
	}
	
	public final void verifyAndLoad() {		
		// Returns without doing anything when ClickThrottle.isClickTooSoon2s reports true.
		if(ClickThrottle.isClickTooSoon2s())
			return;	
		
		//判断网络是否正常
		if (!NetworkUtils.isNetworkAvailable(context14)) {
        	String message = context14.getResources().getString(R.string.net_no);
        	String btnText = context14.getResources().getString(R.string.btn_ok);
        	AlertDialogs.showAlertForContext(context14, message, btnText);
        } else {
        	// The network check runs on the caller's thread, and the query runs on a new thread.
        	new RecordListQueryThread(this).start(); 
        }
	}
	View selectedTab = null;
	final View addDateTab(int counter) {
        LinearLayout tabContentLayout = (LinearLayout) layoutInflater.inflate(R.layout.charge_history_date, null);
        WindowManager wm = getWindow().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        TextView dateText = (TextView) tabContentLayout.findViewById(R.id.date_text);
        // Four tabs share the screen width minus 50 px. For example, 1080 px gives (1080 - 50) / 4
        // = 257 px per tab with integer division.
        dateText.setWidth((width-50)/4);
        PullToRefreshView ptr = (PullToRefreshView) layoutInflater.inflate(R.layout.recharge_detail_history, null);

        dateText.setTag(ptr);
        CounterState counterState = new CounterState();
        counterState.count = counter;
        ptr.setTag(counterState);

        searchContent.addView(ptr);
        // Lists start hidden; selectTab makes the chosen one visible.
        ptr.setVisibility(View.INVISIBLE);
        ptr.setOnHeaderRefreshListener(headerRefreshListener);
        ptr.setOnFooterRefreshListener(footerRefreshListener);

        dateText.setOnClickListener(new TabClickListener(this, dateText));

        // The returned view is the clickable tab, not the inflated container, so selectTab can
        // read the list from its tag.
        return dateText;
    }

	//创建当前月及之前三个月的标签，并选中当前月
	void initDateTabs() {
		// The tab for dateIndex is created first, then the three earlier months are added, and
		// this first tab is selected at the end.
		View firstTab = addDateTab(dateIndex);
		int month = dateIndex;
		for (int i = 0; i < 3; i++) {
			month--;
			//跨年时回到上一年的12月
			if (month % 100 == 0) {
				// For example, 501 steps down to 500; its last two digits are 00, so it becomes (5
				// - 1) * 100 + 12 = 412.
				month = (month / 100 - 1) * 100 + 12;
			}
			addDateTab(month);
		}
		selectTab(firstTab);
	}

	void saveLoginAndQuery() {
		// commit writes synchronously, and its boolean result is ignored.
		SharedPreferences.Editor editor = context14.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
		if (rememberCheck.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", loginNameInput.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			// Unchecking stores an empty login name together with isSave false.
			editor.putString("login_input_name", "");
		}
		editor.commit();
		// This shared AppContext flag is what RechargeGuaGuaActivity.onCreate checks to hide its
		// phone rows.
		AppContext.getInstance().exiting = true;
		if (queryRunning) {
			verifyAndLoad();
		} else {
			new RefreshMessageThread(this).start();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_detail_search);
		context14 = this;
		backBtn = (Button) this.findViewById(R.id.consume_back);
		backBtn.setOnClickListener(new FinishClickListener3(this));//点击“返回”
		choiceConditionsLayout = (LinearLayout)this.findViewById(R.id.choice_conditions);//搜索条件选择容器Layout(用于控制该布局显示与否)
		conditionsLayout = (LinearLayout)this.findViewById(R.id.selection_conditions);//搜索条件布局（“输入卡号”）
		selectCardNoLayout = (LinearLayout)this.findViewById(R.id.select_card_no);
		startDateInput = (EditText)this.findViewById(R.id.dateFrom);//点击“开始时间”
		// Both dates start at the current date, so the first date-order check in selectTab passes.
		startDateInput.setText(DateUtil.getCurrentDate());
		endDateLayout = (LinearLayout)this.findViewById(R.id.select_end_date);
		startDateLayout = (LinearLayout)this.findViewById(R.id.select_start_date);
		endDateInput = (EditText)this.findViewById(R.id.endDate);
		endDateInput.setText(DateUtil.getCurrentDate());
		cardNoInput = (EditText)this.findViewById(R.id.edit_card_no);
		cardNoInput.setText(GasCardApi.cardNo);
		//记录搜索按钮
		conditionsSearchBtn = (Button) this.findViewById(R.id.conditions_search);
		searchBtn = (Button) this.findViewById(R.id.search);//查询
		searchBtn.setOnClickListener(new ReloadClickListener(this));
		conditionsSearchBtn.setOnClickListener(clickListener);
		endDateLayout.setOnClickListener(new RechargeDetailEndDateClickListener(this));
		startDateLayout.setOnClickListener(new RechargeDetailStartDateClickListener(this));
		selectCardNoLayout.setOnClickListener(new RechargeDetailClickListener(this));
		((TextView)this.findViewById(R.id.title_text)).setText(context14.getResources().getString(R.string.recharge_detail_search));
		loadingView = (LinearLayout) this.findViewById(R.id.loading);
		searchContent = (FrameLayout)findViewById(R.id.search_content);
		// layoutInflater must be set here before addDateTab runs, because addDateTab inflates with
		// it.
		layoutInflater  = LayoutInflater.from(context14);
	}
}
