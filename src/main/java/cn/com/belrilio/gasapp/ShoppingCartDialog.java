/*
 * Full-screen shopping cart dialog. onCreate binds the layout, routes the back, settlement and
 * confirm buttons to onClick and attaches the list's refresh listener. It also records this dialog
 * as the static instance and, when online, starts a thread that loads orders. Settlement opens a
 * confirmation dialog whose OK button submits the orders. The confirm button opens a water card
 * transfer dialog. onLoginSucceeded saves or clears the remembered login name and then reloads the
 * cart.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.ui.ShoppingCartAdapter;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView;

import java.util.List;

public final class ShoppingCartDialog extends Dialog implements DialogInterface.OnDismissListener,View.OnClickListener {

	LinearLayout rootLayout;
	int selectedIndex;
	List addressList;
	TextView totalView;
	ShoppingCartAdapter adapter;
	RelativeLayout contentLayout;
	XListView listView;
	CheckBox rememberCheckBox;
	Dialog progressDialog;
	EditText nameInput;
	Context context;
	RelativeLayout progressLayout;
	/**
	 * Created in onCreate and unregistered from the adapter in onDismiss.
	 */
	OrderDataObserver dataObserver;
	private Button settlementButton;
	private Button backButton;
	@SuppressLint("HandlerLeak")
	Handler handler=new OrderMessageHandler(this);
	private Button confirmButton;
	/**
	 * Set in onCreate and never cleared here, so getInstance returns null until the first dialog
	 * is created and then the most recent one.
	 */
	private static ShoppingCartDialog instance;
	
	public ShoppingCartDialog(Context context) {
		super(context,R.style.dialog_fullscreen);
		this.context=context;
	}
	
	public static ShoppingCartDialog getInstance(){
		return instance;
	}

	// Closes the progress dialog, stores the login name preference and reloads the cart.
	static void onLoginSucceeded(ShoppingCartDialog dialog) {
		if (dialog.progressDialog != null && dialog.progressDialog.isShowing()) {
			dialog.progressDialog.dismiss();
		}
		if (SHAActivity.getInstance() != null) {
			SHAActivity.getInstance().refreshLoginState();
		}
		// The remember-me choice decides what is saved. Checked stores true and the typed name;
		// unchecked stores false and an empty name.
		SharedPreferences.Editor editor = dialog.context.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
		if (dialog.rememberCheckBox.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", dialog.nameInput.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		// commit writes synchronously, so the saved values are in place before the reload thread
		// starts.
		editor.commit();
		AppContext.getInstance().exiting = true;
		// When offline, only the alert is shown and the cart is not reloaded.
		if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
			String alert_network_0 = dialog.context.getResources().getString(R.string.net_no);
			String btn_ok = dialog.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(dialog.context, alert_network_0, btn_ok);
		} else {
			new ReloadOrdersThread(dialog).start();
		}
	}
	
	@Override
	public final void onClick(View v) {
		switch(v.getId()){
		case R.id.back:
			dismiss();
			break;
		case R.id.settlement:
			// Settlement does nothing until an adapter exists.
			if(adapter!=null){
				final Context iContext=context;
				final Dialog iDialog=new Dialog(iContext, R.style.dialog_simple);
				View contentFrame = getLayoutInflater().inflate(R.layout.alert_prompt_2, null);
				iDialog.setContentView(contentFrame);
				iDialog.setCanceledOnTouchOutside(false);
				Display iDisplay=getWindow().getWindowManager().getDefaultDisplay();
				int iWindowWidth=iDisplay.getWidth();
				ViewGroup.LayoutParams iParams=contentFrame.getLayoutParams();
				// The prompt takes 90% of the display width; on a 1080-pixel-wide display that is
				// (int)(972.0) = 972.
				iParams.width=(int)(iWindowWidth * 0.9);
				TextView iTitleView=(TextView)contentFrame.findViewById(R.id.alert_prompt);
				iTitleView.setText("您确定要购买吗？");
				Button iPositive=(Button)contentFrame.findViewById(R.id.positive);
				iPositive.setText("确定");
				// The OK listener gets this dialog, the prompt and the context so it can submit
				// the orders and close the prompt.
				iPositive.setOnClickListener(new SubmitOrdersClickListener(this, iDialog, iContext));
				iDialog.show();
				Button iNegative=(Button)contentFrame.findViewById(R.id.negative);
				iNegative.setText("取消");
				iNegative.setOnClickListener(new DismissClickListener14(this, iDialog));
				iDialog.show();
			}
			break;
		case R.id.confit:
			new WaterCardTransferDialog(context).show();
			break;
		default:
			break;
		}
	}
	@Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shoppingcart);
        settlementButton = (Button) findViewById(R.id.settlement);
        backButton=(Button)findViewById(R.id.back);
        totalView=(TextView)findViewById(R.id.total);
        contentLayout=(RelativeLayout)findViewById(R.id.re1);
        confirmButton=(Button)findViewById(R.id.confit);
        progressLayout=(RelativeLayout)findViewById(R.id.progress);
		rootLayout=(LinearLayout)findViewById(R.id.l1);
        listView=(XListView)findViewById(R.id.xListView);
        // Pull-to-refresh on the order list is handled by ListRefreshListener2, which is bound to
        // this dialog.
        listView.setXListViewListener(new ListRefreshListener2(this));
        settlementButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // The instance is recorded before the network check, so it is set even when offline.
        instance = this;
         dataObserver = new OrderDataObserver(this);
		// When offline, the progress overlay is hidden again and no load starts.
		progressLayout.setVisibility(View.VISIBLE);
		if(!NetworkUtils.isNetworkAvailable(context)){
	    	 String alert_network_0=context.getResources().getString(R.string.net_no);
	    	   String btn_ok=context.getResources().getString(R.string.btn_ok);
	    	    progressLayout.setVisibility(View.GONE);
	    	    AlertDialogs.showAlertForContext(context, alert_network_0, btn_ok);
	    	    return;
	    }
		 Thread oThread=new LoadOrdersThread(this);
		 
		 oThread.start();
}
	@Override
	public final void onDismiss(DialogInterface arg0) {
		// Detaches the observer from the cart adapter when the dialog closes.
		adapter.unregisterDataSetObserver(dataObserver);
	}

}
