/*
 * Dispatches Message codes for RechargeDetailActivity on the Handler's thread. Code 0 rebuilds the
 * date tabs, 4 delivers a loaded List with its PullToRefreshView, 101 opens the card-number
 * dialog, and 75 and 78 call saveLoginAndQuery. The remaining codes show errors as toasts, or open
 * the login screen for the not-logged-in text. RechargeDetailLoadThread and
 * RechargeDetailMoreThread post 4, RecordListSuccessCallback posts 101, and RefreshMessageThread
 * and ReloadThread2 post 0 to activity.handler.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

final class RechargeDetailHandler
  extends Handler
{
  final RechargeDetailActivity activity;

  RechargeDetailHandler(RechargeDetailActivity paramRechargeDetailActivity)
  {
    this.activity = paramRechargeDetailActivity;
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    if (paramMessage.what == 0)
    {
      // Code 0 leaves the loading view as it is; whoever showed it relies on a later code to hide
      // it.
      this.activity.initDateTabs();
    }
    else if (paramMessage.what == 1)
    {
      this.activity.loadingView.setVisibility(View.INVISIBLE);
      this.activity.showToast(R.string.login_error_2);
    }
    else if (paramMessage.what == 2)
    {
      this.activity.loadingView.setVisibility(View.INVISIBLE);
      this.activity.showToast(ErrorMessages.getErrorMessage((Exception)paramMessage.obj));
    }
    else if (paramMessage.what == 3)
    {
      this.activity.loadingView.setVisibility(View.INVISIBLE);
      this.activity.showToast(R.string.no_more_data);
    }
    else if (paramMessage.what == 4)
    {
	    this.activity.loadingView.setVisibility(View.INVISIBLE);
	    // Code 4: obj has to be an Object[] of {List, PullToRefreshView}, the shape both load
	    // threads build.
	    Object[] arrayOfObject = (Object[])paramMessage.obj;
	    List cardHistoryList = (List)arrayOfObject[0];
	    PullToRefreshView refreshView = (PullToRefreshView)arrayOfObject[1];
	
	    this.activity.showRecords(cardHistoryList, refreshView);
    }else if (paramMessage.what == 6){
    	// Codes 6 and 105 hide the loading view with GONE rather than INVISIBLE. The literal is
    	// compared first, so a null errorMsg does not throw at the comparison.
    	this.activity.loadingView.setVisibility(View.GONE);
    	String errorMsg = (String)paramMessage.obj;
    	if("用户没有登录".equals(errorMsg)){
    		AppContext.startLoginActivity(this.activity.context14);
    	}else{
    		this.activity.showToast(errorMsg);
    	}
    }else if (paramMessage.what == 101) {
			// Code 101 leaves the loading view untouched and passes the List straight to
			// showCardNoDialog.
			List cardHistory = (List) paramMessage.obj;
			this.activity.showCardNoDialog(cardHistory);
	    }else if (paramMessage.what == 105){
	    	this.activity.loadingView.setVisibility(View.GONE);
	    	String errorMsg = (String)paramMessage.obj;
	    	if("用户没有登录".equals(errorMsg)){
	    		AppContext.startLoginActivity(this.activity.context14);
	    	}else{
	    		this.activity.showToast(errorMsg);
	    	}
    }else if (paramMessage.what == 75)
	    {
		this.activity.saveLoginAndQuery();
    }else if (paramMessage.what == 76)
	    {
			String errorMsg = (String) paramMessage.obj;
			this.activity.showToast(errorMsg);
    }else if (paramMessage.what == 77)// 加载失败
	    {
		 // Code 77 shows its toast through ToastUtil on context14 and, unlike code 2, does not
		 // hide the loading view.
		 ToastUtil.showToast(this.activity.context14, ErrorMessages.getErrorMessage((Exception)paramMessage.obj));	
    }else if (paramMessage.what == 78){
    	  // queryRunning is set before saveLoginAndQuery; apart from that, 78 behaves like 75.
    	  this.activity.queryRunning = true;
		this.activity.saveLoginAndQuery();
    }
    super.handleMessage(paramMessage);
  }
}
