/*
 * Shows a user's allocation orders as a numbered, pageable list filtered by card number and a date
 * range. onCreate fills both date fields with the current date and the card field with the static
 * GasCardApi.cardNo, then attaches one listener object to each button, picker row and
 * pull-to-refresh edge. searchOrders checks that the range is in order and that the network is up,
 * then shows the loading layout and starts FetchOrdersThread. showOrderList either rebuilds the
 * list or appends to it, and rowNumber carries the numbering from one page to the next. The static
 * helpers take the activity as a parameter and work on its package-private fields, so listener and
 * handler classes in the package can drive the screen.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.AllocationOrder;
import cn.com.belrilio.model.RechargeItem;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.DecimalUtils;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.StringHolder;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnFooterRefreshListener;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("HandlerLeak")
public class GcardAllocationOrderActivity extends BaseActivity {
	private Button backButton;  
	LinearLayout loadingLayout;
	/**
	 * Static, so the one Calendar created at class load is shared by every instance and by any
	 * class that reads it.
	 */
	public static Calendar calendar = Calendar.getInstance();
	/**
	 * showOrderList hides selectionConditionsLayout and shows choiceConditionsLayout as soon as at
	 * least one row is rendered.
	 */
	LinearLayout choiceConditionsLayout,  selectionConditionsLayout;
	private LinearLayout selectCardNoLayout, selectStartDateLayout, selectEndDateLayout;
	
	private Button fukaSearchButton, conditionsSearchButton;
	private Button searchButton;
	LinearLayout orderListLayout, orderRowLayout;
	PullToRefreshView refreshView;
	/**
	 * 条件查询按钮点击事件
	 */
	private View.OnClickListener conditionsSearchListener = new ToggleViewClickListener(this);
	LayoutInflater inflater;
	int pageIndex = 0;
	private  OnHeaderRefreshListener headerRefreshListener = new HeaderRefreshListener10(this);
	private OnFooterRefreshListener footerRefreshListener = new FooterRefreshListener10(this);
	Context context7;
	
	Handler handler6= new OrderListHandler(this);
	/**
	 * Starts at 1, is reset to 1 on a full reload and rises by one per rendered row, so an
	 * appended page goes on from the last number: a first page of 10 rows is numbered 1 to 10 and
	 * the next page starts at 11.
	 */
	int rowNumber = 1; // 行号
	
	boolean loading = false;
	
	StringHolder requestHelper = new StringHolder();
	
	EditText cardNoInput;
	
	EditText dateFromInput, endDateInput;
	
	// 卡号列表对话框
	LinearLayout cardLinesLayout;
	TextView dialogTitleText;
	
	EditText loginNameInput;
	CheckBox rememberCheck;
	
	/**
	 * 显示卡号列表对话框
	 */
	static void showCardListDialog(GcardAllocationOrderActivity activity, List list) {
		LayoutInflater inflater = LayoutInflater.from(activity.context7);
		Dialog dialog = new Dialog(activity.context7, R.style.dialog_simple);
		View view = activity.getLayoutInflater().inflate(R.layout.card_no_list, null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		// The dialog is sized from the default display: on a display 1080 pixels wide it is 864
		// pixels wide.
		int width = activity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
		int height = activity.getWindow().getWindowManager().getDefaultDisplay().getHeight();
		view.getLayoutParams().width = (int) (width * 0.8);
		// 卡号较多时限制对话框高度
		if (list.size() > 9) {
			view.getLayoutParams().height = (int) (height * 0.8);
		}
		// The title view and the row container are stored in activity fields, so each opening of
		// the dialog replaces the references held from the last one.
		activity.dialogTitleText = (TextView) view.findViewById(R.id.dialog_title);
		activity.dialogTitleText.setText(activity.context7.getResources().getString(R.string.card_list));
		activity.cardLinesLayout = (LinearLayout) view.findViewById(R.id.recharge_goods_line);
		for (int i = 0; i < list.size(); i++) {
			RechargeItem cardInfo = (RechargeItem) list.get(i);
			LinearLayout lineLayout = (LinearLayout) inflater.inflate(R.layout.recharge_goods_line, null);
			TextView cardNoText = (TextView) lineLayout.findViewById(R.id.recharge_goods_text);
			cardNoText.setText(new StringBuilder(String.valueOf(cardInfo.cardNo)).toString());
			activity.cardLinesLayout.addView(lineLayout);
			LinearLayout bottomLine = (LinearLayout) lineLayout.findViewById(R.id.buttom_line);
			// 最后一行不显示分隔线
			if (i + 1 == list.size()) {
				bottomLine.setVisibility(View.GONE);
			}
			// Each row's listener gets that row's text view and the dialog.
			lineLayout.setOnClickListener(new SelectTextClickListener(activity, cardNoText, dialog));
		}
		dialog.show();
	}
	
	/**
	 * 显示查询结果, type为0时重新加载列表
	 */
	static void showOrderList(GcardAllocationOrderActivity activity, List list, int type) {
		// The loading indicator is hidden before any branch, so it goes away on every result,
		// empty ones included.
		activity.loadingLayout.setVisibility(View.INVISIBLE);
		if (type == 0) {
			activity.orderListLayout.removeAllViews();
			activity.rowNumber = 1;
			if (list.size() == 0) {
				((TextView) activity.findViewById(R.id.no_data_card)).setVisibility(View.VISIBLE);
				return;
			}
		} else if (list.size() == 0) {
			activity.showToast(R.string.no_more_data);
			return;
		}
		activity.selectionConditionsLayout.setVisibility(View.GONE);
		activity.choiceConditionsLayout.setVisibility(View.VISIBLE);
		activity.inflater = LayoutInflater.from(activity.context7);
		for (int i = 0; i < list.size(); i++) {
			AllocationOrder order = (AllocationOrder) list.get(i);
			// orderRowLayout is overwritten on each pass, so after the loop it holds only the last
			// row added.
			activity.orderRowLayout = (LinearLayout) activity.inflater.inflate(R.layout.allocation_order_row, null);
			activity.orderListLayout.addView(activity.orderRowLayout);
			// The row's tag holds its AllocationOrder, so code that has the row view can get the
			// order back.
			activity.orderRowLayout.setTag(order);
			((TextView) activity.orderRowLayout.findViewById(R.id.num))
					.setText(new StringBuilder(String.valueOf(activity.rowNumber++)).toString());
			((TextView) activity.orderRowLayout.findViewById(R.id.distributeId))
					.setText(new StringBuilder(String.valueOf(order.distributeId)).toString());
			((TextView) activity.orderRowLayout.findViewById(R.id.cardPrimaryNo))
					.setText(new StringBuilder(String.valueOf(order.cardPrimaryNo)).toString());
			((TextView) activity.orderRowLayout.findViewById(R.id.compName))
					.setText(new StringBuilder(String.valueOf(order.compName)).toString());
			((TextView) activity.orderRowLayout.findViewById(R.id.cardNum))
					.setText(new StringBuilder(String.valueOf(order.cardNum)).toString());
			((TextView) activity.orderRowLayout.findViewById(R.id.cardMoney))
					.setText(DecimalUtils.formatCents(new StringBuilder(String.valueOf(order.cardMoney)).toString()));
			((TextView) activity.orderRowLayout.findViewById(R.id.cardPoints))
					.setText(DecimalUtils.formatCents(new StringBuilder(String.valueOf(order.cardPoints)).toString()));
			// 余额为-1时显示"-"
			TextView balanceBeforeText = (TextView) activity.orderRowLayout.findViewById(R.id.balanceBefore);
			if (order.balanceBefore == -1) {
				balanceBeforeText.setText("-");
			} else {
				balanceBeforeText.setText(DecimalUtils.formatCents(new StringBuilder(String.valueOf(order.balanceBefore)).toString()));
			}
			TextView balanceAfterText = (TextView) activity.orderRowLayout.findViewById(R.id.balanceAfter);
			if (order.balanceAfter == -1) {
				balanceAfterText.setText("-");
			} else {
				balanceAfterText.setText(DecimalUtils.formatCents(new StringBuilder(String.valueOf(order.balanceAfter)).toString()));
			}
			((TextView) activity.orderRowLayout.findViewById(R.id.distributeDay)).setText(order.distributeDay);
			TextView statusText = (TextView) activity.orderRowLayout.findViewById(R.id.distributestatus);
			// Status 0 shows "成功" (success), 1 shows "失败" (failure), and any other value shows the
			// mixed partial-success text.
			if (order.distributeStatus == 0) {
				statusText.setText("成功");
			} else if (order.distributeStatus == 1) {
				statusText.setText("失败");
			} else {
				statusText.setText("部分成功部分失败");
			}
			((TableRow) activity.orderRowLayout.findViewById(R.id.chakan)).setOnClickListener(new ShowCardDetailClickListener(activity, order));
		}
	}
	
	/**
	 * 保存登录信息
	 */
	static void saveLoginInfo(GcardAllocationOrderActivity activity) {
		SharedPreferences.Editor editor = activity.context7.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
		if (activity.rememberCheck.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", activity.loginNameInput.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		// commit writes synchronously on the calling thread; its boolean result is not checked.
		editor.commit();
		// The shared AppContext exiting flag is set only after the preferences are committed.
		AppContext.getInstance().exiting = true;
	}
    
	/**
	 * Offline, only an alert is shown and no thread starts; online, the card-list thread starts
	 * without the loading layout that searchOrders shows.
	 */
	public final void loadOrders() {
		if (!NetworkUtils.isNetworkAvailable(context7)) {
    		String message = context7.getResources().getString(R.string.net_no);
    		String string = context7.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context7, message, string);
		}else{
			 new GcardAllocationCardListThread(this).start();
		}
	}

	
	public final void searchOrders() {
		
		String dateFrom = dateFromInput.getText().toString();
		String endDate = endDateInput.getText().toString();
		String cardNo = cardNoInput.getText().toString();
		
		// Each date is compared as a number made by removing '-', whitespace and ':', so a
		// yyyy-MM-dd value becomes an eight-digit number whose order matches the date order as
		// long as both fields use the same format; empty or other non-numeric text throws
		// NumberFormatException.
		long result = Long.valueOf(dateFrom.replaceAll("[-\\s:]", "")) - Long.valueOf(endDate.replaceAll("[-\\s:]", ""));
		// Only a start later than the end is rejected, so a range whose start equals its end is
		// searched.
		if (result > 0) {
			showToast(R.string.dateTime_error);
			loadingLayout.setVisibility(View.INVISIBLE);
		}else{
			if (!NetworkUtils.isNetworkAvailable(context7)) {
	    		String message = context7.getResources().getString(R.string.net_no);
	    		String string = context7.getResources().getString(R.string.btn_ok);
				AlertDialogs.showAlertForContext(context7, message, string);
			}else{
				// The loading layout appears only after the date and network checks both pass.
				loadingLayout.setVisibility(View.VISIBLE);
				 new FetchOrdersThread(this, cardNo, dateFrom, endDate).start();
			}
		}
		 
	}
	
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.allocation_order_history);
		
		// context7 must be set before anything reads it; the inflater below and both load methods
		// depend on it.
		context7 = this;
		
		// 返回键
		backButton = (Button)findViewById(R.id.consume_back);
		backButton.setOnClickListener(new FinishClickListener7(this));
		
		// 查询条件
		choiceConditionsLayout = (LinearLayout)findViewById(R.id.choice_conditions);
		selectionConditionsLayout = (LinearLayout)findViewById(R.id.selection_conditions);
		selectCardNoLayout = (LinearLayout)findViewById(R.id.select_card_no);
		dateFromInput = (EditText)findViewById(R.id.dateFrom);
		// Both fields start at DateUtil's current date, so the first search covers a single day
		// and passes the order check.
		dateFromInput.setText(DateUtil.getCurrentDate());
		selectEndDateLayout = (LinearLayout)findViewById(R.id.select_end_date);
		selectStartDateLayout = (LinearLayout)findViewById(R.id.select_start_date);
		endDateInput = (EditText)findViewById(R.id.endDate);
		endDateInput.setText(DateUtil.getCurrentDate());
		cardNoInput = (EditText)findViewById(R.id.edit_card_no);
		cardNoInput.setText(GasCardApi.cardNo);
		fukaSearchButton = (Button)findViewById(R.id.fuka_search);
		conditionsSearchButton = (Button)findViewById(R.id.conditions_search);
		orderListLayout = (LinearLayout)findViewById(R.id.card_list);
		
		//Button onclick
		conditionsSearchButton.setOnClickListener(conditionsSearchListener);
		fukaSearchButton.setOnClickListener(new SendFeedbackClickListener(this));
		selectEndDateLayout.setOnClickListener(new GcardAllocationEndDatePickerClickListener(this));
		selectStartDateLayout.setOnClickListener(new GcardAllocationStartDatePickerClickListener(this));
		selectCardNoLayout.setOnClickListener(new ActivityOrderClickListener(this));
		
		loadingLayout = (LinearLayout)findViewById(R.id.loading);
		inflater = LayoutInflater.from(context7);
		
		searchButton =(Button)findViewById(R.id.search);
		// The search button is bound to ResetListClickListener.
		searchButton.setOnClickListener(new ResetListClickListener(this));
		
		//下拉加载
		refreshView = (PullToRefreshView)findViewById(R.id.pull_to_refresh_view);
		// The header and footer edges of the list get separate listeners, one for pulling down and
		// one for pulling up.
		refreshView.setOnHeaderRefreshListener(headerRefreshListener);
		refreshView.setOnFooterRefreshListener(footerRefreshListener);
		// The "last updated" label starts at the time the screen was created, in the locale's
		// format.
		refreshView.setLastUpdated(new Date().toLocaleString()); //设置上次刷新时间
		
	}
}
