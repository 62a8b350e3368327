/*
 * Dispatches on message.what, using the codes that the SMS-code and order-detail callbacks post,
 * and writes results into Confirmation_Of_Order_Activity fields. What 0 starts a countdown thread
 * and sets payStarted, while 1 and 2 clear it and re-enable the code button. 200 stores the
 * submitted order and requests a transaction number. 400 turns a StationDetail into display labels
 * and, for a completed purchase, moves on to Purchase_Success_Activity. Every message, matched or
 * not, ends by hiding loadingLayout.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.model.SimpleMessage;
import cn.com.belrilio.model.StationDetail;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.DecimalUtils;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class OrderResultHandler extends Handler {
	
	final Confirmation_Of_Order_Activity activity;
	OrderResultHandler(Confirmation_Of_Order_Activity activity) {
		this.activity = activity;
	}
	@Override
	public final void handleMessage (Message msg) {
		if (msg.what == 0) {
			new Thread(new OrderCountdownRunnable(activity)).start();
			ToastUtil.showToast(activity, "发送成功!");
			activity.payStarted = true;
		} else if (msg.what == 1) {
			// obj is cast to String, as failure callbacks post their message text as obj.
			String jsonString = (String) msg.obj;
			activity.showToast(jsonString);
			activity.getCodeView.setClickable(true);
			activity.getCodeView.setText("重新发送");
			activity.payStarted = false;
		} else if (msg.what == 2) {
			activity.showToast(ErrorMessages.getErrorMessage((Exception) msg.obj));
			activity.getCodeView.setClickable(true);
			activity.payStarted = false;
			activity.getCodeView.setText("重新发送");
		}  else if (msg.what == 6) {
			activity.startUnionPay();
		} else if (msg.what == 200) { //提交订单成功
		activity.orderInfo = (SimpleMessage) msg.obj;
			// The order id goes into cardNo, which OrderDetailThread passes to queryCzkOrder and
			// which is sent as orderId on success.
			activity.cardNo = activity.orderInfo.getOrderId();
			Confirmation_Of_Order_Activity.requestTransactionNumber(activity, activity.orderInfo);
			
		} else if (msg.what == 201) { //提交订单返回错误message
			String jsonString = (String) msg.obj;
			activity.showToast(jsonString);
		} else if (msg.what == 202) { //提交订单失败
			ToastUtil.showToast(activity, "提交订单失败!");
		} else if (msg.what == 400) { //明细查询成功
			activity.userInfo = (StationDetail) msg.obj;
			activity.orderType = activity.userInfo.getOrderType();
			activity.orderStatus = activity.userInfo.getOrderStatus();
			activity.orderRemark = activity.userInfo.getOrderRemark();
			activity.orderRemark = DecimalUtils.formatCents(activity.orderRemark);
			activity.orderDate = activity.userInfo.getOrderDate();
			activity.orderNo = activity.userInfo.getOrderNo();
			if (activity.orderStatus != null){
				// Only the text before the first space is kept, e.g. "A B" becomes "A".
				String[] out = activity.orderStatus.split(" ");
				activity.orderStatus = out[0];
			}
			// Keeps the last four characters, e.g. "XX1234" becomes "1234"; orderType must be
			// non-null and at least four characters long or substring throws.
			activity.orderType = activity.orderType.substring(activity.orderType.length() - 4, activity.orderType.length());
			// orderDate and orderNo are compared with equals, so both must be non-null; orderDate
			// "0", "1" and "2" become unpaid, paid and failed labels, and any other value is shown
			// as received.
			if (activity.orderDate.equals("0")){
				activity.orderDate = "未支付";
			}else if (activity.orderDate.equals("1")){
				activity.orderDate = "支付成功";
				// For a paid order, orderNo "0", "1" and "3" each open the same warning dialog,
				// and only "2" hands the card list to AppContext and opens
				// Purchase_Success_Activity.
				if (activity.orderNo.equals("0")){
					activity.orderNo = "未购买";
					//弹窗
					activity.progressDialog = activity.createWarningDialog("购买失败，请您查询订单状态，"+"\n"+"如已支付成功，我们将为您的订"+"\n"+"单进行异常处理，请您耐心等" +"\n"+"候；您也可拨打示例能源客服热"+"\n"+"线95000000咨询订单异常处理进度。");
					activity.progressDialog.show();
				}else if (activity.orderNo.equals("1")){
					activity.orderNo = "正在购买";
					//弹窗
					activity.progressDialog = activity.createWarningDialog("购买失败，请您查询订单状态，"+"\n"+"如已支付成功，我们将为您的订"+"\n"+"单进行异常处理,请您耐心等" +"\n"+"候；您也可拨打示例能源客服热"+"\n"+"线95000000咨询订单异常处理进度。");
					activity.progressDialog.show();
				}else if (activity.orderNo.equals("2")){
					activity.orderNo = "成功";
					activity.cardList  = activity.userInfo.getCardList();
					Intent intent = new Intent(activity,Purchase_Success_Activity.class);
					intent.putExtra("telephone_number_str", activity.phoneNumber);
					intent.putExtra("orderId", activity.cardNo);
					intent.putExtra("totle_money", activity.orderRemark);
					AppContext.getInstance().setOrders(activity.cardList);
					activity.startActivity(intent);
					activity.finish();
					// Called right after finish so the back_enter and back_exit animations apply
					// to this transition.
					activity.overridePendingTransition(R.anim.back_enter,R.anim.back_exit);
				}else if (activity.orderNo.equals("3")){
					activity.orderNo = "不成功";
					//弹窗
					activity.progressDialog = activity.createWarningDialog("购买失败，请您查询订单状态，"+"\n"+"如已支付成功，我们将为您的订"+"\n"+"单进行异常处理，请您耐心等" +"\n"+"候；您也可拨打示例能源客服热"+"\n"+"线95000000咨询订单异常处理进度。");
					activity.progressDialog.show();
				}
			}else if (activity.orderDate.equals("2")){
				activity.orderDate = "支付失败";
			}
			// The toast shows the mapped label, even on the success path that has already called
			// finish.
			activity.showToast(activity.orderDate);
		} else if (msg.what == 401) { //明细查询返回错误message
			String jsonString = (String) msg.obj;
			activity.showToast(jsonString);
		} else if (msg.what == 402) { //明细查询失败
			activity.showToast(ErrorMessages.getErrorMessage((Exception) msg.obj));
		} 
		activity.loadingLayout.setVisibility(View.GONE);
	}



}
