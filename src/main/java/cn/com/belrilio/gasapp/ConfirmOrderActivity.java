/*
 * Confirms an order on one screen, in one of two modes picked by the "flag" intent extra. For a
 * flag other than "0", it gathers the selected card records from AppContext, loads addresses on a
 * background thread and, on submit, sends a card-order JSON built by buildCardOrderJson. For "0",
 * it lists the cart items, shows their summed price and, on submit, first loads pending orders.
 * Background threads and listener objects report back through public methods such as
 * onAddressLoaded, onAddressListLoaded, onPayResult and startTnRequest. Payment goes through
 * UPPayAssistEx, and its outcome comes back to onActivityResult in the "pay_result" extra.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.Address;
import cn.com.belrilio.model.SimpleMessage;
import cn.com.belrilio.model.BuyOrderItem;
import cn.com.belrilio.model.GiftItem;
import cn.com.belrilio.model.LogEntry;
import cn.com.belrilio.model.PageResponse;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lint warning for handler5 is suppressed; handler5 is a Handler subclass built with a
 * reference to this activity.
 */
@SuppressLint("HandlerLeak")
public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener,Runnable {
	private RelativeLayout invoiceLayout;
	RelativeLayout addressLayout;
	TextView priceView,addressWarnView;
	private TextView invoiceTextView;
	ListView listView;
	LinearLayout  payMaskLayout;
	private LinearLayout warnLayout,contentLayout;
	private RelativeLayout shoppingLayout;
	RelativeLayout progressLayout;
	Button		orderButton;
	private Button backButton,deliveryButton;
	TextView addressNameView,phoneView,addressView;
	private LinearLayout checkLayout;
	/**
	 * transactionNumber is set by startTnRequest from the bean's getTn(), and unionpayMode is read
	 * from the unionpay_mode string resource in onCreate; startUnionPay passes both to
	 * UPPayAssistEx.startPay.
	 */
	String transactionNumber,unionpayMode;
	List cartItems,pendingItems;
	/**
	 * Stays null until startTnRequest shows it. startUnionPay calls isShowing on it without a null
	 * check, so startTnRequest must run first.
	 */
	ProgressDialog progressDialog = null;
	SimpleMessage addressBean;
	/**
	 * Holds the invoice text read from invoiceTextView before InvoiceTypeDialog opens;
	 * setInvoiceTitle writes the chosen result back here and into the view.
	 */
	String invoiceTitle = "";
	String orderNo;
	/**
	 * onAddressListLoaded sets listLoaded to true and onPayResult overwrites it with its argument;
	 * paymentDone is set only through markPaymentDone.
	 */
	boolean listLoaded,paymentDone;
	/**
	 * Assigned in onCreate and returned by getInstance; onActivityResult also uses it as the
	 * Activity for its dialog.
	 */
	public static ConfirmOrderActivity instance;
	Display display;
	List addressList;
	String invoiceType,provinceCode,cityCode,resultMessage;
	CheckBox deliveryCheckBox;
	/**
	 * Static and read from the intent in onCreate. onCreate branches on "0" versus any other
	 * value, while the order button in onClick branches on "1" versus any other value.
	 */
	static String orderFlag;
	private SharedPreferences defaultPrefs;
	List selectedItems;
	List orderItems;
	LayoutInflater inflater;
	private List cartList;
	List pendingOrders = null;
	/**
	 * Set to this activity in onCreate. onKeyDown casts it to Activity, so it must hold an
	 * Activity when the back key is pressed.
	 */
	static Context appContext;
	/**
	 * Sums price times quantity on the cart path, then goes back to 0 once the total is shown.
	 */
	int totalPrice = 0;
	/**
	 * Built in onCreate as the total field of each directly selected record, each followed by "|".
	 * For example, totals 12 and 30 give "12|30|". The string is sent with queryAddressGift.
	 */
	String goodsIds = "";
	String deliveryFlag = "0";
	/**
	 * Filled by onAddressLoaded and cleared to "" by onAddressListLoaded. A card order needs a
	 * non-null, non-empty value before it is submitted.
	 */
	String addressId;
	EditText accountInput,passwordInput;
	CheckBox rememberCheck;
	
	cn.com.belrilio.util.Sha1Hasher dataUtil;
	
	/**
	 * While this is 0, both address callbacks hide the delivery checkbox and shrink the address
	 * area instead of querying gifts for the address.
	 */
	int addressCount = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirmorder);
		// Both static references are set before any thread or listener below is created, so those
		// can reach this screen through them.
		instance = this;
		appContext = ConfirmOrderActivity.this;
		dataUtil = new cn.com.belrilio.util.Sha1Hasher();
		addressList = new ArrayList();	
		display = getWindowManager().getDefaultDisplay();
		// The province code comes from the "defaultprovince" preferences and falls back to "" when
		// none is stored.
		defaultPrefs = appContext.getSharedPreferences("defaultprovince", Context.MODE_PRIVATE);
		provinceCode = defaultPrefs.getString("provinceCode", "");
		unionpayMode = appContext.getResources().getString(R.string.unionpay_mode);
		
		inflater = LayoutInflater.from(this);
		selectedItems = new ArrayList();
		
		invoiceLayout = (RelativeLayout) findViewById(R.id.InvoiceTyperela);
		addressLayout = (RelativeLayout) findViewById(R.id.addresselect);
		priceView = (TextView) findViewById(R.id.price);
		orderButton = (Button) findViewById(R.id.placeanorder);
		backButton = (Button) findViewById(R.id.back);
		addressNameView = (TextView) findViewById(R.id.addressname);
		phoneView = (TextView) findViewById(R.id.telephonenumber);
		addressView = (TextView) findViewById(R.id.address);
		listView = (ListView) findViewById(R.id.listview);
		shoppingLayout = (RelativeLayout) findViewById(R.id.shopping);
		contentLayout = (LinearLayout) findViewById(R.id.l1);
		progressLayout = (RelativeLayout) findViewById(R.id.progress);
		warnLayout = (LinearLayout) findViewById(R.id.warn);
		invoiceTextView = (TextView) findViewById(R.id.fapiao);
		deliveryCheckBox = (CheckBox) findViewById(R.id.ispeisong);
		deliveryButton = (Button) findViewById(R.id.btn_peisong);
		checkLayout = (LinearLayout) findViewById(R.id.check);
		addressWarnView = (TextView) findViewById(R.id.addresswarn2);

		deliveryCheckBox.setOnCheckedChangeListener(new AutoPayCheckListener(this));
		
		// The starting intent must carry a "flag" extra, because equals is called on it directly
		// below.
		orderFlag = getIntent().getStringExtra("flag");
		
		// The card-record path hides the content, invoice, shopping and check areas and shows the
		// progress area while addresses load.
		if(!orderFlag.equals("0")){
			
			cartList = AppContext.getInstance().getRecords();
			contentLayout.setVisibility(View.GONE);
			progressLayout.setVisibility(View.VISIBLE);
			invoiceLayout.setVisibility(View.GONE);
			shoppingLayout.setVisibility(View.GONE);
			checkLayout.setVisibility(View.GONE);
			// Without a network, onCreate returns here, before the selection, the adapter and the
			// click listeners at the end of the method are set up.
			if(!NetworkUtils.isNetworkAvailable(appContext)){
        		progressLayout.setVisibility(View.GONE);
        		String net_no = appContext.getResources().getString(R.string.net_no);
        		String btn_ok = appContext.getResources().getString(R.string.btn_ok);
        		AlertDialogs.showAlertForContext(appContext, net_no, btn_ok);
        		return;
        	}
			// The address thread runs at the same time as the selection loop below.
			new ConfirmOrderAddressLoadThread(this).start();
			// A record whose page is selected is added and its total goes into goodsIds. A record
			// that is not selected but has at least one selected gift is added once (the inner
			// loop breaks) and adds nothing to goodsIds. For example, A selected with total 12,
			// and B unselected with gifts [unselected, selected], give selectedItems [A, B] and
			// goodsIds "12|".
			for (int i = 0; i <cartList.size(); i++) {
				if(((PageResponse) cartList.get(i)).page.selected == true){
					selectedItems.add((PageResponse)cartList.get(i));
					
					goodsIds = goodsIds + ((PageResponse)cartList.get(i)).total + "|";
					
				}else if(!((PageResponse) cartList.get(i)).page.selected && (((PageResponse) cartList.get(i)).list).size()>0){
					
					for (int j = 0; j < ((PageResponse) cartList.get(i)).list.size(); j++) {
						if (((GiftItem) ((PageResponse) cartList.get(i)).list.get(j)).selected == true) {
							selectedItems.add((PageResponse) cartList.get(i));
							break;
						}
						
					}
					
				}
			}
			// Before the adapter shows the records, the quantity of each selected record and of
			// each of its gifts is set to the count chosen in the order list, as a string.
			for (int i = 0; i < selectedItems.size(); i++) {
				
				((PageResponse) selectedItems.get(i)).page.buyNum = ((PageResponse) selectedItems.get(i)).page.count + "";
				
				for (int j = 0; j < ((PageResponse) selectedItems.get(i)).list.size(); j++) {
					
					((GiftItem) ((PageResponse) selectedItems.get(i)).list.get(j)).buyNum = ((GiftItem) ((PageResponse) selectedItems.get(i)).list.get(j)).count + "";
					
				}
			}
			ConfirmOrderAdapter adapter = new ConfirmOrderAdapter(this, selectedItems);
			
			warnLayout.setVisibility(View.GONE);
			// The adapter must be set first, because setListViewHeightRe reads it back from the
			// list view.
			listView.setAdapter(adapter);
			setListViewHeightRe(listView);
			shoppingLayout.setVisibility(View.GONE);
			
		}else{
				// The cart path has no address step, so the address area is hidden.
				addressLayout.setVisibility(View.GONE);
				cartItems = AppContext.getInstance().getItems();
				// When getItems returns null, the loop is skipped and the total shown is 0.
				if (cartItems != null) {
					for (int i = 0; i < cartItems.size(); i++) {
					// quantity and price are numeric strings parsed with Integer.valueOf; a
					// non-numeric value throws NumberFormatException. For example, price "50" ×
					// quantity "2" plus price "30" × quantity "1" shows "合计：130元".
					int k = Integer.valueOf(((BuyOrderItem) cartItems.get(i)).quantity);
					totalPrice = Integer.valueOf(((BuyOrderItem) cartItems.get(i)).price)*k  + totalPrice;
					}
				}
				priceView.setText("合计："+totalPrice+"元");
				totalPrice = 0;
				CommodityAdapter adapter = new CommodityAdapter(this,cartItems);
				listView.setAdapter(adapter);
				setListViewHeight(listView);
		}
		// Shared by both paths, but reached on the card path only when the network check above
		// passed.
		invoiceLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		orderButton.setOnClickListener(this);
		deliveryButton.setOnClickListener(this);
	}
	
	/**
	 * Returns the activity most recently created; it is null before any onCreate has run.
	 */
	public static ConfirmOrderActivity getInstance() {
		return instance;
	}

	@Override
	public void onClick(View view) {
	// The address, invoice and order actions go through ClickThrottle, so a repeat tap within its
	// 2 s or 3 s window is ignored; back and btn_peisong are not throttled.
	switch(view.getId()){
		case R.id.back:
			finish();
			break;
		case R.id.addresselect:			
			if(!ClickThrottle.isClickTooSoon2s())
			new AddressDialog(appContext,0).show();
			break;
		case R.id.InvoiceTyperela:
			if(!ClickThrottle.isClickTooSoon2s()){
			invoiceTitle = invoiceTextView.getText().toString();
			new InvoiceTypeDialog(appContext,invoiceTitle).show();}
			break;
		case R.id.btn_peisong:
			new AddressRangeDialog(appContext).show();
			break;
		case R.id.placeanorder:
			if(!ClickThrottle.isClickTooSoon3s()){
			if (orderFlag.equals("1")) {
				// Comparing from the literal "" side keeps a null addressId from throwing before
				// the explicit null test.
				if(("").equals(addressId) || null == addressId){
					ToastUtil.showToast(appContext,"请选择地址！");
					return;
				}
				progressLayout.setVisibility(View.VISIBLE);
				// The card JSON is built before the network check, so it reflects the quantities
				// and gift choices at the moment of the tap.
				String str3 = buildCardOrderJson(selectedItems);
				if(!NetworkUtils.isNetworkAvailable(appContext)){
	        		progressLayout.setVisibility(View.GONE);
	        		String net_no = appContext.getResources().getString(R.string.net_no);
	        		String btn_ok = appContext.getResources().getString(R.string.btn_ok);
	        		AlertDialogs.showAlertForContext(appContext, net_no, btn_ok);
	        		return;
	        	}
				new PayOrderThread(this,str3).start();
			} else {
				progressLayout.setVisibility(View.VISIBLE);
				// The cart path disables these before the network check, and enables them again
				// when there is no network. onActivityResult re-enables only the address and back
				// controls.
				orderButton.setClickable(false);
				addressLayout.setClickable(false);
				backButton.setClickable(false);
					if(!NetworkUtils.isNetworkAvailable(appContext)){
		        		progressLayout.setVisibility(View.GONE);
		        		orderButton.setClickable(true);
		        		addressLayout.setClickable(true);
		        		backButton.setClickable(true);
		        		String net_no = appContext.getResources().getString(R.string.net_no);
		        		String btn_ok = appContext.getResources().getString(R.string.btn_ok);
		        		AlertDialogs.showAlertForContext(appContext, net_no, btn_ok);
		        		return;
		        	}
					new LoadPendingOrdersThread(this).start();
			}
			}
			break;
	}
}
	
	/**
	 * Makes the list exactly as tall as all its rows. Each row is inflated and measured with
	 * unspecified size specs, and the heights are summed plus one divider between each pair of
	 * rows. For example, 3 rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304. With no rows
	 * the sum is 0 and the divider term is minus one divider height.
	 */
	private static void setListViewHeightRe(ListView listView) {
        if (listView == null)           return;
        // The cast requires a ConfirmOrderAdapter, so this method fits only the card-record list;
        // setListViewHeight below does the same for CommodityAdapter.
        ConfirmOrderAdapter listAdapter = (ConfirmOrderAdapter) listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
	
	/**
	 * Same height calculation as setListViewHeightRe, for the cart list backed by
	 * CommodityAdapter.
	 */
	public static void setListViewHeight(ListView listView) {
        if (listView == null)           return;
        CommodityAdapter listAdapter = (CommodityAdapter) listView.getAdapter();
        if (listAdapter == null) {
        	return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }


	/**
	 * Created as a field initializer while the activity is constructed, before onCreate. It
	 * receives message 6 from run() with the transaction number as its object.
	 */
	Handler handler5 =new ConfirmOrderHandler(this);
	
	/**
	 * Produces one object per record with its card number, buy count, code, name, package code and
	 * balance (as goodRest). Each record's giftList holds only gifts that are selected and whose
	 * buyNum is not "0", and only when the record's cardNum is not "0". For example, cardNum "2"
	 * with selected gifts of buyNum "1" and "0" yields a giftList with the first gift only.
	 */
	static String buildCardOrderJson(List paramList) {
		JSONArray sardA = null;
		try {
			sardA = new JSONArray();
			for (int i = 0; i < paramList.size(); i++) {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("cardNum", ((PageResponse) paramList.get(i)).page.cardNum);
				jsonObject.put("buyNum", ((PageResponse) paramList.get(i)).page.buyNum);
				jsonObject.put("goodCode",((PageResponse) paramList.get(i)).page.goodCode);
				jsonObject.put("goodName",((PageResponse) paramList.get(i)).page.goodName);
				jsonObject.put("pkgsCode",((PageResponse) paramList.get(i)).page.pkgsCode);
				jsonObject.put("goodRest",((PageResponse) paramList.get(i)).page.balance);
				JSONArray giftA = new JSONArray();
				for (int j = 0; j < ((PageResponse) paramList.get(i)).list.size(); j++) {
					GiftItem gift = (GiftItem) ((PageResponse) paramList.get(i)).list.get(j);
					if(!((PageResponse) paramList.get(i)).page.cardNum.equals("0") && !gift.buyNum.equals("0") && gift.selected){
						JSONObject gift_jsonObject = new JSONObject();
						gift_jsonObject.put("cardNum", ((PageResponse) paramList.get(i)).page.cardNum);
						gift_jsonObject.put("buyNum", gift.buyNum);
						gift_jsonObject.put("goodtype", gift.goodType);							
						gift_jsonObject.put("goodCode", gift.goodCode);
						gift_jsonObject.put("goodName",gift.goodName);
						gift_jsonObject.put("goodName",gift.goodName);
						gift_jsonObject.put("goodRest",gift.balance);
						gift_jsonObject.put("pkgsCode",gift.pkgsCode);								
						giftA.put(gift_jsonObject);
					}
					
				}
				jsonObject.put("giftList", giftA);
				sardA.put(jsonObject);
			}
		} catch (JSONException localJSONException) {
			localJSONException.printStackTrace();
		}
		return sardA.toString();
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intentdata) {
        super.onActivityResult(requestCode, resultCode, intentdata);
        // With no result data, a prompt is shown and the method returns before the mask is hidden
        // and the controls are made clickable again.
        if (intentdata == null) {
        	showAlertDialog(instance,"银联更新成功,请重新下单！","确定");
            return;
        }

        String str = intentdata.getExtras().getString("pay_result");
        // pay_result is compared case-insensitively. "success" reloads order detail when the
        // network is up; "fail" and "cancel" show a message. Any other value shows nothing but
        // still reaches the cleanup below.
        if (str.equalsIgnoreCase("success")) {
            	if(!NetworkUtils.isNetworkAvailable(appContext)){
            		String net_no = appContext.getResources().getString(R.string.net_no);
            		String btn_ok = appContext.getResources().getString(R.string.btn_ok);
            		AlertDialogs.showAlertForContext(appContext, net_no, btn_ok);
            	}else{
            		new LoadDetailThread2(this).start();
            	}
        } else if (str.equalsIgnoreCase("fail")) {
        		showAlertDialog(this,"支付失败！","确定");
                
        } else if (str.equalsIgnoreCase("cancel")) {
        	showAlertDialog(this,"用户取消了支付","确定");
        }
        if(payMaskLayout != null){
        	payMaskLayout.setVisibility(View.GONE);
        }
        // Any open WaterOrderQueryDetailActivity is finished once a payment result arrives.
        if (WaterOrderQueryDetailActivity.getInstance()!=null) {
        	WaterOrderQueryDetailActivity.getInstance().finish();
		}
        addressLayout.setClickable(true);
		backButton.setClickable(true);

    }

	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event) {
		// Only the back key's ACTION_DOWN is intercepted. It shows a discard-order confirmation
		// and returns true, so the default back handling that finishes the activity does not run.
		// Other keys go to the superclass.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			if(event.getAction()==KeyEvent.ACTION_DOWN){
		 		Activity mActivity = (Activity) appContext;
		 		final Dialog cDialog = new Dialog(mActivity,R.style.dialog_simple);
		 		View view2 = mActivity.getLayoutInflater().inflate(R.layout.alert_prompt_2, null);
	    		cDialog.setContentView(view2);
	    		// The dialog cannot be dismissed by touch or the back key, so one of its two
	    		// buttons must close it.
	    		cDialog.setCanceledOnTouchOutside(false);
	    		cDialog.setCancelable(false);
	    		int width2 = mActivity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
	        	ViewGroup.LayoutParams  layoutParams2 = view2.getLayoutParams();
	        	// The dialog is 90 percent of the display width; for example, a 1080 px wide
	        	// display gives 972.
	        	layoutParams2.width = (int) (width2*0.9);
	        	String string = "你确定要放弃订单吗？";
	        	TextView textView = (TextView) view2.findViewById(R.id.alert_prompt);
	        	textView.setText(string);
	    		Button persitive = (Button) view2.findViewById(R.id.positive);
	    		persitive.setText("确定");
	    		persitive.setOnClickListener(new DiscardOrderClickListener(this,string,cDialog));
	    		cDialog.show();
	            Button negative = (Button) view2.findViewById(R.id.negative);
	            negative.setText("取消");
	            negative.setOnClickListener(new CloseDialogClickListener2(this,cDialog));
	            cDialog.show();
	            return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@SuppressLint("SimpleDateFormat") 
	public final void showAlertDialog(Activity mActivity,String showContent_user,String buttonContent) {
    	// This local variable shadows the progressDialog field, so the field that startUnionPay
    	// checks is not changed here.
    	Dialog  progressDialog = new Dialog(mActivity,R.style.dialog_simple);
		 View view = mActivity.getLayoutInflater().inflate(R.layout.alert_prompt, null);
		 progressDialog.setContentView(view);            				 						
		 progressDialog.setCanceledOnTouchOutside(false);
		 progressDialog.setCancelable(false);
		 int width = mActivity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
		 ViewGroup.LayoutParams  layoutParams = view.getLayoutParams();
		 layoutParams.width = (int) (width*0.9);               				
        
      TextView showContent = (TextView) view.findViewById(R.id.alert_prompt);
      showContent.setText(showContent_user);
      Button never = (Button) view.findViewById(R.id.know);
      never.setText(buttonContent);
      never.setOnClickListener(new OrderDateClickListener(this,progressDialog,mActivity,showContent_user ));

      progressDialog.show();
	}
	
	/**
	 * Fills the order amount and order number from the LogEntry and maps orderStatus codes "0"
	 * through "7" to status labels; any other code leaves the layout's default text. Both the OK
	 * button and the close icon get exit listeners that hold this dialog and the activity.
	 */
	public final void  showOrderSuccessDialog(Activity mActivity, LogEntry bean)
	{
		Dialog progressDialog = new Dialog(mActivity,R.style.CustomProgressDialog);
		View view = mActivity.getLayoutInflater().inflate(R.layout.commitsuccess, null);
		ImageView closeView = (ImageView) view.findViewById(R.id.close);
		Button okView = (Button)	view.findViewById(R.id.position);
		TextView textView1 = (TextView) view.findViewById(R.id.card_card_no);
		textView1.setText("金        额："+bean.orderMoney);
		TextView textView2 = (TextView) view.findViewById(R.id.comp_name);
		textView2.setText("订  单  号："+bean.orderId);
		TextView orderStatus = (TextView) view.findViewById(R.id.person_name);
		progressDialog.setContentView(view);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		int width = mActivity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
    	ViewGroup.LayoutParams  layoutParams = view.getLayoutParams();
    	layoutParams.width = (int) (width*0.9);
    	if(bean.orderStatus.equals("0"))
		{
			orderStatus.setText("订单状态：待支付");
		}
		else if(bean.orderStatus.equals("1"))
		{
			orderStatus.setText("订单状态：已付款");
		}
		else if(bean.orderStatus.equals("3"))
		{
			orderStatus.setText("订单状态：购卡中");			
		}
		else if(bean.orderStatus.equals("2")){				
			orderStatus.setText("订单状态：支付成功");								
		}
		else if(bean.orderStatus.equals("4")){
			orderStatus.setText("订单状态：购卡成功");		
		}
		else if(bean.orderStatus.equals("5")){
			orderStatus.setText("订单状态：绑卡成功");	
		}
		else if(bean.orderStatus.equals("6")){
			orderStatus.setText("订单状态：订单失效");
		}
		else if(bean.orderStatus.equals("7")){
			orderStatus.setText("订单状态：购卡失败");
		}
		okView.setOnClickListener(new ExitDialogClickListener(this,progressDialog,mActivity));
		closeView.setOnClickListener(new ExitConfirmClickListener(this,progressDialog,mActivity));
		progressDialog.show();
		
	}	
	
	/**
	 * Two-button confirmation: the positive button goes to LoginRequiredClickListener3 and the
	 * negative one to DismissDialogClickListener3, each holding this dialog.
	 */
	public final void showConfirmDialog(Activity mActivity,String showContent_user,String positive_buttonContent,String negative_buttonContent)
	{
		Dialog  progressDialog = new Dialog(mActivity,R.style.dialog_simple);
		 View view2 = mActivity.getLayoutInflater().inflate(R.layout.alert_prompt_2, null);
		 progressDialog.setContentView(view2);            				 						
		 progressDialog.setCanceledOnTouchOutside(false);
		 progressDialog.setCancelable(false);
		 int width2 = mActivity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
		 ViewGroup.LayoutParams  layoutParams2 = view2.getLayoutParams();
		 layoutParams2.width = (int) (width2*0.9);
       
         TextView showContent = (TextView) view2.findViewById(R.id.alert_prompt);
         showContent.setText(showContent_user);
         Button persitive = (Button) view2.findViewById(R.id.positive);
         persitive.setText(positive_buttonContent);
         persitive.setOnClickListener(new LoginRequiredClickListener3(this,progressDialog));
         Button negative = (Button) view2.findViewById(R.id.negative);
         negative.setText(negative_buttonContent);
         negative.setOnClickListener(new DismissDialogClickListener3(this,progressDialog));
         progressDialog.show();
	}
	
	/**
	 * Login dialog, 80 percent of the display width. consumeViewStatus is shown in parentheses as
	 * an error, except when it is "" or "selectCard"; for example, "X" is shown as "(X)".
	 */
	public final void showLoginDialog(final Context context, String consumeViewStatus)
	{
		Dialog progressDialog = new Dialog(context, R.style.CustomProgressDialog);
		View view = ((Activity) context).getLayoutInflater().inflate(R.layout.alert_login, null);
		progressDialog.setContentView(view);
		progressDialog.setCanceledOnTouchOutside(true);
		progressDialog.setCancelable(false);
		int width = ((Activity) context).getWindow().getWindowManager().getDefaultDisplay().getWidth();
    	ViewGroup.LayoutParams  layoutParams = view.getLayoutParams();
    	layoutParams.width = (int) (width*0.8);
		TextView tvErrorMessage = (TextView)view.findViewById(R.id.error_message);
		if(!"".equals(consumeViewStatus) && !"selectCard".equals(consumeViewStatus))
		{
			tvErrorMessage.setText("("+consumeViewStatus+")");
		}			
		 // These fields are assigned only here, and submitLogin reads them, so this dialog must
		 // have been shown before submitLogin runs.
		 accountInput = (EditText) view.findViewById(R.id.login_account);
		 passwordInput = (EditText) view.findViewById(R.id.login_password);				
		 rememberCheck = (CheckBox) view.findViewById(R.id.check_login_rember_pwd);
		SharedPreferences preferences = appContext.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE);
	// isSave defaults to true. Only the account name is restored, and only when a non-empty one
	// was saved; the remember box is checked in that case.
	boolean isSave = preferences.getBoolean("isSave", true);
	if(isSave){
		String gas_user = preferences.getString("login_input_name", "");
		if(!"".equals(gas_user)){
			accountInput.setText(gas_user);
			rememberCheck.setChecked(true);
		}
	}				
		LinearLayout login = (LinearLayout) view.findViewById(R.id.local_music);
		login.setOnClickListener(new LoginSubmitClickListener(this, consumeViewStatus,progressDialog));
		progressDialog.show();
	}
	
	// Saves the remembered account name, then submits the pending order after login.
	static void submitLogin(ConfirmOrderActivity activity, String status) {
		// An unchecked remember box clears the saved name and stores isSave false. commit writes
		// the preferences synchronously before the network work starts.
		SharedPreferences.Editor editor = appContext.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
		if(activity.rememberCheck.isChecked()){
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", activity.accountInput.getText().toString());
		}else{
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		editor.commit();
		AppContext.getInstance().exiting = true;
		if(!NetworkUtils.isNetworkAvailable(appContext)){
			String net_no = appContext.getResources().getString(R.string.net_no);
			String btn_ok = appContext.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(appContext, net_no, btn_ok);
			return;
		}
		// LoadOrderListThread starts before the branch, so it still runs when the address check
		// below stops the order.
		new LoadOrderListThread(activity).start();
		// Status "1" submits the card records through PlaceOrderThread. Any other status submits
		// the cart items as JSON through CheckOrderThread. The network is checked again after the
		// JSON is built.
		if (status.equals("1")) {
			if(activity.addressId == null || ("").equals(activity.addressId)){
				ToastUtil.showToast(appContext,"请选择地址！");
				return;
			}
			activity.progressLayout.setVisibility(View.VISIBLE);
			String cardJson = buildCardOrderJson(activity.selectedItems);
			if(!NetworkUtils.isNetworkAvailable(appContext)){
				activity.progressLayout.setVisibility(View.GONE);
				String net_no = appContext.getResources().getString(R.string.net_no);
				String btn_ok = appContext.getResources().getString(R.string.btn_ok);
				AlertDialogs.showAlertForContext(appContext, net_no, btn_ok);
				return;
			}
			new PlaceOrderThread(activity,cardJson).start();
		} else {
			activity.progressLayout.setVisibility(View.VISIBLE);
			String orderJson = buildOrderJson(activity.cartItems);
			if(!NetworkUtils.isNetworkAvailable(appContext)){
				activity.progressLayout.setVisibility(View.GONE);
				String net_no = appContext.getResources().getString(R.string.net_no);
				String btn_ok = appContext.getResources().getString(R.string.btn_ok);
				AlertDialogs.showAlertForContext(appContext, net_no, btn_ok);
				return;
			}
			new CheckOrderThread(activity,orderJson).start();
		}
	}
	
	/**
	 * One object per BuyOrderItem with the keys "num", "price" and "setsId " (the last written
	 * with a trailing space inside the literal). A JSONException is printed, and the array built
	 * so far is returned.
	 */
	public static String buildOrderJson(List orderItems) {
		JSONArray jsonArray = new JSONArray();
		try {
			JSONObject jsonObject;
			for(int i=0;i<orderItems.size();i++){
				jsonObject = new JSONObject();
				jsonObject.put("num",((BuyOrderItem)orderItems.get(i)).quantity);
				jsonObject.put("price", ((BuyOrderItem)orderItems.get(i)).price);
				jsonObject.put("setsId ",((BuyOrderItem)orderItems.get(i)).setsId);
				jsonArray.put(jsonObject);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonArray.toString();
	}

	/**
	 * Shows the consignee, phone and detail, hides the warning and stores the address id. With
	 * addressCount above 0, it asks GasCardApi for gifts for that address and goodsIds. Otherwise
	 * the address area is set to one fifth of the display height, for example 384 px on a 1920 px
	 * tall display.
	 */
	public final void onAddressLoaded(Address address) {
		addressNameView.setText(address.consignee);
		phoneView.setText(address.phone);
		addressView.setText(address.detail);
		addressWarnView.setVisibility(View.GONE);
		 addressId = address.addressId;
    	 if(addressCount>0){
    		 if(!NetworkUtils.isNetworkAvailable(appContext)){
    		 		String net_no = appContext.getResources().getString(R.string.net_no);
    		 		String btn_ok = appContext.getResources().getString(R.string.btn_ok);
    		 		AlertDialogs.showAlertForContext(appContext, net_no, btn_ok);
    		 	}else{
    			 		GasCardApi.queryAddressGift(new OrderSuccessListener(this), new OrderFailureListener(this),address.addressId,goodsIds);
    		 	}
    	 }else{
    		deliveryCheckBox.setVisibility(View.GONE);
    	 	ViewGroup.LayoutParams LayoutParams2 = addressLayout.getLayoutParams();
	    	LayoutParams2.height = display.getHeight()/5;
	    	addressLayout.setLayoutParams(LayoutParams2);
    	 }
	}
	
	/**
	 * Stores the flag and message, then reloads the order list in the background when the network
	 * is up.
	 */
	public final void onPayResult(boolean done, String result) {
    	listLoaded = done;
    	resultMessage = result;
    	if(!NetworkUtils.isNetworkAvailable(appContext)){
    		String net_no = appContext.getResources().getString(R.string.net_no);
    		String btn_ok = appContext.getResources().getString(R.string.btn_ok);
    		AlertDialogs.showAlertForContext(appContext, net_no, btn_ok);
    	}else{
        	 new ReloadOrderListThread(this).start();
    	}
	}
	
    /**
     * Hides the progress area and any showing progress dialog before handing the transaction
     * number to UnionPay. The method returns false in every case.
     */
    public final boolean startUnionPay() {
    	progressLayout.setVisibility(View.GONE);
   	 if(progressDialog.isShowing()){
   		 progressDialog.dismiss();
   	 }
   	 // The transaction number comes from the SimpleMessage given to startTnRequest. The mode comes
   	 // from the unionpay_mode string resource.
   	 UPPayAssistEx.startPay(this, null, null, transactionNumber, unionpayMode);
   	 return false;
   }
	
	@Override
	public void run() {
		String result = transactionNumber;
    	handler5.obtainMessage(6, result).sendToTarget();
	}
	
	/**
	 * The only shown setter of paymentDone.
	 */
	static void markPaymentDone(ConfirmOrderActivity activity) {
		activity.paymentDone = true;
	}
	
	// Shows the progress dialog and hands the transaction number to the handler; run() executes on the calling thread.
	static void startTnRequest(ConfirmOrderActivity activity, SimpleMessage bean) {
		// Indeterminate progress dialog, stored in the field so that startUnionPay can dismiss it
		// later.
		activity.progressDialog = ProgressDialog.show(appContext, "", "正在努力的获取tn中,请稍候...", true);
		activity.transactionNumber = bean.getTn();
		new Thread(activity).run();
	}
	
	/**
	 * Keeps the field and the visible invoice text in step.
	 */
	public final void setInvoiceTitle(String result) {
		invoiceTitle = result;
		invoiceTextView.setText(invoiceTitle);
	}
	
	/**
	 * Replaces the address list and marks it loaded. Both fallback branches reset to no selected
	 * address: delivery flag "0", checkbox hidden, warning "请选择地址" shown, address area at one
	 * fifth of the display height, the text fields blanked and addressId set to "".
	 */
	public final void onAddressListLoaded(List result) {
		 addressList = result;
		 
		 listLoaded = true;
		 if(addressCount > 0){
			 
			 // Re-query only while an address is selected and not contained in the new list; otherwise clear the selection.
			 if(addressId != null && !addressId.equals("") && !result.contains(addressId)){
				 if(!NetworkUtils.isNetworkAvailable(appContext)){
			   		 		String net_no = appContext.getResources().getString(R.string.net_no);
			   		 		String btn_ok = appContext.getResources().getString(R.string.btn_ok);
			   		 		AlertDialogs.showAlertForContext(appContext, net_no, btn_ok);
			   		 	}else{
			   			 		GasCardApi.queryAddressGift(new ConfirmSuccessListener(this), new OrderErrorListener(this), addressId,goodsIds);
			   			 	}
			 }else{
				 deliveryFlag = "0";
				 deliveryCheckBox.setVisibility(View.GONE);
				 addressWarnView.setVisibility(View.VISIBLE);
				 ViewGroup.LayoutParams LayoutParams2 = addressLayout.getLayoutParams();
			    	LayoutParams2.height = display.getHeight()/5;
			    	addressLayout.setLayoutParams(LayoutParams2);
				 addressWarnView.setText("请选择地址");
				addressView.setText("");
				phoneView.setText("");
				addressNameView.setText("");
				addressId = "";
			}			
		 }else{
			 deliveryFlag = "0";
			 deliveryCheckBox.setVisibility(View.GONE);
			 addressWarnView.setVisibility(View.VISIBLE);
			 ViewGroup.LayoutParams LayoutParams2 = addressLayout.getLayoutParams();
	    	 LayoutParams2.height = display.getHeight()/5;
	    	 addressLayout.setLayoutParams(LayoutParams2);
			 addressWarnView.setText("请选择地址");
			 addressView.setText("");
			 phoneView.setText("");
			 addressNameView.setText("");
			 addressId = "";
		 }
	}

}
