/*
 * Full-screen cart dialog that lists water orders, each a page with its gifts, in a pull-refresh
 * list inside a one-page ViewPager, and checks quantities before checkout. onCreate builds the
 * views and, when a network is available, starts OrderLoadThread2; the query's callbacks post to
 * handler, whose success branch fills orderList, builds listAdapter and registers totalObserver so
 * the total text follows selection changes. onClick routes the back, warning, select-all,
 * settlement and bind buttons, and onToggle keeps the select-all button in step with the adapter.
 * The handler and the listener classes read this dialog's package-private fields directly.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.swipe.ToggleListener;
import cn.com.belrilio.model.GiftItem;
import cn.com.belrilio.model.PageResponse;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;
import cn.com.belrilio.widget.WaterListPullRefreshListView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public  final class  WaterOrderDialog  extends Dialog implements DialogInterface.OnDismissListener,View.OnClickListener,ToggleListener{
	/**商品和赠品列表*/
	List orderList; 
	/**商品列表*/
	WaterListPullRefreshListView listView; 
	/**
	 * Null until the handler's first successful non-empty load; each later load replaces it with a
	 * new adapter.
	 */
	OnlineWaterAdapter listAdapter;
	/**
	 * Created in onCreate before any load starts, then registered on each adapter the handler
	 * builds.
	 */
	CartTotalObserver totalObserver;
	TextView totalText;
	/**
	 * Made unclickable in onCreate and clickable again by the handler once any message arrives.
	 */
	Button settlementButton;
	private Button backButton;
	private Button warnButton;
	private Button checkAllButton;
	private Button bindWaterButton;
	private TextView warnMessageText;
	/**
	 * Shown while the first load runs and hidden by the handler after every message;
	 * progressLayout2 is shown when a load returns an empty list.
	 */
	RelativeLayout progressLayout;
	RelativeLayout progressLayout2;
	/**
	 * Hidden when there is no network or when the handler reports an error.
	 */
	LinearLayout contentLayout;
	private ViewPager viewPager; 
     /**
      * Holds the single inflated page; the pager adapter and the focus-driven refresh both index
      * into it.
      */
     private ArrayList pageViews = new ArrayList();  
     private ViewPagerAdapter pagerAdapter;  
       
 	/**
 	 * Read by the handler's login branch (what 75), so they must be assigned before such a message
 	 * arrives.
 	 */
 	Dialog loginDialog;
 	EditText accountInput;
 	CheckBox rememberCheckBox;
	/**
	 * True means the warning text is hidden and the next tap on the warning button shows it.
	 */
	private  boolean  warnVisible=true;
    /**
     * Built with the dialog through Handler's no-argument constructor, so the loader threads'
     * messages run on the thread that constructed the dialog.
     */
    @SuppressLint("HandlerLeak")
	final Handler handler = new WaterOrderHandler(this);
	/**
	 * Set by every onCreate and never cleared, so getInstance returns the most recently created
	 * dialog, or null before any onCreate.
	 */
	private static  WaterOrderDialog  instance;
	Context context;
	
	public static WaterOrderDialog getInstance()
	{
		return instance;
	}
	public WaterOrderDialog(Context lContext) {
		super(lContext, R.style.dialog_fullscreen);
		context=lContext;
	}

	/**
	 * Asks the list on page index to refresh only when it wants refreshes on UI change and is not
	 * already ready to refresh; a bad index or a missing page throws inside the try and is only
	 * printed.
	 */
	private void refreshPage(int index)
	{
		try{
			if(pageViews.get(index)!=null)
			{
				View view=(View) pageViews.get(index);
				WaterListPullRefreshListView listView = (WaterListPullRefreshListView) view.findViewById(R.id.mListView);
				if(listView!=null)
				{
					if(listView.isDoRefreshOnUIChanged() && !listView.isIsReadyToRefresh())
					{
						listView.checkRefresh();						
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		} 
	}
	/** 
	 * 显示提示框 
	 */  
	public final void showAlert(Activity activity, String message, String btnName) {  
	    // Stand-alone alert whose single button closes both the alert and this dialog through
	    // DialogDismissClickListener.
	    final Dialog dialog = new Dialog(activity, R.style.dialog_simple);   
	    View dv= activity.getLayoutInflater().inflate(R.layout.alert_prompt, null);
	    dialog.setContentView(dv);
	    dialog.setCanceledOnTouchOutside(true);
	    WindowManager wm = activity.getWindow().getWindowManager();  
        Display display = wm.getDefaultDisplay();  
        int width = display.getWidth();  
        LayoutParams l = dv.getLayoutParams();
        // The alert takes 90% of the display width, e.g. 972 px on a 1080 px wide screen.
        l.width = (int) (width*0.9);
	    TextView text = (TextView) dv.findViewById(R.id.alert_prompt);
	    text.setText(message); 
	    Button btnSubmit = (Button) dv.findViewById(R.id.know);  
	    btnSubmit.setText(btnName);  
	    btnSubmit.setOnClickListener(new DialogDismissClickListener(this, dialog));               
        dialog.show();  
	}

	/**
	 * Called back by the adapter, which the handler registers this dialog with; true shows the
	 * pressed icon and 全不选 (deselect all), false the empty icon and 全选 (select all). onClick
	 * branches on this label, so the label holds the select-all state.
	 */
	@Override
	public final void onToggle(boolean b) {
		if (b) { 

			Resources res = context.getResources();  
			Drawable drawable_one = res.getDrawable(R.drawable.checkbox_press);   
			drawable_one.setBounds(0, 0, 60, 60);
			checkAllButton.setCompoundDrawables(drawable_one, null, null, null);
			checkAllButton.setText("全不选");    
		 } else {   
			 checkAllButton.setText("全选");   
			 Resources res = context.getResources();  
			 Drawable drawable_one = res.getDrawable(R.drawable.checkbox_disable);   
			 drawable_one.setBounds(0, 0, 60, 60);
			 checkAllButton.setCompoundDrawables(drawable_one, null, null, null);
		  }
		
		
	}
	/**
	 * Dispatches by view id; ids not listed are ignored.
	 */
	@Override
	public final void onClick(View v) {
		switch(v.getId()){
		case R.id.back:
			WaterOrderDialog.this.dismiss();
			break;
		case R.id.warnbtn:
			System.out.println("VVVVVVVVVVV4244");
			if(warnVisible)
			{
				warnMessageText.setVisibility(View.VISIBLE);
				warnVisible=false;
			}else{
				warnMessageText.setVisibility(View.GONE);
				warnVisible=true;
			}
			break;
		case R.id.checkBoxall:
			// The label is the state: 全选 selects every page and gift and flips the label to 全不选,
			// and 全不选 clears them and flips it back; while orderList is still null the label and
			// selection stay unchanged.
			String checkAll = checkAllButton.getText().toString();
			  if (checkAll.equals("全选"))
			  {
				if(orderList!=null)
				{
					Resources res = context.getResources();  
				  Drawable drawable_one = res.getDrawable(R.drawable.checkbox_press) ; 	   
				  drawable_one.setBounds(0, 0, 80, 80);
				  checkAllButton.setCompoundDrawables(drawable_one, null, null, null);
				  checkAllButton.setText("全不选");
					listAdapter.setAllCommodityChecked(true,orderList);
					listAdapter.setAllGiftChecked(true,orderList);
				}
			  }else if(checkAll.equals("全不选")){
				
				if(orderList!=null)
				{
					  Resources res = context.getResources();  
					  Drawable drawable_one = res.getDrawable(R.drawable.checkbox_disable);   
					  drawable_one.setBounds(0, 0, 80, 80);
					  checkAllButton.setCompoundDrawables(drawable_one, null, null, null);
				  checkAllButton.setText("全选");
					listAdapter.setAllCommodityChecked(false,orderList);
					listAdapter.setAllGiftChecked(false,orderList);
				}
			}
			
			if(listAdapter!=null)
			{
				// notifyDataSetChanged triggers CartTotalObserver, so the total text follows the
				// new selection.
				listAdapter.notifyDataSetChanged();
			}
			break;
		case R.id.settlement:
			// Taps that ClickThrottle reports as too soon are ignored.
			if(!ClickThrottle.isClickTooSoon2s())
			{
				List  selectedOrders=new ArrayList();
				// listAdapter is non-null only after a successful load, which also set orderList,
				// so the loops below always read a loaded list.
				if(listAdapter!=null&&listAdapter.getItems()!=null)
				{
					for(int i=0;i<listAdapter.getItems().size();i++)
					{
						if(((PageResponse) listAdapter.getItems().get(i)).page.selected&&((PageResponse) listAdapter.getItems().get(i)).page.count!=0)
						{
							selectedOrders.add(((PageResponse) listAdapter.getItems().get(i)).page);
						}
					}
					  
					// cartQuantity counts every page whatever its selection, plus selected gifts
					// only; totalQuantity sums page and gift balances regardless of selection.
					int cartQuantity=0;//购物车主商品数
					int totalQuantity=0;//主商品和非主商品总数
					for (int k = 0; k < orderList.size(); k++) 
					{
						cartQuantity=cartQuantity+Integer.valueOf(((PageResponse) orderList.get(k)).page.count);
						if(((PageResponse) orderList.get(k)).list!=null){
							for (int t = 0; t < ((PageResponse) orderList.get(k)).list.size(); t++)
							{
								if (((GiftItem) ((PageResponse) orderList.get(k)).list.get(t)).selected)
								{
									cartQuantity=cartQuantity+((GiftItem) ((PageResponse) orderList.get(k)).list.get(t)).count;
								} 
							}}
					}
					
					for (int k = 0; k < orderList.size(); k++) 
					{
						totalQuantity=totalQuantity
								+Integer.valueOf(((PageResponse) orderList.get(k)).page.balance);
						if(((PageResponse) orderList.get(k)).list!=null)
						{
							for (int t = 0; t < ((PageResponse) orderList.get(k)).list.size(); t++)
							{
								totalQuantity=totalQuantity+
										Integer.valueOf(((GiftItem) ((PageResponse) orderList.get(k)).list.get(t)).balance);
							} 
						}
					}
					// Checkout needs cartQuantity of at least 8 and a remainder (totalQuantity
					// minus cartQuantity) of 0 or at least 8: with cart 10, a total of 15 leaves 5
					// and is refused, while totals of 18 and 10 leave 8 and 0 and pass; a cart of
					// 7 is refused outright.
					if(cartQuantity>=8)
					{
						if(((totalQuantity-cartQuantity)<8&&((totalQuantity-cartQuantity)!=0)))
						{
							ToastUtil.showToastOnUiThread((Activity) context, "为了你的下次配送，主商品剩余数量不能少于最低配送量（8）件");
						}else{
							   Intent mainIntent = new Intent(context,  
									   ConfirmOrderActivity.class);
							   mainIntent.putExtra("flag","1"); 
							   // The confirm activity receives the items through AppContext, not
							   // through the intent, whose only extra is flag "1".
							   AppContext.getInstance().setRecords(listAdapter.getItems()); 
					
							   context.startActivity(mainIntent);
						}
					}else{
						ToastUtil.showToastOnUiThread((Activity)context, "主商品数量不能少于最低配送量（8）件！");
					}
				}
			}
			break;
		case R.id.bindwater:
				// The handler's login branch sets this flag true; while it is false the bind
				// button opens LoginActivity instead of the binding dialog.
				if(AppContext.getInstance().isExiting())
				{
					 WaterCardBindDialog OnlineWaterDialog=new  WaterCardBindDialog(context);
					 OnlineWaterDialog.show();

				}else{
					Intent mainIntent = new Intent(context,  
							LoginActivity.class);
					context.startActivity(mainIntent);
				}
				break;
		 
		}
	}
	@Override
    protected final void onCreate(Bundle savedInstanceState) 
    { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onlinetowater); 
        settlementButton =(Button)findViewById(R.id.settlement);
        backButton = (Button)findViewById(R.id.back);
        warnButton = (Button)findViewById(R.id.warnbtn);
        checkAllButton = (Button)findViewById(R.id.checkBoxall);
        totalText=(TextView)findViewById(R.id.totle);
		progressLayout = (RelativeLayout) findViewById(R.id.progress);
		contentLayout=(LinearLayout) findViewById(R.id.l2); 
        warnMessageText = (TextView)findViewById(R.id.warnmessage);
        progressLayout2=(RelativeLayout)findViewById(R.id.progress2);
        bindWaterButton=(Button)findViewById(R.id.bindwater);
		// Stays unclickable until the handler processes its first message.
		settlementButton.setClickable(false); 
		settlementButton.setClickable(false); 
		
		LayoutInflater inflater=LayoutInflater.from(context); 
		// The loop runs once, for i = 0, so pageViews gets one page labelled List_0 and listView
		// ends up pointing at that page's list.
		for(int i=0;i<=0;i++)
		{ 
			View view=inflater.inflate(R.layout.like_netease_viewpager_item, null);
			listView =(WaterListPullRefreshListView) view.findViewById(R.id.mListView); 
			listView.setLabel(new StringBuilder().append("List_").append(i).toString());
			listView.setOnRefreshListener(new OrderRefreshListener(this));
		
			listView.setOnLoadListener(new OrderLoadMoreListener(this));
			listView.setCanLoadMore(true);
			listView.setCanRefresh(true);
			listView.setAutoLoadMore(true);
			listView.setMoveToFirstItemAfterRefresh(true);
			listView.setDoRefreshOnUIChanged(true);
			listView.setDoRefreshOnUIChanged(true);
			pageViews.add(view);
		}
		viewPager=(ViewPager) findViewById(R.id.myViewPager); 
		pagerAdapter=new ViewPagerAdapter(this,pageViews);
		viewPager.setAdapter(pagerAdapter); 
		viewPager.setOffscreenPageLimit(1);
		
		settlementButton.setOnClickListener(this); 
		backButton.setOnClickListener(this); 
		warnButton.setOnClickListener(this); 
		checkAllButton.setOnClickListener(this);
		bindWaterButton.setOnClickListener(this); 
		
		
		instance=this;
		
		// Built before the load thread starts, so it exists when the handler registers it on the
		// adapter.
		totalObserver = new CartTotalObserver(this);
		
		// Without a network no load starts and no message reaches the handler, so the progress
		// layout is hidden here.
		progressLayout.setVisibility(View.VISIBLE); 
		// Without a network the progress and content are hidden behind an alert and no load
		// starts; otherwise results arrive later through handler, with the progress layout still
		// showing.
		if (!NetworkUtils.isNetworkAvailable(context)) {// 判断网络
			String message=context.getResources()
					.getString(R.string.net_no);
			String button=context.getResources()
					.getString(R.string.btn_ok); 
			 progressLayout.setVisibility(View.GONE);
			 AlertDialogs.showAlertForContext(context, message, button);
			 contentLayout.setVisibility(View.GONE); 
		}else{
			new OrderLoadThread2(this).start();	 
		}
    }  
	/**
	 * Stops adapter changes from updating totalText; it needs listAdapter, which exists only after
	 * a successful load.
	 */
	@Override
	public final void onDismiss(DialogInterface arg0) {
		
		listAdapter.unregisterDataSetObserver(totalObserver); 
		
	}
	 /**
	  * On regaining focus, refreshes the pages within the offscreen limit of the current page, the
	  * limit capped at the page count; with the single page here, current 0 and limit 1 refresh
	  * page 0 only.
	  */
	 @Override
	 public final void onWindowFocusChanged(boolean hasFocus) {
	  super.onWindowFocusChanged(hasFocus);
	  if (hasFocus) {
		  //currentItem不大于上一步look的offset的范围，也不大于总page的范围。
       int currentItem=viewPager.getCurrentItem();
       int limit=viewPager.getOffscreenPageLimit();
       //不大于总PageView
       if(limit>= pageViews.size())
       {
    	   limit=pageViews.size();
       }
       if(currentItem==0)
       { 
    	   //刷新第一页
    	   for(int i=0;i< limit;i++)
    	   {
    		   refreshPage(i); 
    	   } 
       }else if(currentItem==pageViews.size()-1){
    	   // Last page: refresh from currentItem minus limit, or from 0 when currentItem is below
    	   // limit, e.g. 5 pages, current 4, limit 1 gives pages 3 and 4.
    	   if(currentItem < limit)
    	   {
    		   for(int i=0;i<= currentItem;i++)
    		   {
    			   refreshPage(i); 
    		   } 
    	   }else{
    		   for(int i=currentItem-limit;i<= currentItem;i++)
    		   {
    			   refreshPage(i); 
    		   }
    	   }
       }else{ 
    	   // Middle page: the range is clamped at both ends, e.g. 5 pages, current 2, limit 1
    	   // gives pages 1 to 3.
    	   int currentItemStart=(currentItem-limit)>0? (currentItem-limit):0;
    	   int currentItemEnd=(currentItem+limit)>=pageViews.size()? (pageViews.size()-1):(currentItem+limit);
    	   for(int i=currentItemStart;i<= currentItemEnd;i++)
    	   {
    		   refreshPage(i); 
    	   }
       } 
	  }
	 }
}
