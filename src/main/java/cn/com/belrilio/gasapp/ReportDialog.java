/*
 * Full-screen dialog that lists secondary cards, filters them by card number and status, and can
 * return a chosen card number to its caller. onCreate starts loading through loadCards, which runs
 * InitialLoadThread2; pull-down and pull-up run HeaderLoadThread and FooterLoadThread. Those
 * threads post results to handler, a CardInfoHandler that renders rows on the UI thread and stores
 * the list in cards. The query button and the status picker re-render from that stored list
 * through renderCards without a new request.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.IdCardUtils;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.StringHolder;
import cn.com.belrilio.util.ToastUtil;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.Date;
import java.util.List;

@SuppressLint("HandlerLeak")
public final class ReportDialog extends Dialog implements View.OnClickListener {

	/**
	 * Together with itemView, points at the most recently built row; each row build overwrites
	 * both.
	 */
	TextView cardNoView;
	
	/**
	 * Boxed so that null can mean no load thread has finished yet, which the query button checks.
	 * True clears cardList before rendering; false appends.
	 */
	Boolean clearOnLoad;
	TextView statusText;
	
	LinearLayout itemView;
	
	/**
	 * Names the caller that receives the selected card number; the select listeners compare it
	 * with BillDetailActivity and YfpSearchMinxiDialog and cast context to that type.
	 */
	String callerName;
	/**
	 * Status that rows must match in renderCards, where the value 全部 lets any status through. It
	 * is set from the first status option (code 100) and by the status picker.
	 */
	String statusFilter;
	/**
	 * Last list stored by handler codes 11 and 12; filtering reads it, so it stays null until a
	 * load arrives.
	 */
	List cards;
	/**
	 * Status choices delivered by handler code 100; the status button waits for them.
	 */
	List statusOptions;
	
	/**
	 * Only the exact string "yes" turns rows into clickable selections handled by selectListener.
	 */
	public String selectable;
	//为true时，点击卡列表会取消该窗口
	public boolean selectMode;
	//返回当前选择的卡号
	public String selectedValue;
	/**
	 * Sent with every list query and passed to loadDetail after each code 11 result; the query
	 * button filters with the text box instead.
	 */
	public String keyword;
	
	private View statusDialogView;
    private ListView statusList;
	
	private Button backButton;
	private LinearLayout statusButton;
	private Button queryButton;
	private TextView detailText;
	InputMethodManager inputManager;
	/**
	 * Passed to GasCardApi.queryFuKaList by all three load threads.
	 */
	StringHolder userInfo = new StringHolder("");
	/**
	 * Loading indicator: shown when a load or detail query starts, and hidden by the handler after
	 * each message.
	 */
	LinearLayout loadingView;
	PullToRefreshView refreshView;
	//FK卡列表
	LinearLayout cardList;
	EditText cardNumberInput;
	
	EditText nameInput;
	CheckBox rememberCheck;
	
	/**
	 * The context is kept for toasts, alerts, inflation and the caller casts; callerName picks
	 * where a selection goes.
	 */
	public ReportDialog(Context context, String callerName) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.callerName = callerName;
	}

	/**
	 * Field initializers run before the constructor body sets context, which works because these
	 * objects read dialog fields only when events fire.
	 */
	private PullToRefreshView.OnHeaderRefreshListener headerListener = new HeaderRefreshHandler(this);
	private PullToRefreshView.OnFooterRefreshListener footerListener = new FooterRefreshHandler(this);

	Handler handler = new CardInfoHandler(this);
	
	View.OnClickListener selectListener = new CardSelectClickListener(this);
    
    View.OnClickListener choiceListener = new CardChoiceClickListener(this);
	
	/**
	 * Defaults to false, so an empty list hides the no-data text unless this is set.
	 */
	boolean emptyHint;
	Context context;
	
	@Override
	protected final void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.card_info_message);
		this.statusText = ((TextView) findViewById(R.id.statustext));
		
		this.refreshView = ((PullToRefreshView) findViewById(R.id.pull_to_refresh_view));
		this.inputManager = ((InputMethodManager)context. getSystemService(Context.INPUT_METHOD_SERVICE));
		this.backButton = (Button) findViewById(R.id.card_manage_back);
		this.backButton.setOnClickListener(new BackClickListener5(this));
		this.loadingView = (LinearLayout) findViewById(R.id.loading_fk);
		this.cardList = (LinearLayout) findViewById(R.id.card_list);
		this.detailText = (TextView) findViewById(R.id.detail_text);
		this.statusButton = (LinearLayout) findViewById(R.id.status);
		this.queryButton = (Button) findViewById(R.id.query);
		this.queryButton.setOnClickListener(this);
		this.statusButton.setOnClickListener(this);
		
		this.cardNumberInput = ((EditText) findViewById(R.id.card_number));
		this.detailText.setText("副卡信息");
		
		this.refreshView.setOnHeaderRefreshListener(this.headerListener);
		this.refreshView.setOnFooterRefreshListener(this.footerListener);
		this.refreshView.setLastUpdated(new Date().toLocaleString());
		
		// The first load starts as soon as the views exist, because the handler writes into
		// loadingView and cardList.
		loadCards();
	}
	
	/**
	 * Without a network only an alert is shown and nothing loads, so cards stays as it was.
	 */
	final void loadCards() {
		if (!NetworkUtils.isNetworkAvailable(this.context)) {
			String i = context.getResources().getString(R.string.net_no);
			String s = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(this.context,i, s);
		} else {
			this.loadingView.setVisibility(View.VISIBLE);
			new InitialLoadThread2(this).start();
		}
	}
	
	/**
	 * Rebuilds rows from a cached list using statusFilter and keyword; unlike the handler, it
	 * numbers only the rows it shows.
	 */
	final void renderCards(List paramList, String keyword) {
		int count = 0;
		// After a pull refresh this is false and nothing is cleared here, so the callers that
		// filter clear cardList first.
		if (this.clearOnLoad) this.cardList.removeAllViews();
		// An empty list only toggles the no-data text and adds no rows.
		if (paramList.size() == 0)
			{
			TextView noDataCard = (TextView) findViewById(R.id.no_data_card);
				if (this.emptyHint) {
					noDataCard.setVisibility(View.VISIBLE);
				} else {
					noDataCard.setVisibility(View.GONE);
				}
			
			} else {
			LayoutInflater layout = LayoutInflater.from(this.context);
		    for (int n=0;n<paramList.size();n++) 
		    {
			CardInfo2 cardInfo = (CardInfo2) paramList.get(n);
			// A card shows if its state equals statusFilter and its number contains keyword, or if
			// statusFilter is 全部 and its number contains keyword.
			if(cardInfo.cardState.equals(this.statusFilter))
				{
					// A null keyword hides every card in this branch, while an empty keyword
					// matches every number, since indexOf of an empty string returns 0.
					if(keyword != null && cardInfo.cardNo.indexOf(keyword) != -1)
						{
							
							this.itemView = (LinearLayout) layout.inflate(
								R.layout.card_info_msg_fuka_item, null);
							LinearLayout cardLay = (LinearLayout) this.itemView.findViewById(R.id.id_cart_lay);
							LinearLayout fukaLay = (LinearLayout) this.itemView.findViewById(R.id.fuka_state_lay);
							
							TextView numberText = (TextView) this.itemView
									.findViewById(R.id.number);
							
							// count numbers only the rows shown, so if the first and fourth cards
							// match they show 1 and 2.
							count++;
							numberText.setText(count+"");
							this.cardNoView = (TextView) this.itemView
									.findViewById(R.id.card_no);
							
							this.cardNoView.setText(cardInfo.cardNo);
							TextView idNumber1 = (TextView) this.itemView
									.findViewById(R.id.person_name);
							TextView idNumber2 = (TextView) this.itemView
									.findViewById(R.id.idnumber);
							idNumber2.setText(cardInfo.idNumber);
							if(cardInfo.personName != null && !"".equals(cardInfo.personName)&& cardInfo.personName.length() > 0)
							{
								idNumber1.setText(IdCardUtils.maskFirstChar(cardInfo.personName));
							}else
							{
								idNumber1.setText("未知");
							}
							
							if ("yes".equals(this.selectable))
								{
												
									cardLay.setVisibility(View.GONE);
									fukaLay.setVisibility(View.VISIBLE);
									// The click listeners read this CardInfo2 back from the tag.
									this.itemView.setTag(cardInfo);
									this.itemView.setOnClickListener(this.selectListener);
								}
					
							// With both flags on, this second listener replaces selectListener, so
							// choiceListener handles clicks.
							if (this.selectMode) {
									cardLay.setVisibility(View.GONE);
									fukaLay.setVisibility(View.VISIBLE);
									this.itemView.setTag(cardInfo);
									this.itemView.setOnClickListener(choiceListener);
								}
							
							
							TextView stateText = (TextView) this.itemView
									.findViewById(R.id.card_state);
							stateText.setText(cardInfo.cardState);
							
							this.cardList.addView(this.itemView);
						}
				}
			else if(statusFilter.equals("全部"))
			{
				
				if(cardInfo.cardNo.indexOf(keyword) != -1)
				{
					this.itemView = (LinearLayout) layout.inflate(
							R.layout.card_info_msg_fuka_item, null);
					
					LinearLayout cardLay = (LinearLayout) this.itemView.findViewById(R.id.id_cart_lay);
					LinearLayout fukaLay = (LinearLayout) this.itemView.findViewById(R.id.fuka_state_lay);
					
					TextView numberText = (TextView) this.itemView
							.findViewById(R.id.number);
					
					count++;
					numberText.setText(count +"");
					this.cardNoView = (TextView) this.itemView
							.findViewById(R.id.card_no);
					
					this.cardNoView.setText(cardInfo.cardNo);
					TextView idNumber1 = (TextView) this.itemView
							.findViewById(R.id.person_name);
					TextView idNumber2 = (TextView) this.itemView
							.findViewById(R.id.idnumber);
					idNumber2.setText(cardInfo.idNumber);
					if(cardInfo.personName != null && !"".equals(cardInfo.personName) && cardInfo.personName.length() > 0)
					{
						idNumber1.setText(IdCardUtils.maskFirstChar(cardInfo.personName));
					}else
					{
						idNumber1.setText("未知");
					}
					
					if ("yes".equals(this.selectable))
						{
										
							cardLay.setVisibility(View.GONE);
							fukaLay.setVisibility(View.VISIBLE);
							this.itemView.setTag(cardInfo);
							this.itemView.setOnClickListener(this.selectListener);
						}
			
					if (this.selectMode) {
							cardLay.setVisibility(View.GONE);
							fukaLay.setVisibility(View.VISIBLE);
							this.itemView.setTag(cardInfo);
							this.itemView.setOnClickListener(choiceListener);
						}
					
					TextView stateText = (TextView) this.itemView
							.findViewById(R.id.card_state);
					stateText.setText(cardInfo.cardState);
					
					this.cardList.addView(this.itemView);
				}else
				{
					if(cardInfo.cardNo.indexOf(keyword) != -1)
						{
							this.itemView = (LinearLayout) layout.inflate(
								R.layout.card_info_msg_fuka_item, null);
								LinearLayout cardLay = (LinearLayout) this.itemView.findViewById(R.id.id_cart_lay);
								LinearLayout fukaLay = (LinearLayout) this.itemView.findViewById(R.id.fuka_state_lay);
							TextView numberText = (TextView) this.itemView
									.findViewById(R.id.number);
							
							numberText.setText((n+1)+"");
							this.cardNoView = (TextView) this.itemView
									.findViewById(R.id.card_no);
							this.cardNoView.setText(cardInfo.cardNo);
							TextView idNumber1 = (TextView) this.itemView
									.findViewById(R.id.person_name);
							TextView idNumber2 = (TextView) this.itemView
									.findViewById(R.id.idnumber);
							idNumber2.setText(cardInfo.idNumber);
							if(cardInfo.personName != null && !"".equals(cardInfo.personName)&& cardInfo.personName.length() > 0)
							{
								idNumber1.setText(IdCardUtils.maskFirstChar(cardInfo.personName));
							}else
							{
								idNumber1.setText("未知");
							}
							
							if ("yes".equals(this.selectable))
								{
												
									cardLay.setVisibility(View.GONE);
									fukaLay.setVisibility(View.VISIBLE);
									this.itemView.setTag(cardInfo);
									this.itemView.setOnClickListener(this.selectListener);
								}
					
							if (this.selectMode) {
									cardLay.setVisibility(View.GONE);
									fukaLay.setVisibility(View.VISIBLE);
									this.itemView.setTag(cardInfo);
									this.itemView.setOnClickListener(choiceListener);
								}
							
							
							TextView stateText = (TextView) this.itemView
									.findViewById(R.id.card_state);
							stateText.setText(cardInfo.cardState);
							this.cardList.addView(this.itemView);
						}
				
				}
			}
			
	    }
	}
	}
	
	/**
	 * Starts DetailLoadThread for the given number after a network check; the handler calls this
	 * after each code 11 render.
	 */
	protected final void loadDetail(String keyword) {
		if (!NetworkUtils.isNetworkAvailable(this.context)) {
			String i = context.getResources().getString(R.string.net_no);
			String s = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(this.context,i, s);
		} else {
			this.loadingView.setVisibility(View.VISIBLE);
			new DetailLoadThread(this, keyword).start();
		}
	}
	
	
	/**
	 * One listener serves the query button and the status button, told apart by view id.
	 */
	@Override
	public final void onClick(View v) {
		final List statusOptions;
		switch (v.getId()) {
		case R.id.query:
		{
			String keyword = this.cardNumberInput.getText().toString();
			// Both stay null until a load thread has finished and the handler has stored a list,
			// so an early tap only shows a retry-later toast.
			if (this.cards == null || this.clearOnLoad == null) {
				ToastUtil.showToast(this.context, "请稍后再试");
				break;
			}
			this.cardList.removeAllViews();
			// Filters the cached list with the typed text and hides the soft keyboard; no new
			// request is made.
			renderCards(this.cards, keyword);
			this.inputManager.hideSoftInputFromWindow(
					this.cardNumberInput.getWindowToken(), 0);
		}
		break;
		case R.id.status:
			// The picker needs the options from handler code 100; before they arrive, a retry
			// toast is shown instead.
			if(this.statusOptions != null){
				statusOptions = this.statusOptions;
				//首先得到整个View  
                LayoutInflater inflater = getLayoutInflater();  
                // Each tap builds a new picker view and Dialog; StatusItemClickListener applies
                // the choice and closes the picker.
                this.statusDialogView = inflater.inflate(R.layout.choose_money_dialog, null);  
                  
                //获取自定义Dialog布局中的控件  
                final Dialog statusDialog = new Dialog(this.context,R.style.loading_dialog);
                this.statusList = (ListView) this.statusDialogView.findViewById(R.id.money_List);  
                TextView tv = (TextView)this.statusDialogView.findViewById(R.id.choose);
                tv.setText("请选择状态");
                ReportStatusAdapter adapter = new ReportStatusAdapter(this,statusOptions);
                this.statusList.setAdapter(adapter);
                this.statusList.setOnItemClickListener(new StatusItemClickListener(this, adapter,statusDialog));  
                  
                // Cancelable, so the back key can close the picker without changing the filter.
                statusDialog.setCancelable(true);  
                statusDialog.setContentView(this.statusDialogView,new LinearLayout.LayoutParams(  
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));  
                statusDialog.show();  
			}else
			{
				ToastUtil.showToast(this.context, "请稍后再试");
			}
			break;
		}
	}

	

}
