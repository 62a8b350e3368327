/*
 * Sends the recharge request off the UI thread. It reads the card, bank card, phone and amount
 * from RechargeConfirmActivity's static fields and the version name from the activity.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class RechargeSubmitThread
  extends Thread
{
  final ConfirmPayClickListener listener;

  RechargeSubmitThread(ConfirmPayClickListener paramConfirmPayClickListener)
  {
    this.listener = paramConfirmPayClickListener;
  }
  
  @Override
  public final void run()
  {
	// 发送充值请求  
    String amount = RechargeConfirmActivity.rechargeMoney;

    StringBuffer m = new StringBuffer(amount);
    // The amount is converted to hundredths by appending "00", so "100" becomes "10000". An empty
    // amount is sent as "0"; rechargeMoney has to be non-null for the StringBuffer constructor.
    if ((!"".equals(m)) && (m.length() > 0))
    {
      m.insert(m.length(), "00");
      amount = m.toString();
    }
    else
    {
      amount = "0";
    }

    GasCardApi.recharge(
      RechargeConfirmActivity.cardNo,
      amount,
      RechargeConfirmActivity.bankCardNo,
	  RechargeConfirmActivity.phoneNo,
	  this.listener.activity.versionName,
	  new RechargeSubmitSuccessCallback(this),
      new RechargeSubmitErrorCallback(this));
  }
}
