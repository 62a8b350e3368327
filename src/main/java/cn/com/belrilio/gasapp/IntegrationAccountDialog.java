/*
 * Full-screen list of account tags loaded in two network steps. onCreate starts
 * IntegrationAccountLoader. Its success posts what 0 to the static handler, which starts
 * IntegrationAccountProvinceLoader. Its result arrives as what 100 carrying a TagGroup that fills
 * the list. All state is static, so the handler and callbacks reach it without an instance, and
 * the latest instance's context and views replace any earlier ones.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.com.belrilio.model.TagGroup;
import cn.com.belrilio.ui.IntegrationAccountAdapter;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

public final class IntegrationAccountDialog extends Dialog {
	  private Button backButton;
	  static Context context;
	  static RelativeLayout progressLayout;
	  static boolean networkAvailable;
	  static TagGroup data;
	  static ListView list;
	  static IntegrationAccountAdapter adapter;
	  /**
	   * A no-argument Handler binds to the Looper of the thread that first initializes this class.
	   * handleMessage runs there.
	   */
	  static Handler handler = new IntegrationAccountHandler();
	  
	  /**
	   * Casts context to Activity, so the dialog must have been built with an Activity.
	   * networkAvailable is only refreshed in onCreate.
	   */
	  public static void loadData() {
	    if (!networkAvailable) {
	      AlertDialogs.showWarningAlert((Activity)context, "网络无服务", "确定");
	    }
	    else
	    {
	      new IntegrationAccountLoadThread().start();
	    }
	  }
	  
	  public IntegrationAccountDialog(Context context) {
	    super(context, R.style.dialog_fullscreen);
	    IntegrationAccountDialog.context = context;
	  }
	  
	  protected final void onCreate(Bundle savedInstanceState)
	  {
	        super.onCreate(savedInstanceState);
	        
	        setContentView(R.layout.integrationaccountstatus);
	        backButton = (Button)findViewById(R.id.back);
	        // Checked once here and reused by loadData and by the handler's case 0.
	        networkAvailable = NetworkUtils.isNetworkAvailable(context);
	        progressLayout = (RelativeLayout)findViewById(R.id.progress);
	        list = (ListView)findViewById(R.id.integrationaccount);
	        backButton.setOnClickListener(new IntegrationAccountBackListener(this));
	        if (!networkAvailable)
	        {
	          String warning = context.getResources().getString(R.string.net_no);
	          String buttonText = context.getResources().getString(R.string.btn_ok);
	          AlertDialogs.showAlertForContext(context, warning, buttonText);
	        }
	        else
	        {
	          progressLayout.setVisibility(View.VISIBLE);
	          new IntegrationAccountLoader(this).start();
	        }
	  }
	}
