/*
 * Shows a gas card's transaction details for a chosen date range or month, spread over four tab
 * pages that each hold a pull-to-refresh list. onCreate wires the condition inputs and buttons,
 * and initTabs builds the tabs. The first time a tab is shown, selectTab checks the dates, the
 * three-month limit and the network, then starts background threads for that page. showBillList
 * draws each returned record list as rows plus a subtotal row, and adds into the sum fields, which
 * hold a running total across cards until a new query clears them. exportBills reads the drawn
 * rows back out of the view tree and writeExportFile saves them as text; the login dialog and
 * saveLoginAndQuery store the account name and start a new query.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.RechargeRecord3;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.model.RechargeItem;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.DecimalUtils;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

/**
 * The HandlerLeak lint is suppressed for handler3, a Handler subclass instance kept as a field of
 * this activity.
 */
@SuppressLint("HandlerLeak")
public class BillDetailActivity extends BaseActivity {
	
	
	/**
	 * Card number used when fukaCardEdit is empty; onCreate fills it from the static
	 * GasCardApi.cardNo.
	 */
	EditText cardNoEdit; // 卡号
	private PullToRefreshView pullToRefreshView;
	//查询条件
	public static String queryStartDate;
	public static String queryEndDate;
	public static String queryMonth;
	/**
	 * Static, so it is shared by every instance; showCardInfo overwrites it whenever the card
	 * shown has a number.
	 */
	public static String provinceName; // 所属省
	EditText dateFromEdit;
	EditText dateToEdit;
	EditText monthEdit;
	LinearLayout goodsLine;
	/**
	 * When non-empty, selectTab queries by this number instead of cardNoEdit. onCreate gives it
	 * TYPE_NULL input, so taps reach its click listener instead of opening typing.
	 */
	EditText fukaCardEdit;//编辑电卡
	TextView saveTimeText;//保存时间
	TextView dialogTitle;
    TextView compNameText; // 卡主企业名称
    TextView compNoText; // 企业代码
    TextView cardProvinceText; // 所属省
    TextView cardNoText; // 卡号
    TextView cleanText;//清理卡号
	private Button searchButton;//查询
	private Button backButton;//返回键
	private Button conditionsSearchButton;//按条件查询
	private Button fukaSearchButton;//电卡查询
	private FrameLayout searchContent;
	private LinearLayout selectCardLayout;//选择账户
	private LinearLayout endDateLayout;//结束日期
	private LinearLayout startDateLayout;//开始日期
	LinearLayout selectionConditionsLayout;//选择条件
	private LinearLayout monthSelectLayout;//选择月
	LinearLayout monthLayout;//月
	LinearLayout startDateRow;//开始时间
	LinearLayout endDateRow;//结束时间
	private LayoutInflater inflater;
	LinearLayout billRow;//数据区域
	LinearLayout summaryRow;//结余情况
	LinearLayout choiceConditionsLayout; //隐藏条件查询
	LinearLayout loadingLayout;//加载中
	LinearLayout detailContainer;//明细列表
	EditText accountEdit;//账号
	EditText passwordEdit;//密码
	CheckBox rememberCheck;//记住账号
    
	/**
	 * showPageHint treats null, empty and "0" as no further page; any other value means more data.
	 */
	String nextPageToken; // 下页令牌
	/**
	 * showBillList compares its size with pageCount to tell when every card has come back without
	 * rows.
	 */
	List cardList;
	int currentPage;
	/**
	 * showBillList reports an empty list as "no data" only once this is true.
	 */
	boolean queryFinished;
	/**
	 * Chooses whether a single empty result is enough to report no data, or whether every card in
	 * cardList must come back empty.
	 */
	boolean singleCardQuery = false;
	/**
	 * Grand totals that every non-empty showBillList call adds into. selectTab and
	 * saveLoginAndQuery reset them before a new query, so they cover all cards of one query.
	 */
	long sumCharge;//充值金额
	long sumWithdraw;//提现金额
	long sumPurchase;//消费金额
	long sumBonus;//得分数
	
	long sumRefuelCount;//加油次数
    /**
     * writeExportFile dismisses this after a successful write, so it must be set before an export
     * reaches that point.
     */
    LoadingDialog exportDialog;
    Context context3;
    CheckBox monthCheck;//选择月
    CheckBox dateCheck;//选择日期
    /**
     * Static and created once when the class loads; the range checks below make their own Calendar
     * for the current time.
     */
    public static Calendar calendar = Calendar.getInstance();
    StringHolder util = new StringHolder();
    /**
     * The highlighted tab label, null until the first selectTab call; its tag is that tab's
     * PullToRefreshView.
     */
    View selectedTab = null;
    
