/*
 * Runs the UI side of the IntegrationAccountDialog loading chain on the handler's thread. It
 * continues to the second load, shows errors as toasts, or fills the list. It reaches all views
 * through the dialog's static fields.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.model.TagGroup;
import cn.com.belrilio.ui.IntegrationAccountAdapter;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class IntegrationAccountHandler extends Handler
{
	@Override
	public void handleMessage(Message msg)
	{
	    switch (msg.what)
	    {
		      // Sent after the member-config load succeeds. It rechecks the network flag and
		      // starts the market-status load, keeping the progress view up.
		      case 0: 
		        if (!IntegrationAccountDialog.networkAvailable) {
		          AlertDialogs.showWarningAlert((Activity)IntegrationAccountDialog.context, "网络无服务", "确定");
		          return;
		        }
		        else
		        {
		          IntegrationAccountDialog.progressLayout.setVisibility(View.VISIBLE);
		          new IntegrationAccountProvinceLoader(this).start();
		        }
		        
		        return;
		      // Failure codes whose obj is a server message string. Codes not listed here only
		      // hide the progress view.
		      case 1: 
		        ToastUtil.showToast(IntegrationAccountDialog.context, (String)msg.obj);
		        break;
		      case 2: 
		        ToastUtil.showToast(IntegrationAccountDialog.context, ErrorMessages.getErrorMessage((Exception)msg.obj));
		        break;
		      // The first data arrival builds the adapter from the TagGroup's tags and attaches it
		      // to the list.
		      case 100: 
		        IntegrationAccountDialog.data = ((TagGroup)msg.obj);
		        IntegrationAccountDialog.adapter = new IntegrationAccountAdapter(IntegrationAccountDialog.data.getTags(), 
		          IntegrationAccountDialog.context);
		        
		        IntegrationAccountDialog.list.setAdapter(IntegrationAccountDialog.adapter);
		        break;
		      case 101: 
		        ToastUtil.showToast(IntegrationAccountDialog.context, (String)msg.obj);
		        break;
		      case 102: 
		        ToastUtil.showToast(IntegrationAccountDialog.context, ErrorMessages.getErrorMessage((Exception)msg.obj));
		        break;
		      // Reuses the adapter, so case 100 must have run before, or adapter is null.
		      case 1000: 
		        IntegrationAccountDialog.data = ((TagGroup)msg.obj);
		        IntegrationAccountDialog.adapter.setItems(IntegrationAccountDialog.data.getTags());
		    }
		    
		    // 8 is View.GONE. It runs after every message except case 0, which always returns early.
		    IntegrationAccountDialog.progressLayout.setVisibility(View.GONE);
	  }
}
