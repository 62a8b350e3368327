/*
 * Receives the worker-thread results for WaterOrderQueryDialog and updates the UI on the handler's
 * own thread, branching on message what. Whatever the code, it ends by hiding the progress layout
 * and making the next button clickable again.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class QueryResultHandler2 extends Handler {

   /**
    * The no-argument Handler constructor binds to the Looper of the thread that builds the dialog.
    */
   QueryResultHandler2(WaterOrderQueryDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void handleMessage(Message msg) {
      if (100 == msg.what) {     
         dialog.orders = (List)msg.obj;
         // A non-empty list opens OrderQueryDialog2 with the same filters; an empty one only shows
         // a toast.
         if (dialog.orders.size() > 0) {
            new OrderQueryDialog2(dialog.context, dialog.orders, 
                     dialog.startDate, dialog.endDate, dialog.phone, dialog.orderNumber, dialog.orderState).show();
         } else {
            ToastUtil.showToast(dialog.context, "无更多数据");
         }
         
      } else if(101 == msg.what) {
         String message = (String)msg.obj;
         
         // This exact server text sends the user to login instead of showing a toast.
         if("用户没有登录".equals(message)) {
            AppContext.startLoginActivity(dialog.context);
         }else{
            ToastUtil.showToast(dialog.context, message);
         }
      }else if (102 == msg.what) {
         String message = ErrorMessages.getErrorMessage((Exception)msg.obj);
         ToastUtil.showToast(dialog.context, message);        
      }
      else if(msg.what == 75){
         if(null != dialog.loadingDialog && dialog.loadingDialog.isShowing()){
            dialog.loadingDialog.dismiss();
            }             
         // Message 75 stores the remember-name choice in SHUserInfo: a checked box keeps the
         // username, an unchecked one stores an empty name.
         SharedPreferences.Editor editor = dialog.context.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
         if (dialog.saveCheckBox.isChecked()) {
            editor.putBoolean("isSave", true);
            editor.putString("login_input_name", dialog.usernameEdit.getText().toString());
         } else {
            editor.putBoolean("isSave", false);
            editor.putString("login_input_name", "");
         }
         editor.commit();
         
         if (null != SHAActivity.getInstance()) {
            SHAActivity.getInstance().refreshLoginState();
         }
         AppContext.getInstance().exiting = true;   
         // Without a network the alert replaces the query; otherwise RefreshOrderListThread runs
         // it again with the current filters.
         if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
               String message = dialog.context.getResources().getString(R.string.net_no); 
               String button = dialog.context.getResources().getString(R.string.btn_ok);
               AlertDialogs.showAlertForContext(dialog.context, message, button);
               dialog.nextButton.setClickable(true);
         } else {
            new RefreshOrderListThread(dialog).start();
         }
           
      } else if(msg.what ==76){
         String loginErrorMsg = (String)msg.obj;
         ToastUtil.showToast(dialog.context, loginErrorMsg);
      }
      else if(msg.what ==77){
         ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage((Exception)msg.obj));
      }
      // Runs for every code, including ones no branch matches, so the form never stays locked
      // after a reply.
      dialog.progressLayout.setVisibility(RelativeLayout.GONE);
      dialog.nextButton.setClickable(true);
   }

   final WaterOrderQueryDialog dialog;
}
