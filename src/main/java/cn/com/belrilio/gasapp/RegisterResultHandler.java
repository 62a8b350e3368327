/*
 * Handles the registration outcome on RegisterActivity's UI thread. Code 0, posted by
 * RegisterSuccessCallback2, is success; codes 1 and 2, posted by RegisterFailureCallback, are
 * server failure and exception. Each code hides the loading view and shows a toast. Success also
 * resets shared account state and moves on to SHAActivity. Other codes are ignored.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AppContext;

final class RegisterResultHandler extends Handler
{
  final RegisterActivity activity;

  RegisterResultHandler(RegisterActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message message)
  {
    if (message.what == 0)
    {
      this.activity.loadingLayout.setVisibility(View.INVISIBLE);
      this.activity.showToast(R.string.register_suc);
      // Sets the shared exiting flag on the AppContext singleton before moving on.
      AppContext.getInstance().exiting = true;
      // Clear the cached account data before moving on
      GasCardApi.cardNo = "";
      GasCardApi.memberName = "";
      GasCardApi.memberIdNo = "";
      GasCardApi.birthday = "";
      GasCardApi.residence = "";
      GasCardApi.address = "";
      GasCardApi.industry = "";
      GasCardApi.workUnits = "";
      GasCardApi.workAddress = "";
      GasCardApi.myCarA = "";
      GasCardApi.myCarB = "";
      GasCardApi.gaeUnits = "";
      GasCardApi.orgCode = "";
      GasCardApi.licenseNo = "";
      // SHAActivity is started before RegisterActivity finishes, so the user is never left without
      // a screen.
      Intent intent = new Intent(this.activity, SHAActivity.class);
      this.activity.startActivity(intent);
      this.activity.finish();
    }
    else if (message.what == 1)
    {
      this.activity.loadingLayout.setVisibility(View.INVISIBLE);
      String errorText = (String)message.obj;
      this.activity.showToast(errorText);
    }
    else if (message.what == 2)
    {
      this.activity.loadingLayout.setVisibility(View.INVISIBLE);
      // The Exception carried by code 2 is not read; a fixed resource message is shown instead.
      this.activity.showToast(R.string.login_error_2);
    }
  }
}
