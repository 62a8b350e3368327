/*
 * Shows a user's rechargeable-card order history as a row of date tabs, each owning a
 * pull-to-refresh page stacked in one shared frame. initHistoryTabs builds four tab/page pairs,
 * using views that onCreate has bound, and selects the first. Selecting a tab checks the date
 * range and starts a LoadListThread2 with the filter fields; loadNextPage does the same and also
 * passes the page number held in savePageNoView. showOrders appends the returned CardOrder rows to
 * a page, and each page's ChargeableOrderState tag records whether its load has started and the
 * next row number.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.CardOrder;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.DateFormatUtil;
import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.IdCardUtils;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnFooterRefreshListener;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

@SuppressLint("HandlerLeak")
public class ChargeableCardOderActivity extends BaseActivity {
	/**
	 * Replaced by a new instance on every load attempt; in this file it is dismissed only on the
	 * date-check failures.
	 */
	LoadingDialog progressDialog;
	private Button backButton;
	TextView savePageNoView;
	EditText loginNameEdit;
	CheckBox saveLoginCheckBox;
	LinearLayout selectionConditionsLayout,choiceConditionsLayout;
	Context context5;
	EditText dateFromEdit,cardNoEdit,orderNoEdit,endDateEdit,numberEdit,rechargeableCardNoEdit;
	private Button searchButton;
	private Button conditionsSearchButton;
	CheckBox webSourceCheckBox,phoneSourceCheckBox;
	LinearLayout cardOderRow;
	LinearLayout chargeableCardLayout;
	private LinearLayout selectStartDateLayout,selectEndDateLayout;
	private FrameLayout searchContent;
	private LayoutInflater inflater;
	int pageSize;
	/**
	 * Static, so this one Calendar, created when the class loads, is shared by every instance of
	 * the activity.
	 */
	public static Calendar calendar = Calendar.getInstance();
	private View.OnClickListener webSourceClickListener=new ToggleFirstOptionClick(this);

	private View.OnClickListener phoneSourceClickListener=new ToggleSecondOptionClick(this);

	private View.OnClickListener conditionsSearchListener=new ShowPanelClick(this);
	
	private OnHeaderRefreshListener headerRefreshListener=new HeaderRefreshListener8(this);

	private OnFooterRefreshListener footerRefreshListener=new FooterRefreshListener8(this);

	/**
	 * Read by showOrders: while false, an empty result shows the no-more-data toast.
	 */
	boolean hasMoreData=false;

	Handler handler4 = new OrderMessageHandler2(this);

	View selectedTab=null;
	/**
	 * Builds one tab and its page but does not select it. The tab width leaves 50 px of the
	 * display spare and splits the rest four ways, so four tabs fit one row.
	 */
	final View addHistoryTab(){
		LinearLayout tabLayout=(LinearLayout) inflater.inflate(R.layout.charge_history_date,null);

		// Integer division: a 1080 px display gives (1080-50)/4 = 257 px per tab, with the
		// remainder dropped.
		int width=getWindow().getWindowManager().getDefaultDisplay().getWidth();
		TextView tabView=(TextView) tabLayout.findViewById(R.id.date_text);
		tabView.setWidth((width-50)/4);

		PullToRefreshView pageView=(PullToRefreshView) inflater.inflate(R.layout.chargeablecardoder_history, null);
		// Tab tag is the page and page tag is its state. selectTab and showOrders reach both
		// through these casts, so neither tag may be replaced with another type.
		tabView.setTag(pageView);
		pageView.setTag(new ChargeableOrderState(this));
		searchContent.addView(pageView);
		// Pages start hidden; selectTab makes only the selected tab's page visible.
		pageView.setVisibility(View.INVISIBLE);
		pageView.setOnHeaderRefreshListener(headerRefreshListener);
		pageView.setOnFooterRefreshListener(footerRefreshListener);
		tabView.setOnClickListener(new TabClickListener8(this,tabView));
		return tabView;
	}

	/**
	 * Shows the given tab's page and hides the previous one. A page loads only the first time its
	 * tab is selected. The checked flag is set only when a load starts, so reselecting a tab whose
	 * first load was refused for lack of network or a bad date range tries again.
	 */
	void selectTab(View view){
		// Null only on the first selection.
		if(selectedTab!=null){
			selectedTab.setBackgroundResource(R.drawable.tab_unselected);
			((PullToRefreshView)selectedTab.getTag()).setVisibility(View.INVISIBLE);
		}

		selectedTab=view;
		selectedTab.setBackgroundResource(R.drawable.tab_selected);

		PullToRefreshView pageView=(PullToRefreshView)selectedTab.getTag();
		pageView.setVisibility(View.VISIBLE);
		ChargeableOrderState orderState=(ChargeableOrderState) pageView.getTag();

		if(orderState.checked){
			return;
		}
		if (!NetworkUtils.isNetworkAvailable(context5)) {
			String netMessage=context5.getResources().getString(R.string.net_no);
			String okLabel=context5.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context5, netMessage, okLabel);
		}else{
			// On the load path the dialog is still showing when this method returns.
			progressDialog = new  LoadingDialog(context5);
			progressDialog.setCancelable(false);
			progressDialog.show();
			String dateFrom=dateFromEdit.getText().toString();
			String endDate=endDateEdit.getText().toString();
			String cardNo=cardNoEdit.getText().toString();
			String orderNo=orderNoEdit.getText().toString();
			String number=numberEdit.getText().toString();
			String rechargeableCardNo=rechargeableCardNoEdit.getText().toString();

			// Stripping '-', whitespace and ':' turns each date string into one number. Comparing
			// those numbers follows time order only when both strings share the same digit layout.
			// Any other non-digit character makes Long.valueOf throw NumberFormatException.
			long startDate=Long.valueOf(dateFrom.replaceAll("[-\\s:]", ""));
			long finalDate=Long.valueOf(endDate.replaceAll("[-\\s:]", ""));
			long currentDate =Long.valueOf(DateUtil.getCurrentDate().replaceAll("[-\\s:]", ""));

			// Checked in order: start after now, end after now, start after end. Only the first
			// failing check is reported.
			if((startDate-currentDate)>0){
				showToast(R.string.start_dateTime_error);
				progressDialog.dismiss();
			}else if((finalDate-currentDate)>0){
				showToast(R.string.end_dateTime_error);
				progressDialog.dismiss();
			}else if((startDate-finalDate)>0){
				showToast(R.string.dateTime_error);
				progressDialog.dismiss();
				// Only this branch hides the page, so nothing shows until a tab is selected again.
				pageView.setVisibility(View.INVISIBLE);
			}else{
				// Set before the thread starts, so reselecting the tab while this load runs does
				// not start a second one.
				orderState.checked=true;
				new LoadListThread2(this, cardNo, dateFrom, endDate, orderNo, number, rechargeableCardNo, pageView).start();
			}
		}
	}

	/**
	 * Fetches a later page for a tab. It compares only start against end, not against the current
	 * date, and never reads or sets the checked flag. The page number comes from the text of
	 * savePageNoView.
	 */
	void loadNextPage(PullToRefreshView pageView){
		if (!NetworkUtils.isNetworkAvailable(context5)) {
			String netMessage=context5.getResources().getString(R.string.net_no);
			String okLabel=context5.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context5, netMessage, okLabel);
		}else{
			progressDialog = new  LoadingDialog(context5);
			progressDialog.setCancelable(false);
			progressDialog.show();
			String dateFrom=dateFromEdit.getText().toString();
			String endDate=endDateEdit.getText().toString();
			String cardNo=cardNoEdit.getText().toString();
			String orderNo=orderNoEdit.getText().toString();
			String number=numberEdit.getText().toString();
			String rechargeableCardNo=rechargeableCardNoEdit.getText().toString();
			String pageNo=savePageNoView.getText().toString();

			// Same digit comparison as in selectTab; a start after the end hides the page.
			if(Long.valueOf(dateFrom.replaceAll("[-\\s:]", ""))-Long.valueOf(endDate.replaceAll("[-\\s:]", ""))>0){
				showToast(R.string.dateTime_error);
				progressDialog.dismiss();
				pageView.setVisibility(View.INVISIBLE);
			}else{
				new LoadListThread2(this, cardNo, dateFrom, endDate, orderNo, number, rechargeableCardNo, pageNo, pageView).start();
			}
		}
	}

	/**
	 * Appends rows to the page and never clears it. state in the page state keeps row numbers
	 * running across calls. An empty list shows "no more data" only while hasMoreData is false.
	 * Amounts are in fen and shown in yuan with two decimals, so 1999 is shown as
	 * "19.99".
	 */
	void showOrders(List list, PullToRefreshView pageView){
		LinearLayout rowContainer=(LinearLayout) pageView.findViewById(R.id.card_oder_row);
		if(list.size()==0){
			if(!hasMoreData){
				showToast(R.string.no_more_data);
			}
		}else{
			selectionConditionsLayout.setVisibility(View.GONE);
			choiceConditionsLayout.setVisibility(View.VISIBLE);
			LayoutInflater rowInflater=LayoutInflater.from(context5);
			ChargeableOrderState orderState=(ChargeableOrderState) pageView.getTag();
			// Rows go into the page's card_oder_row container after the rows already there.
			for(int i=0;i<list.size();i++){
				CardOrder order=(CardOrder) list.get(i);
				// These fields are reassigned for each row, so after the loop they refer to the
				// last row added.
				cardOderRow=(LinearLayout) rowInflater.inflate(R.layout.search_card_oder_row,null);
				chargeableCardLayout=(LinearLayout) cardOderRow.findViewById(R.id.chargeable_card);
				chargeableCardLayout.setVisibility(View.VISIBLE);
				// The row is attached before its fields are filled. The first column takes
				// orderState.state and then increments it: a counter at 1 numbers three rows 1, 2
				// and 3, and the next batch starts at 4. The date column keeps only the text of
				// orderTime before its first space.
				rowContainer.addView(cardOderRow);
				((TextView) cardOderRow.findViewById(R.id.consume_date))
						.setText(new StringBuilder(String.valueOf(orderState.state++)).toString());
				((TextView) cardOderRow.findViewById(R.id.card_oder)).setText(order.orderNo);
				((TextView) cardOderRow.findViewById(R.id.card_oder_date)).setText(order.orderTime.split("[ ]")[0]);
				TextView sourceText=(TextView) cardOderRow.findViewById(R.id.order_source);
				int orderSource=order.source;
				// Source 1 is the website, 2 the phone app and 4 the mobile web. Any other value,
				// 3 included, shows as unknown.
				if(orderSource==1){
					sourceText.setText("网站");
				}else if(orderSource==2){
					sourceText.setText("手机");
				}else if(orderSource==4){
					sourceText.setText("手机网页");
				}else{
					sourceText.setText("未知");
				}
				((TextView) cardOderRow.findViewById(R.id.refueling_card_number)).setText(order.cardNo);
				TextView customerText=(TextView) cardOderRow.findViewById(R.id.customer_name);
				// A null or empty name shows as unknown. Otherwise the name is masked, with
				// customerType passed as its decimal string.
				if(order.customerName!=null && !"".equals(order.customerName)){
					customerText.setText(IdCardUtils.maskByType(order.customerName, new StringBuilder(String.valueOf(order.customerType)).toString()));
				}else{
					customerText.setText("未知");
				}
				((TextView) cardOderRow.findViewById(R.id.chargeable_card_no)).setText(order.rechargeableCardNo);
				// amount is stored in cents
				((TextView) cardOderRow.findViewById(R.id.recharge_amount))
						.setText(BigDecimal.valueOf(order.amount, 2).toString());
				((TextView) cardOderRow.findViewById(R.id.aside_mobile_phone_no)).setText(order.mobile);
				TextView payStatusText=(TextView) cardOderRow.findViewById(R.id.payment_status);
				int payStatus=order.payStatus;
				// Only 1 (paid) and 2 (failed) have their own labels; every other value, 0
				// included, shows as unpaid.
				if(payStatus==1){
					payStatusText.setText("支付成功");
				}else if(payStatus==2){
					payStatusText.setText("支付失败");
				}else{
					payStatusText.setText("未支付");
				}
				TextView rechargeStatusText=(TextView) cardOderRow.findViewById(R.id.the_recharge_condition);
				int rechargeStatus=order.rechargeStatus;
				// Codes 0 to 3 each get a label. Any other code sets no text, so the row keeps the
				// text from its layout.
				if(rechargeStatus==1){
					rechargeStatusText.setText("正在充值");
				}else if(rechargeStatus==2){
					rechargeStatusText.setText("充值成功");
				}else if(rechargeStatus==0){
					rechargeStatusText.setText("未充值");
				}else if(rechargeStatus==3){
					rechargeStatusText.setText("未成功");
				}
			}
		}
	}

	void initHistoryTabs(){
		int tabCount=pageSize;
		View firstTab=addHistoryTab();
		int tabCountAfter=pageSize;
		// Three more tabs make four in all. Only the first is selected, which starts its load. It
		// depends on inflater and searchContent, so it must run after onCreate.
		for(int i=0;i<3;i++){
			addHistoryTab();
		}
		selectTab(firstTab);
	}

	/**
	 * Writes the remember-login choice to the SHUserInfo preferences: the entered name when the
	 * box is checked, otherwise false and an empty name. It then raises the app-wide exiting flag
	 * and starts RefreshMessageThread3.
	 */
	void saveLoginState(){
		SharedPreferences.Editor editor=context5.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
		if(saveLoginCheckBox.isChecked()){
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", loginNameEdit.getText().toString());
		}else{
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		// commit writes synchronously, so the preferences are stored before the exiting flag is
		// set and the thread starts.
		editor.commit();
		AppContext.getInstance().exiting=true;
		new RefreshMessageThread3(this).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chargeable_card_oder_history);
		// The activity itself; it serves for resources, dialogs, preferences and inflaters
		// throughout.
		context5 = this;
		backButton = (Button) findViewById(R.id.consume_back);
		backButton.setOnClickListener(new FinishClick(this));
		savePageNoView =(TextView) findViewById(R.id.save_pageNo);
		choiceConditionsLayout = (LinearLayout)findViewById(R.id.choice_conditions);
		selectionConditionsLayout = (LinearLayout)findViewById(R.id.selection_conditions);
		numberEdit = (EditText)findViewById(R.id.number);
		dateFromEdit = (EditText)findViewById(R.id.dateFrom);
		// Both range fields start at the same current date, so a first search with untouched
		// fields passes the start-after-end check.
		dateFromEdit.setText(DateUtil.getCurrentDate());
		selectEndDateLayout = (LinearLayout)findViewById(R.id.select_end_date);
		selectStartDateLayout = (LinearLayout)findViewById(R.id.select_start_date);
		endDateEdit = (EditText)findViewById(R.id.endDate);
		endDateEdit.setText(DateUtil.getCurrentDate());
		cardNoEdit = (EditText)findViewById(R.id.edit_card_no1);
		orderNoEdit = (EditText)findViewById(R.id.orderNo);
		webSourceCheckBox = (CheckBox)findViewById(R.id.source_web);
		phoneSourceCheckBox =  (CheckBox)findViewById(R.id.source_phone);
		rechargeableCardNoEdit  = (EditText) findViewById(R.id.rechargeable_card_no);
		conditionsSearchButton = (Button)findViewById(R.id.conditions_search);
		searchButton = (Button)findViewById(R.id.search);
		searchButton.setOnClickListener(new RefreshClick(this));
		conditionsSearchButton.setOnClickListener(conditionsSearchListener);	
		webSourceCheckBox.setOnClickListener(webSourceClickListener);
		phoneSourceCheckBox.setOnClickListener(phoneSourceClickListener);
		selectEndDateLayout.setOnClickListener(new EndDatePickClick(this));
		selectStartDateLayout.setOnClickListener(new StartDatePickClick(this));
		((TextView) findViewById(R.id.title_text)).setText(context5.getResources().getString(R.string.card_card_order));
		searchContent = (FrameLayout)findViewById(R.id.search_content);
		inflater=LayoutInflater.from(context5);
		pageSize=DateFormatUtil.getDateAsInt(GasCardApi.serviceTime);
	}
}