	/**
     * 查询条件的点击事件
     */
    private View.OnClickListener conditionsSearchListener = new
 ShowPanelClickListener(this);
    
    
    /**
     * 根据标签页的选择切换选择面板内容
     * 
     * @param tabButton
     */
    void selectTab(View tabButton) {
        
        // 设置标签页的选中状态
        if (selectedTab != null) {
            // All pages share one FrameLayout, so the previous tab is unhighlighted and its page
            // hidden before the new one is shown.
            selectedTab.setBackgroundResource(R.drawable.tab_unselected);
            ((PullToRefreshView) selectedTab.getTag()).setVisibility(View.INVISIBLE);
        }
        selectedTab = tabButton;
        selectedTab.setBackgroundResource(R.drawable.tab_selected);
        // The label's tag is its page (set in createDateTab), and the page's own tag is the
        // ActivityHolder read next.
        PullToRefreshView contentToShow = (PullToRefreshView) selectedTab.getTag();
        contentToShow.setVisibility(View.VISIBLE);
        ActivityHolder holder = (ActivityHolder) contentToShow.getTag();
        // The holder flag makes a tab query only the first time it is shown; later selections just
        // switch visibility. The flag is set only once a query starts, so a tab whose first query
        // stopped on a check is queried again when selected later.
        if (!holder.flag) {
           
            // A non-empty fuka number selects the first branch, which reads cardNo from
            // fukaCardEdit; otherwise the card-number branch below uses cardNoEdit.
            String fukaCardNo = fukaCardEdit.getText().toString();
          //根据电卡号 重新查询账户信息
            if(fukaCardNo != null && !"".equals(fukaCardNo)){
                // 查询记录的起始和截至日期
                String fromDate = dateFromEdit.getText().toString();
                String endDate = dateToEdit.getText().toString();
                String cardNo = fukaCardEdit.getText().toString();
                String monthFrom = monthEdit.getText().toString();
                // Dashes, spaces and colons are stripped so the dates compare as plain numbers,
                // e.g. the form yyyy-MM-dd becomes yyyyMMdd. A start later than the end gives a
                // positive difference, which hides the loading bar and this page.
                if(Long.valueOf(fromDate.replaceAll("[-\\s:]", ""))-Long.valueOf(endDate.replaceAll("[-\\s:]", ""))>0){
                	showToast(R.string.dateTime_error);
                	loadingLayout.setVisibility(View.INVISIBLE);
                	contentToShow.setVisibility(View.INVISIBLE);
                	return;
                }
                if(monthLayout.getVisibility()==View.VISIBLE){
                	//月份查询
               	   //查当前月份是否超过3个月
         		  Calendar calendar = Calendar.getInstance();
         		  int nowYear = calendar.get(Calendar.YEAR); //当前的年份
         		  int nowMonth = calendar.get(Calendar.MONTH)+1; //当前的月份 
         		  String[] monthFroms = monthFrom.split("-");
         		  // (year-1)*12+month numbers months so that adjacent months differ by one, even
         		  // across a year. Month 10 of one year against month 1 of the next gives 3 and
         		  // passes; month 9 would give 4 and is rejected. In month mode the chosen month
         		  // is measured against the current month.
         		  int c = (Integer.parseInt(monthFroms[0])-1)*12 + Integer.parseInt(monthFroms[1]);
         		  int d = (nowYear-1)*12 + nowMonth;
         		  if(d-c>3){
         			showToast(R.string.date_error);
         			return;
         		  }
               }else{
       				//日期查询  查询两个日期之间是否超过了3个月
              	 String[] dateFroms = fromDate.split("-");
   				 // Date mode compares only the year and month of the two dates and ignores the
   				 // days, so the limit is counted in calendar months.
   				 int c = (Integer.parseInt(dateFroms[0])-1)*12 + Integer.parseInt(dateFroms[1]);
   				 String[] dateEnds = endDate.split("-");
   				 int d = (Integer.parseInt(dateEnds[0])-1)*12 + Integer.parseInt(dateEnds[1]);
   				 if(d-c >3){
   					showToast(R.string.date_error);
   					return;
   				 }
               }
                
                //判断有没有网络连接
                if(!NetworkUtils.isNetworkAvailable(context3)){
                	// Returning here leaves holder.flag false, so the tab is queried again when it
                	// is next selected.
                	String message = context3.getResources().getString(R.string.net_no);
                	String ok = context3.getResources().getString(R.string.btn_ok);
                	AlertDialogs.showAlertForContext(context3,message,ok);
                	return;
                }
                // Cleared before the threads start, because showBillList adds each card's
                // subtotals into these.
                sumCharge = 0;
        		sumWithdraw = 0;
        		sumRefuelCount = 0;
        		sumPurchase = 0;
        		sumBonus = 0;
                loadingLayout.setVisibility(View.VISIBLE);
                // Set just before the threads start; later selections of this tab only toggle
                // visibility.
                holder.flag = true;
                // Both threads get the same card number, month, dates and page. They run at the
                // same time, and nothing here orders them.
                new RefreshQueryThread2(this,cardNo,contentToShow).start();
                new ListLoadThread(this,cardNo,monthFrom,contentToShow,fromDate,endDate).start();
            }else{
          //根据卡号重新查询
            // 查询记录的起始和截至日期
            String fromDate = dateFromEdit.getText().toString();
            String endDate = dateToEdit.getText().toString();
            String cardNo = cardNoEdit.getText().toString();
            String monthFrom = monthEdit.getText().toString();
            if(Long.valueOf(fromDate.replaceAll("[-\\s:]", ""))-Long.valueOf(endDate.replaceAll("[-\\s:]", ""))>0){
            	showToast(R.string.dateTime_error);
            	loadingLayout.setVisibility(View.INVISIBLE);
            	contentToShow.setVisibility(View.INVISIBLE);
            	return;
            }
            if(monthLayout.getVisibility()==View.VISIBLE){
            	//月份查询
           	   //查当前月份是否超过3个月
     		  Calendar calendar = Calendar.getInstance();
     		  int nowYear = calendar.get(Calendar.YEAR); //当前的年份
     		  int nowMonth = calendar.get(Calendar.MONTH)+1; //当前的月份 
     		  String[] monthFroms = monthFrom.split("-");
     		  int c = (Integer.parseInt(monthFroms[0])-1)*12 + Integer.parseInt(monthFroms[1]);
     		  int d = (nowYear-1)*12 + nowMonth;
     		  if(d-c>3){
     			showToast(R.string.date_error);
     			return;
     		  }
           }else{
   				//日期查询  查询两个日期之间是否超过了3个月
          	 String[] dateFroms = fromDate.split("-");
				 int c = (Integer.parseInt(dateFroms[0])-1)*12 + Integer.parseInt(dateFroms[1]);
				 String[] dateEnds = endDate.split("-");
				 int d = (Integer.parseInt(dateEnds[0])-1)*12 + Integer.parseInt(dateEnds[1]);
				 if(d-c >3){
				 showToast(R.string.date_error);
				 return;
			 }
                
            }
            
            //判断有没有网络连接
            if(!NetworkUtils.isNetworkAvailable(context3)){
            	String message = context3.getResources().getString(R.string.net_no);
            	String ok = context3.getResources().getString(R.string.btn_ok);
            	AlertDialogs.showAlertForContext(context3,message,ok);
            	return;
            }
            // Only this branch resets pageCount, the count of cards whose list came back empty.
            pageCount = 0;
            sumCharge = 0;
    		sumWithdraw = 0;
    		sumRefuelCount = 0;
    		sumPurchase = 0;
    		sumBonus = 0;
            loadingLayout.setVisibility(View.VISIBLE);
            holder.flag = true;
            // The card-number branch starts the Reload thread pair, with the same arguments the
            // fuka branch passes to its pair.
            new ReloadQueryThread(this,cardNo,contentToShow).start();
            new ReloadListLoadThread(this,cardNo,monthFrom,contentToShow,fromDate,endDate).start();
            
            
            }
        }
    }
    
    
    boolean searching = false;
    
