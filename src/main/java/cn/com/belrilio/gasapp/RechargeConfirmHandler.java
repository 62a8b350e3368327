/*
 * Turns recharge results, posted as Message codes, into screen updates for RechargeConfirmActivity
 * on the Handler's thread. Code 0 carries a CardOrder and code 1 carries a String, which matches
 * what RechargeSubmitSuccessCallback and RechargeSubmitErrorCallback post to handler13. Codes 4,
 * 10, 11, 12, 13 and 101 show an alert and set RESULT_OK without finishing the activity, so the
 * result is delivered whenever the activity later closes. Code 14 goes to handlePayMessage.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.model.CardOrder;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.DateFormatUtil;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.math.BigDecimal;

final class RechargeConfirmHandler
  extends Handler
{
  final RechargeConfirmActivity activity;

  RechargeConfirmHandler(RechargeConfirmActivity paramRechargeConfirmActivity)
  {
    this.activity = paramRechargeConfirmActivity;
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
	  // orderInfo is assigned before startGetTn runs, so that call sees the order just returned.
	  if (paramMessage.what == 0)
	    {
	      // Code 0: obj has to be a CardOrder, or the cast throws ClassCastException on the
	      // handler's thread.
	      this.activity.loadingView.setVisibility(View.INVISIBLE);
	      this.activity.orderInfo = ((CardOrder)paramMessage.obj);
	      this.activity.startGetTn();
	    }
	    else if (paramMessage.what == 1)
	    {
	      // Code 1: obj is a message String shown in an info alert with one confirm button; no
	      // result is set.
	      this.activity.loadingView.setVisibility(View.INVISIBLE);
	      String msg = (String)paramMessage.obj;
	      AlertDialogs.showInfoAlert(this.activity, msg, "确定");
	    }
	    else if (paramMessage.what == 2)
	    {
	      this.activity.loadingView.setVisibility(View.INVISIBLE);
	      // Code 2: obj is an Exception, which ErrorMessages.getErrorMessage maps to user text; it
	      // is shown as a toast on context13 instead of a dialog.
	      ToastUtil.showToast(this.activity.context13, ErrorMessages.getErrorMessage((Exception)paramMessage.obj));
	    }
	    else if(paramMessage.what==4){
    	  // Codes 4, 10, 11, 13 and 101 share one pattern: an alert, then RESULT_OK with an Intent
    	  // whose data is an empty-string Uri, and the activity is left open.
    	  this.activity.loadingView.setVisibility(View.INVISIBLE);
    	  String errorMsg = (String)paramMessage.obj;
    	  AlertDialogs.showAlert(this.activity, errorMsg, "知道了");
    	  Uri result2 = Uri.parse("");
    	  Intent data2 = new Intent((String) null, result2);
    	  this.activity.setResult(Activity.RESULT_OK, data2);
      }else if (paramMessage.what == 10){
        // Code 10 does not read obj; the alert text is fixed and says the bank charge succeeded
        // while the card credit is delayed.
        this.activity.loadingView.setVisibility(View.INVISIBLE);
        AlertDialogs.showAlert(this.activity, "银联扣款已成功，加油卡到账有延迟，请关注您的加油卡余额情况，如有问题请联系客服95000000。", "好的");
        Uri result2 = Uri.parse("");
  	    Intent data2 = new Intent((String) null, result2);
  	    this.activity.setResult(Activity.RESULT_OK, data2);
      }else if (paramMessage.what == 11){
          // Code 11 also ignores obj and shows fixed text saying payment succeeded and the
          // recharge is in progress.
          this.activity.loadingView.setVisibility(View.INVISIBLE);
          AlertDialogs.showAlert(this.activity, "支付已成功,系统正在充值，请耐心等待。", "知道了");
          Uri result2 = Uri.parse("");
    	  Intent data2 = new Intent((String) null, result2);
    	  this.activity.setResult(Activity.RESULT_OK, data2);
      }else if (paramMessage.what == 12)
      {
        this.activity.loadingView.setVisibility(View.INVISIBLE);
        // Code 12: obj is the finished CardOrder, and its fields build the success notice.
        CardOrder orderInfo = (CardOrder)paramMessage.obj;
		  String bonusMsg = "";
			 // prefMoney is in hundredths. For example, 500 divided by 100 gives 5, and
			 // setScale(2) turns it into 5.00 for the bonus clause. At 0 or below, the clause
			 // stays empty.
			 if (orderInfo.prefMoney > 0) {
				bonusMsg = "，本次充值赠送金额"
						+ new BigDecimal(orderInfo.prefMoney)
								.divide(new BigDecimal(100)).setScale(2)
								.toString() + "元(" + orderInfo.prefName + ")";
			}
		     // The amount is made into text so its last two characters can be cut. For an integer
		     // amount of 10000, the text "10000" shows as 100, which matches the "00" that
		     // RechargeSubmitThread appends. Text shorter than two characters would throw
		     // StringIndexOutOfBoundsException.
		     String amount = orderInfo.amount+"";
		     String orderTime = DateFormatUtil.formatDateTime(orderInfo.orderTime, "yyyy-MM-dd HHmmss");
		     
		     // substring(15) keeps the characters from index 15 on, for example the last four of a
		     // 19-character card number; a number shorter than 15 characters throws.
		     String title = "充值提醒，您尾号为" + RechargeConfirmActivity.cardNo.substring(15) + "的加油卡于" + orderTime + "充值成功，金额" + amount.substring(0, amount.length()-2) + "元" + bonusMsg + "，订单号：" +orderInfo.orderNo + 
		    		 ",单用户卡客户请持卡到网点圈存;多用户卡客户请办理预分配。";
		     AlertDialogs.showAlert(this.activity, title, "确定");
        
        Uri result = Uri.parse("");
	    Intent data = new Intent((String) null, result);
	    this.activity.setResult(Activity.RESULT_OK, data);
	    // The "cn.com.belrilio" broadcast with Y=Y is sent only while the app is exiting, after the
	    // result is set.
	    if(AppContext.getInstance().isExiting()){
		    Intent intent = new Intent("cn.com.belrilio");
		    intent.putExtra("Y", "Y");
		    this.activity.sendBroadcast(intent);
	    }
      }else if (paramMessage.what == 13){
        // Code 13 ignores obj; the fixed text reports a failed recharge and points to an
        // order-status check.
        this.activity.loadingView.setVisibility(View.INVISIBLE);
        AlertDialogs.showAlert(this.activity, "充值失败,请您查询订单状态；如已支付成功，我们将为您的订单进行异常处理，请您耐心等候；您也可拨打示例能源客服热线95000000咨询订单异常处理进度。", "好的");
        Uri result2 = Uri.parse("");
	    Intent data2 = new Intent((String) null, result2);
	    this.activity.setResult(Activity.RESULT_OK, data2);
      }else if (paramMessage.what == 101) {
			// Code 101 works like code 4: the alert shows the String carried in obj.
			this.activity.loadingView.setVisibility(View.INVISIBLE);
			String msg = (String) paramMessage.obj;
			AlertDialogs.showAlert(this.activity, msg, "知道了");

			Uri result = Uri.parse("");
			Intent data = new Intent((String) null, result);
			this.activity.setResult(Activity.RESULT_OK, data);
		}else if(paramMessage.what == 14){
			// what 14 is passed on as is; the loading view is left to handlePayMessage.
			this.activity.handlePayMessage(paramMessage);
		}
	    
	    // Every code, handled or not, is also passed to the base Handler after its branch.
	    super.handleMessage(paramMessage);
	  }
	}