    /**
	 *选择月份 
	 */
    private View.OnClickListener monthCheckListener = new CheckboxClickListener(this);
    /**
	 *选择日期 
	 */
    private View.OnClickListener dateCheckListener = new CheckboxClickListener2(this);
    
    /**
	 *头部刷新 
	 */
    private OnHeaderRefreshListener headerRefreshListener = new HeaderRefreshListener7(this);
    
    /**
     * The header and footer listeners are single instances shared by every page that createDateTab
     * builds.
     */
    private OnFooterRefreshListener footerRefreshListener = new FooterRefreshListener7(this);
    
	 /**
	  * Selects which path saveLoginAndQuery takes after the login settings are saved.
	  */
	 boolean autoLogin = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_card_info_fuka);
        
        // Set first, because the resource lookups and inflater below go through context3.
        context3 = this;        
        backButton = (Button)findViewById(R.id.consume_back);
        backButton.setOnClickListener(new FinishClickListener5(this));
        
        dateCheck = (CheckBox)findViewById(R.id.source_date);
        // Date mode is the default; month mode starts unchecked.
        dateCheck.setChecked(true);
        monthCheck = (CheckBox)findViewById(R.id.source_month);
        
        startDateRow = (LinearLayout)findViewById(R.id.layout_startDate);
        endDateRow = (LinearLayout)findViewById(R.id.layout_endDate);
        monthLayout = (LinearLayout)findViewById(R.id.layout_month);
        saveTimeText = (TextView)findViewById(R.id.save_time);
        choiceConditionsLayout = (LinearLayout)findViewById(R.id.choice_conditions);//隐藏条件查询
        selectionConditionsLayout = (LinearLayout)findViewById(R.id.selection_conditions);//选择条件
        selectCardLayout = (LinearLayout)findViewById(R.id.select_card_no);//选择账户
        dateFromEdit = (EditText)findViewById(R.id.dateFrom);
        // Both dates default to today, so an untouched query covers one day and passes the range
        // checks.
        dateFromEdit.setText(DateUtil.getCurrentDate());     
        endDateLayout = (LinearLayout)findViewById(R.id.select_end_date);//结束日期
        startDateLayout = (LinearLayout)findViewById(R.id.select_start_date);//开始日期
        dateToEdit = (EditText)findViewById(R.id.endDate);
        dateToEdit.setText(DateUtil.getCurrentDate());     
        monthEdit = (EditText)findViewById(R.id.monthFrom);
        // The month defaults to the current year-month, which is within the three-month limit.
        monthEdit.setText(DateUtil.getYearMonth());
        monthSelectLayout = (LinearLayout)findViewById(R.id.select_month);//选择月
        cardNoEdit = (EditText)findViewById(R.id.edit_card_no);
        cardNoEdit.setText(GasCardApi.cardNo);
        conditionsSearchButton = (Button)findViewById(R.id.conditions_search);//按条件查询
        exportButton = (Button)findViewById(R.id.export_data);//导出按钮
        searchButton = (Button)findViewById(R.id.search);//查询按钮
        //电卡信息
        compNameText =(TextView)findViewById(R.id.bill_compName); // 卡主企业名称
        compNoText = (TextView)findViewById(R.id.bill_compNo); // 企业代码
        cardProvinceText = (TextView)findViewById(R.id.bill_cardProvince); // 所属省
        fukaCardEdit = (EditText)findViewById(R.id.edit_card_fkno); // 电卡
        fukaCardEdit.setInputType(InputType.TYPE_NULL);
        cardNoText = (TextView)findViewById(R.id.bill_card_no); // 卡号
        
        fukaSearchButton = (Button)findViewById(R.id.fuka_search);//电卡查询按钮
        cleanText = (TextView)findViewById(R.id.clean);//清除卡号
        
        // cleanListener is a field initializer and runs during construction, before onCreate, so
        // it is already set here.
        cleanText.setOnClickListener(cleanListener);
        fukaCardEdit.setOnClickListener(new ShowDetailClickListener(this));     
        fukaSearchButton.setOnClickListener(new ShowEditDialogClickListener(this));
        searchButton.setOnClickListener(new QueryClickListener3(this));//查询事件
        monthCheck.setOnClickListener(monthCheckListener);//月
        dateCheck.setOnClickListener(dateCheckListener);//日期
        conditionsSearchButton.setOnClickListener(conditionsSearchListener);//按条件查询
        monthSelectLayout.setOnClickListener(new MonthPickerClickListener(this));//月
        endDateLayout.setOnClickListener(new EndDateClickListener4(this));//结束时间
        startDateLayout.setOnClickListener(new StartDateClickListener4(this));//开始日期
        selectCardLayout.setOnClickListener(new LoadClickListener(this));//选择账户
        TextView searchTitleTextView = (TextView)findViewById(R.id.title_text);
        String search = context3.getResources().getString(R.string.trade_detail_search);
        searchTitleTextView.setText(search);
        loadingLayout = (LinearLayout)findViewById(R.id.loading);
        searchContent = (FrameLayout)findViewById(R.id.search_content);
        // createDateTab needs this inflater and searchContent, so initTabs must run only after
        // onCreate.
        inflater = LayoutInflater.from(context3);
    }


    /**
     * Builds one tab: a label sized to a quarter of the screen width less 50 pixels, plus a hidden
     * PullToRefreshView added to searchContent. The label's tag is the page, and the page's tag is
     * a new ActivityHolder whose flag starts false; selectTab follows this chain.
     */
    final View createDateTab() {
        LinearLayout dateTab = (LinearLayout) inflater.inflate(R.layout.charge_history_date, null);
        int widthUnit = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        TextView dateText = (TextView) dateTab.findViewById(R.id.date_text);
        // For example, a display 1080 pixels wide gives (1080 - 50) / 4 = 257 pixels per label.
        int width = (widthUnit - 50) / 4;
        dateText.setWidth(width);
        // Each call overwrites the pullToRefreshView field, so after initTabs it refers to the
        // last page built.
        pullToRefreshView = (PullToRefreshView) inflater.inflate(R.layout.recharge_detail_history, null);
        dateText.setTag(pullToRefreshView);
        ActivityHolder holder = new ActivityHolder();
        pullToRefreshView.setTag(holder);
        searchContent.addView(pullToRefreshView);
        pullToRefreshView.setVisibility(View.INVISIBLE);
        //刷新控件
        pullToRefreshView.setOnHeaderRefreshListener(headerRefreshListener);
        pullToRefreshView.setOnFooterRefreshListener(footerRefreshListener);
        dateText.setOnClickListener(new TabClickListener6(this,dateText));
        // Returns the label rather than its container, because selectTab and the tab listener work
        // with the view whose tag is the page.
        return dateText;
        
    }

    

    Handler handler3 = new BillMessageHandler(this);
    
    /**
     * 显示登录对话框,并显示错误代码
     *
     * @param context
     * @param code
     */
    public final void showLoginDialog(final Context context, final String code) {
		int windowWidth;
		
		// The dialog is built on the given context, but the stored login data below is read
		// through context3.
		final Dialog dialog = new Dialog(context);
		View alterView = ((Activity) context).getLayoutInflater().inflate(R.layout.alert_login, null);
		dialog.setContentView(alterView);
		dialog.setCanceledOnTouchOutside(true);
		// 调节dialog的大小
		windowWidth = ((Activity) context).getWindow().getWindowManager()
				.getDefaultDisplay().getWidth();
		ViewGroup.LayoutParams lp = alterView.getLayoutParams();
		// The dialog is 80% of the screen width, e.g. 864 pixels on a 1080-pixel screen.
		lp.width = (int) (windowWidth * 0.80);
		// 错误提示文字信息
		TextView tv = (TextView) alterView.findViewById(R.id.error_message);
		// The code is shown in parentheses unless it is empty or the value "selectCard", which
		// leave the message unchanged.
		if(!"".equals(code) && !"selectCard".equals(code)){
			tv.setText("(" + code + ")");
		}
		//账号
		accountEdit = (EditText)alterView.findViewById(R.id.login_account);
		//密码
		passwordEdit = (EditText)alterView.findViewById(R.id.login_password);
		//记住密码
		rememberCheck = (CheckBox)alterView.findViewById(R.id.check_login_rember_pwd);
		//读SharedPreferences中登录的数据
		SharedPreferences sp = context3.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE);
		// isSave defaults to true, so a stored account name is prefilled with remember ticked
		// unless the user last cleared it.
		boolean isSave = sp.getBoolean("isSave", true);
		if(isSave){
			String input_name = sp.getString("login_input_name", "");
			if(!"".equals(input_name)){
				accountEdit.setText(input_name);
				rememberCheck.setChecked(true);
			}
		}
		// The confirm control is a LinearLayout; its listener gets the error code and the dialog.
		LinearLayout okButton = (LinearLayout)alterView.findViewById(R.id.local_music);
		okButton.setOnClickListener(new LoginClickListener3(this,code,dialog));
		dialog.show();
	}
   
   /**
    * summaryText and totalsText keep the text that the latest showBillList call built.
    */
   String summaryText = "";
   String totalsText = "";
   String rowText = "";
   String exportText = "";
   Button exportButton;
   /**
    * Per-list amounts; showBillList zeroes them at its start.
    */
   long chargeAmount;//充值金额
   long withdrawAmount;//提现金额
   long refuelCount;//加油次数
   long purchaseAmount;//消费金额
   long bonusPoints;//得分数
   /**
    * Also zeroed at the start of each showBillList call, so after the loop each one equals that
    * list's per-list amount.
    */
   long subtotalCharge;//小计充值金额
   long subtotalWithdraw;//小计提现金额
   long subtotalRefuelCount;//小计加油次数
   long subtotalPurchase;//小计消费金额
   long subtotalBonus;//小计得分数
   /**
    * Computed once when the class loads, from the external storage directory.
    */
   static final String exportDir = Environment.getExternalStorageDirectory()
	+ "/zhongguoshihua/data/";
   /**
    * Evaluated when the activity is constructed, not at export time.
    */
   boolean sdCardMounted = Environment.getExternalStorageState().equals(
          Environment.MEDIA_MOUNTED);
   
   private View.OnClickListener cleanListener = new ClearInputClickListener(this);

   /*
    * 设置电卡卡号并显示清除按钮
    */
   public final void setFukaCardNo(String fukaNo){
	   // Shows the clear control after setting the number.
	   fukaCardEdit.setText(fukaNo);
	   // The check is against null, not emptiness, so an empty number also shows the clear
	   // control.
	   if(fukaCardEdit.getText().toString()!= null){
		   cleanText.setVisibility(View.VISIBLE);
   }
   
   }
   
   
   int rowIndex = 1;
   int pageCount = 0;

   /*
    * 显示卡片账户信息
    */
   void showCardInfo(CardInfo2 info) {
       // A non-empty company name is masked according to the card type; otherwise a fixed
       // placeholder is shown.
       if (info.compName != null && !"".equals(info.compName)) {
           String compName = IdCardUtils.maskByType(info.compName, info.cardType);
           compNameText.setText(compName);
       } else {
           compNameText.setText("\u672a\u77e5");
       }
       compNoText.setText(info.compNo);
       if (info.cardNo == null || info.cardNo.equals("")) {
           cardProvinceText.setText("\u672a\u77e5");
       } else {
           // The province is derived from the card number through IdCardRegion and is also stored
           // in the static provinceName.
           provinceName = IdCardRegion.getProvinceName(info.cardNo);
           cardProvinceText.setText(provinceName);
       }
       cardNoText.setText(info.cardNo);
   }

   /*
    * 弹出卡号列表供选择
    */
   void showCardListDialog(List list) {
       LayoutInflater lineInflater = LayoutInflater.from(context3);
       Dialog dialog = new Dialog(context3, R.style.dialog_simple);
       View dialogView = getLayoutInflater().inflate(R.layout.card_no_list, null);
       dialog.setContentView(dialogView);
       dialog.setCanceledOnTouchOutside(true);
       int windowWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
       int windowHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
       dialogView.getLayoutParams().width = (int) (windowWidth * 0.8);
       // With more than 9 cards the height is fixed at 80% of the screen; shorter lists keep the
       // layout's own height.
       if (list.size() > 9) {
           dialogView.getLayoutParams().height = (int) (windowHeight * 0.8);
       }
       dialogTitle = (TextView) dialogView.findViewById(R.id.dialog_title);
       dialogTitle.setText(context3.getResources().getString(R.string.card_list));
       goodsLine = (LinearLayout) dialogView.findViewById(R.id.recharge_goods_line);
       // Each entry must be a RechargeItem; any other element type makes the cast throw.
       for (int i = 0; i < list.size(); i++) {
           RechargeItem item = (RechargeItem) list.get(i);
           LinearLayout line = (LinearLayout) lineInflater.inflate(R.layout.recharge_goods_line, null);
           TextView cardText = (TextView) line.findViewById(R.id.recharge_goods_text);
           cardText.setText(String.valueOf(item.cardNo));
           goodsLine.addView(line);
           LinearLayout bottomLine = (LinearLayout) line.findViewById(R.id.buttom_line);
           // 最后一行不显示分隔线
           if (i + 1 == list.size()) {
               // The last row hides its separator line.
               bottomLine.setVisibility(View.GONE);
           }
           // Each row's listener gets that row's card text and the dialog.
           line.setOnClickListener(new ItemSelectClickListener2(this, cardText, dialog));
       }
       dialog.show();
   }

   /*
    * 显示交易明细及小计、合计
    */
   @SuppressWarnings("unchecked")
   void showBillList(List list, PullToRefreshView view) {
       // Per-list sums and row numbering restart here, so each list gets its own subtotal and rows
       // numbered from 1.
       chargeAmount = 0;
       refuelCount = 0;
       bonusPoints = 0;
       purchaseAmount = 0;
       withdrawAmount = 0;
       subtotalCharge = 0;
       subtotalWithdraw = 0;
       subtotalRefuelCount = 0;
       subtotalPurchase = 0;
       subtotalBonus = 0;
       rowIndex = 1;
       // Points detailContainer at this page's container; exportBills later reads rows from
       // whichever container was set last.
       detailContainer = (LinearLayout) view.findViewById(R.id.card_recharge_detail_row);
       LinearLayout totalsRow = (LinearLayout) view.findViewById(R.id.chat_client_row2);
       LinearLayout exportLayout = (LinearLayout) view.findViewById(R.id.layout_export);
       if (list.size() != 0) {
           // Once there are records, the full condition panel is replaced by its collapsed form.
           selectionConditionsLayout.setVisibility(View.GONE);
           choiceConditionsLayout.setVisibility(View.VISIBLE);
           LayoutInflater rowInflater = LayoutInflater.from(context3);
           String cardNo = null;
           for (RechargeRecord3 record : (List<RechargeRecord3>) list) {
               // The totals and export areas are revealed as soon as any record exists.
               totalsRow.setVisibility(View.VISIBLE);
               exportLayout.setVisibility(View.VISIBLE);
               billRow = (LinearLayout) rowInflater.inflate(R.layout.search_bill_detail, null);
               // Rows are appended in record order, which lets exportBills find them by position.
               // typeAndCardNo splits on ':' into type [0] and card number [1], and siteAndHolder
               // into address [0] and holder [1]; a value without ':' throws
               // ArrayIndexOutOfBoundsException. Each record's quantity is added to refuelCount,
               // so that counter sums quantities rather than counting records.
               detailContainer.addView(billRow);
               ((TextView) billRow.findViewById(R.id.card_oder_xh)).setText(String.valueOf(rowIndex++));
               // 交易类型与卡号以冒号分隔
               cardNo = record.typeAndCardNo.split(":")[1];
               ((TextView) billRow.findViewById(R.id.bill_card_no)).setText(cardNo);
               // 地址与持卡人以冒号分隔
               String holderName = record.siteAndHolder.split(":")[1];
               ((TextView) billRow.findViewById(R.id.bill_the_cardholder)).setText(holderName);
               ((TextView) billRow.findViewById(R.id.bill_transaction_time)).setText(record.tradeTime);
               ((TextView) billRow.findViewById(R.id.bill_transaction_type)).setText(record.typeAndCardNo.split(":")[0]);
               ((TextView) billRow.findViewById(R.id.bill_oil)).setText(record.oilName);
               ((TextView) billRow.findViewById(R.id.bill_number)).setText(DecimalUtils.formatCents(record.quantity));
               // Quantity, amount and bonus strings must parse as whole integers. Running values
               // are kept as longs and only formatted for display through DecimalUtils.
               refuelCount += (long) Integer.parseInt(record.quantity);
               ((TextView) billRow.findViewById(R.id.bill_unit_price)).setText(record.unitPrice);
               ((TextView) billRow.findViewById(R.id.bill_amount_of_money)).setText(DecimalUtils.formatCents(record.amount));
               // 按交易类型累计圈存、圈提和消费金额
               if (record.typeAndCardNo.indexOf("\u5708\u5b58") != -1) {
                   // The first marker matched wins, so a type holding both markers counts as a
                   // charge, and a type matching neither counts as a purchase. For example, an
                   // amount string "1500" adds 1500 to chargeAmount and is shown through
                   // formatCents.
                   chargeAmount += (long) Integer.parseInt(record.amount);
               } else if (record.typeAndCardNo.indexOf("\u5708\u63d0") != -1) {
                   withdrawAmount += (long) Integer.parseInt(record.amount);
               } else {
                   purchaseAmount += (long) Integer.parseInt(record.amount);
               }
               TextView bonusText = (TextView) billRow.findViewById(R.id.bill_bonus_points);
               // The bonus is displayed before the empty-value default below, so the row shows the
               // raw value.
               bonusText.setText(DecimalUtils.formatCents(record.bonusPoints));
               String bonus = record.bonusPoints;
               if (bonus == null || "".equals(bonus)) {
                   // The default is written back into the record, so the list handed to the
                   // exporters holds "0" there.
                   record.bonusPoints = "0";
               }
               bonusPoints += (long) Integer.parseInt(record.bonusPoints);
               ((TextView) billRow.findViewById(R.id.bill_balance)).setText(record.balance);
               String address = record.siteAndHolder.split(":")[0];
               ((TextView) billRow.findViewById(R.id.bill_address)).setText(address);
           }
           //小计
           summaryRow = (LinearLayout) rowInflater.inflate(R.layout.bill_detail_search, null);
           // The subtotal row follows this list's records as the container's last child, a layout
           // exportBills depends on.
           detailContainer.addView(summaryRow);
           TextView subtotalLabel = (TextView) summaryRow.findViewById(R.id.xj_text);
           String subtotalLine = subtotalLabel.getText().toString() + "\n";
           TextView cardLabel = (TextView) summaryRow.findViewById(R.id.card_text);
           ((TextView) summaryRow.findViewById(R.id.bill_the_card_no)).setText(cardNo);
           // cardNo holds the card number of the last record in the list.
           String cardLine = cardLabel.getText().toString() + cardNo + "\n";
           TextView chargeLabel = (TextView) summaryRow.findViewById(R.id.qc_text);
           ((TextView) summaryRow.findViewById(R.id.bill_the_amount_of_money))
                   .setText(DecimalUtils.formatCents(String.valueOf(chargeAmount)));
           String chargeLine = chargeLabel.getText().toString()
                   + DecimalUtils.formatCents(String.valueOf(chargeAmount)) + "\n";
           subtotalCharge += chargeAmount;
           TextView withdrawLabel = (TextView) summaryRow.findViewById(R.id.qt_text);
           ((TextView) summaryRow.findViewById(R.id.bill_ring_the_amount))
                   .setText(DecimalUtils.formatCents(String.valueOf(withdrawAmount)));
           String withdrawLine = withdrawLabel.getText().toString()
                   + DecimalUtils.formatCents(String.valueOf(withdrawAmount)) + "\n";
           subtotalWithdraw += withdrawAmount;
           TextView purchaseLabel = (TextView) summaryRow.findViewById(R.id.jyje_text);
           ((TextView) summaryRow.findViewById(R.id.bill_the_gas_amount))
                   .setText(DecimalUtils.formatCents(String.valueOf(purchaseAmount)));
           String purchaseLine = purchaseLabel.getText().toString()
                   + DecimalUtils.formatCents(String.valueOf(purchaseAmount)) + "\n";
           subtotalPurchase += purchaseAmount;
           TextView refuelLabel = (TextView) summaryRow.findViewById(R.id.jysl_text);
           ((TextView) summaryRow.findViewById(R.id.bill_the_number_of_refueling))
                   .setText(DecimalUtils.formatCents(String.valueOf(refuelCount)));
           String refuelLine = refuelLabel.getText().toString()
                   + DecimalUtils.formatCents(String.valueOf(refuelCount)) + "\n";
           subtotalRefuelCount += refuelCount;
           TextView bonusLabel = (TextView) summaryRow.findViewById(R.id.jljf_text);
           ((TextView) summaryRow.findViewById(R.id.bill_bonus_points1))
                   .setText(DecimalUtils.formatCents(String.valueOf(bonusPoints)));
           String bonusLine = bonusLabel.getText().toString()
                   + DecimalUtils.formatCents(String.valueOf(bonusPoints)) + "\n";
           subtotalBonus += bonusPoints;
           // Each subtotal line is the label's layout text followed by the formatted value and a
           // newline.
           summaryText = subtotalLine + cardLine + chargeLine + withdrawLine + purchaseLine + refuelLine + bonusLine;
           //合计
           sumCharge += subtotalCharge;
           // The totals add this list's subtotals to the running sums. For example, card A
           // charging 1500 and then card B charging 2500 leaves the totals row showing the
           // formatted 4000 after B's list.
           sumWithdraw += subtotalWithdraw;
           sumRefuelCount += subtotalRefuelCount;
           sumPurchase += subtotalPurchase;
           sumBonus += subtotalBonus;
           TextView totalLabel = (TextView) totalsRow.findViewById(R.id.hj_text);
           String totalLine = totalLabel.getText().toString() + "\n";
           TextView totalChargeLabel = (TextView) totalsRow.findViewById(R.id.zj_qcje_text);
           ((TextView) totalsRow.findViewById(R.id.amount_of_money))
                   .setText(DecimalUtils.formatCents(String.valueOf(sumCharge)));
           String totalChargeLine = totalChargeLabel.getText().toString()
                   + DecimalUtils.formatCents(String.valueOf(sumCharge)) + "\n";
           TextView totalWithdrawLabel = (TextView) totalsRow.findViewById(R.id.zj_qtje_text);
           ((TextView) totalsRow.findViewById(R.id.ring_the_amount))
                   .setText(DecimalUtils.formatCents(String.valueOf(sumWithdraw)));
           String totalWithdrawLine = totalWithdrawLabel.getText().toString()
                   + DecimalUtils.formatCents(String.valueOf(sumWithdraw)) + "\n";
           TextView totalPurchaseLabel = (TextView) totalsRow.findViewById(R.id.zj_jyje_text);
           ((TextView) totalsRow.findViewById(R.id.gas_amount))
                   .setText(DecimalUtils.formatCents(String.valueOf(sumPurchase)));
           String totalPurchaseLine = totalPurchaseLabel.getText().toString()
                   + DecimalUtils.formatCents(String.valueOf(sumPurchase)) + "\n";
           TextView totalRefuelLabel = (TextView) totalsRow.findViewById(R.id.zj_jysl_text);
           ((TextView) totalsRow.findViewById(R.id.number_of_refueling))
                   .setText(DecimalUtils.formatCents(String.valueOf(sumRefuelCount)));
           String totalRefuelLine = totalRefuelLabel.getText().toString()
                   + DecimalUtils.formatCents(String.valueOf(sumRefuelCount)) + "\n";
           TextView totalBonusLabel = (TextView) totalsRow.findViewById(R.id.hj_jljf_text);
           ((TextView) totalsRow.findViewById(R.id.bonus_points1))
                   .setText(DecimalUtils.formatCents(String.valueOf(sumBonus)));
           String totalBonusLine = totalBonusLabel.getText().toString()
                   + DecimalUtils.formatCents(String.valueOf(sumBonus)) + "\n";
           totalsText = totalLine + totalChargeLine + totalWithdrawLine + totalPurchaseLine + totalRefuelLine + totalBonusLine;
           // The export text is this list's subtotal block, a blank line, then the totals block.
           String exportContent = summaryText + "\n" + totalsText;
           Button exportTxtButton = (Button) exportLayout.findViewById(R.id.export);
           ((Button) exportLayout.findViewById(R.id.export_xls))
                   .setOnClickListener(new XlsExportClickListener(this, list));
           // The activity-level export button is rebound on every call, so it exports the most
           // recently shown list.
           exportButton.setOnClickListener(new TxtExportClickListener(this, list, exportContent));
           exportTxtButton.setOnClickListener(new TxtExportClickListener(this, list, exportContent));
           return;
       }
       if (queryFinished) {
           if (singleCardQuery) {
               showToast(R.string.bill_no_data);
               // For a single-card query, one empty result is final: it shows no data and removes
               // the refresh header and footer.
               view.removeFooterView();
               view.removeHeaderView();
           } else {
               // 所有卡都没有数据时才提示
               pageCount++;
               // pageCount counts only empty lists, so it reaches cardList.size() only when every
               // card came back empty. With 3 cards all empty, the third empty call makes 3 == 3
               // and shows the message once.
               if (cardList.size() == pageCount) {
                   showToast(R.string.bill_no_data);
                   view.removeFooterView();
                   view.removeHeaderView();
               }
           }
       }
   }

   /*
    * 逐张卡查询交易明细
    */
   void loadCardBills(List list, PullToRefreshView view) {
       // Queries cards one by one: for each card it adds a header row to the page and starts a
       // BillLoadThread.
       LinearLayout container = (LinearLayout) view.findViewById(R.id.card_recharge_detail_row);
       if (list.size() != 0) {
           LayoutInflater rowInflater = LayoutInflater.from(context3);
           for (int i = 0; i < list.size(); i++) {
               RechargeItem info = (RechargeItem) list.get(i);
               // The card's search_bill row is added to the page before its query is checked and
               // started.
               billRow = (LinearLayout) rowInflater.inflate(R.layout.search_bill, null);
               container.addView(billRow);
               String cardNo = info.cardNo;
               String fromDate = dateFromEdit.getText().toString();
               String endDate = dateToEdit.getText().toString();
               String monthFrom = monthEdit.getText().toString();
               // The checks run again for every card with the same limits. A failure returns at
               // once, while threads already started for earlier cards keep running.
               if (monthLayout.getVisibility() == View.VISIBLE) {
                   //查当前月份是否超过3个月
                   Calendar now = Calendar.getInstance();
                   int nowYear = now.get(Calendar.YEAR);
                   int nowMonth = now.get(Calendar.MONTH) + 1;
                   String[] monthFroms = monthFrom.split("-");
                   int c = (Integer.parseInt(monthFroms[0]) - 1) * 12 + Integer.parseInt(monthFroms[1]);
                   int d = (nowYear - 1) * 12 + nowMonth;
                   if (d - c > 3) {
                       showToast(R.string.date_error);
                       return;
                   }
               } else {
                   //查询两个日期之间是否超过了3个月
                   String[] dateFroms = fromDate.split("-");
                   int c = (Integer.parseInt(dateFroms[0]) - 1) * 12 + Integer.parseInt(dateFroms[1]);
                   String[] dateEnds = endDate.split("-");
                   int d = (Integer.parseInt(dateEnds[0]) - 1) * 12 + Integer.parseInt(dateEnds[1]);
                   if (d - c > 3) {
                       showToast(R.string.date_error);
                       return;
                   }
               }
               //判断有没有网络连接
               if (!NetworkUtils.isNetworkAvailable(context3)) {
                   String message = context3.getResources().getString(R.string.net_no);
                   String ok = context3.getResources().getString(R.string.btn_ok);
                   AlertDialogs.showAlertForContext(context3, message, ok);
                   return;
               }
               loadingLayout.setVisibility(View.VISIBLE);
               // Every card's thread gets the same page and the same date or month conditions.
               new BillLoadThread(this, cardNo, monthFrom, view, fromDate, endDate).start();
           }
           return;
       }
       // An empty card list hides the page and the loading bar and reports no data.
       view.setVisibility(View.INVISIBLE);
       loadingLayout.setVisibility(View.INVISIBLE);
       showToast(R.string.bill_no_data);
   }

   /*
    * 创建日期标签页并选中第一个
    */
   void initTabs() {
       int pageBefore = currentPage;
       View firstTab = createDateTab();
       int pageAfter = currentPage;
       // Three more tabs make four in all, matching the quarter-width labels.
       for (int i = 0; i < 3; i++) {
           createDateTab();
       }
       // Selecting the first tab runs its first query through selectTab.
       selectTab(firstTab);
   }

   /*
    * 提示是否还有更多数据
    */
   void showPageHint() {
       loadingLayout.setVisibility(View.VISIBLE);
       // The "0" and "" comparisons are null-safe, so the null check coming last cannot throw.
       // Both branches hide the loading bar and differ only in the message.
       if (!"0".equals(nextPageToken) && !"".equals(nextPageToken) && nextPageToken != null) {
           loadingLayout.setVisibility(View.GONE);
           showToast(R.string.data_more);
       } else {
           loadingLayout.setVisibility(View.GONE);
           showToast(R.string.no_more_data);
       }
   }

   /*
    * 保存登录账号并重新查询
    */
   void saveLoginAndQuery() {
       // Reads rememberCheck and accountEdit, which showLoginDialog assigns, so that dialog must
       // have been shown first.
       SharedPreferences.Editor editor = context3.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
       if (rememberCheck.isChecked()) {
           editor.putBoolean("isSave", true);
           editor.putString("login_input_name", accountEdit.getText().toString());
       } else {
           editor.putBoolean("isSave", false);
           // Unticking clears the stored name and sets isSave to false, so the next login dialog
           // is not prefilled.
           editor.putString("login_input_name", "");
       }
       // commit writes synchronously, so the preferences are saved before any query thread starts.
       editor.commit();
       AppContext.getInstance().exiting = true;
       // The automatic path also ignores rapid repeat taps through ClickThrottle. The other path
       // clears the totals first, because the query adds onto them.
       if (autoLogin) {
           if (!NetworkUtils.isNetworkAvailable(context3)) {
               String message = context3.getResources().getString(R.string.net_no);
               String ok = context3.getResources().getString(R.string.btn_ok);
               AlertDialogs.showAlertForContext(context3, message, ok);
           } else if (!ClickThrottle.isClickTooSoon2s()) {
               new DataFetchThread(this).start();
           }
       } else if (!NetworkUtils.isNetworkAvailable(context3)) {
           String message = context3.getResources().getString(R.string.net_no);
           String ok = context3.getResources().getString(R.string.btn_ok);
           AlertDialogs.showAlertForContext(context3, message, ok);
       } else {
           sumCharge = 0;
           sumWithdraw = 0;
           sumRefuelCount = 0;
           sumPurchase = 0;
           sumBonus = 0;
           new RefreshTriggerThread(this).start();
       }
   }

   /*
    * 把导出内容以UTF-8(带BOM)写入SD卡
    */
   private void writeExportFile(String content, String fileTag) throws IOException {
       // Uses the mount state captured when the activity was constructed. When it is not mounted,
       // only a message is shown and exportDialog stays open.
       if (!sdCardMounted) {
           showToast(R.string.sdcard_no);
       } else {
           // The name is the tag plus a fixed suffix; exporting the same tag again truncates and
           // overwrites the earlier file.
           String fileName = fileTag + " \u4ea4\u6613\u660e\u7ec6.txt";
           File dir = new File(exportDir);
           if (!dir.exists()) {
               // mkdirs also creates any missing parent directories.
               dir.mkdirs();
           }
           File file = new File(exportDir, fileName);
           FileOutputStream stream = new FileOutputStream(file);
           try {
               // These three bytes are the UTF-8 byte order mark, written before the encoded
               // content; write(int) writes the low byte of each value.
               stream.write(239);
               stream.write(187);
               stream.write(191);
               stream.write(content.getBytes("UTF-8"));
           } finally {
               // The stream is closed even when a write fails; the IOException then propagates
               // before the dismiss call, so exportDialog stays open.
               stream.close();
           }
           exportDialog.dismiss();
           showToast(R.string.export_success);
       }
   }

   /*
    * 显示导出确认对话框
    */
   public final void showExportDialog(Context context, List list, String fileType, String fileTag, String content) {
       // Not cancelable, so only the cancel and OK controls close it.
       Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);
       View dialogView = ((Activity) context).getLayoutInflater().inflate(R.layout.export_data_dialog, null);
       dialog.setContentView(dialogView);
       dialog.setCancelable(false);
       int windowWidth = ((Activity) context).getWindow().getWindowManager().getDefaultDisplay().getWidth();
       // The dialog is 96% of the screen width.
       dialogView.getLayoutParams().width = (int) (windowWidth * 0.96);
       ((TextView) dialogView.findViewById(R.id.data_path))
               .setText("\u76ee\u5f55:/mnt/sdcard/zhongguoshihua/data/" + fileTag + " \u4ea4\u6613\u660e\u7ec6." + fileType);
       ((TextView) dialogView.findViewById(R.id.cancel)).setOnClickListener(new DismissClickListener16(this, dialog));
       ((TextView) dialogView.findViewById(R.id.ok))
               .setOnClickListener(new ExportConfirmClickListener(this, fileType, context, list, fileTag, content, dialog));
       // The OK listener gets the file type, list, tag, content and dialog to carry out the
       // export.
       dialog.show();
   }

   /*
    * 把明细行的标签和值拼成文本并导出
    */
   public final void exportBills(List list, String totals) {
       // Builds the export text from the displayed rows, not from the record objects, so it holds
       // the formatted values on screen.
       rowText = "";
       exportText = "";
       // Skips the final subtotal child and counts back list.size() rows. For example, a container
       // holding 3 rows plus a subtotal has 4 children, giving offset 4 - 1 - 3 = 0; after a
       // second card adds 2 rows and a subtotal there are 7 children, and that card's offset is 7
       // - 1 - 2 = 4.
       int offset = detailContainer.getChildCount() - 1 - list.size();
       for (int i = 0; i < list.size(); i++) {
           // The rows of this list are the last ones showBillList added to detailContainer, in
           // order, just before its subtotal row; the subtotal row is not read. The first child of
           // each row holds 12 label and value pairs.
           LinearLayout record = (LinearLayout) ((LinearLayout) detailContainer.getChildAt(offset + i)).getChildAt(0);
           rowText = "";
           for (int j = 0; j < 12; j++) {
               LinearLayout pair = (LinearLayout) record.getChildAt(j);
               String label = ((TextView) pair.getChildAt(0)).getText().toString();
               String value = ((TextView) pair.getChildAt(1)).getText().toString();
               // Each line is label then value; the last of the 12 pairs ends with "\r\r\n" to
               // separate records.
               rowText = rowText + label + value + (j == 11 ? "\r\r\n" : "\n");
           }
           exportText = exportText + rowText;
       }
       String fromDate = dateFromEdit.getText().toString();
       String endDate = dateToEdit.getText().toString();
       String monthFrom = monthEdit.getText().toString();
       // Month mode uses the month string as the file tag; date mode uses "from - end".
       if (monthLayout.getVisibility() == View.VISIBLE) {
           try {
               writeExportFile(exportText + totals, monthFrom);
           } catch (IOException e) {
               // Write failures are only printed, and no message reaches the user.
               e.printStackTrace();
           }
       } else {
           String dateRange = fromDate + " - " + endDate;
           try {
               writeExportFile(exportText + totals, dateRange);
           } catch (IOException e) {
               e.printStackTrace();
           }
       }
   }

   /**
    * One per tab page, stored as the page's tag; flag starts false and is set once selectTab
    * starts that page's first query.
    */
   class ActivityHolder {
       public boolean flag;
   }  
	
   
   

}
