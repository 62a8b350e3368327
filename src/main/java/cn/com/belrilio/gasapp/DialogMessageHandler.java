/*
 * Applies results from the password recovery worker threads to the FindPasswordDialog on the
 * handler's thread, choosing the action by message code. Every branch except 200 hides the loading
 * view. Codes 0, 4 and 5 advance the dialog to its next step; 1, 2, 6 and 8 report an error. Code
 * 3 starts the resend countdown, and 7 finishes by clearing the stored user info and closing the
 * dialog.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.ErrorMessages;

final class DialogMessageHandler extends Handler
{
   DialogMessageHandler(final FindPasswordDialog owner)
   {
      super();
      this.owner = owner;
   }
   
   @Override
   public final void handleMessage(final Message msg)
   {
      // A code with no branch here does nothing.
      if (msg.what == 0)
      {
         this.owner.loadingView.setVisibility(View.INVISIBLE);
         this.owner.showSafeStep();
      }
      else if (msg.what == 1)
      {
         this.owner.loadingView.setVisibility(View.INVISIBLE);
         final String desc = (String)msg.obj;
         this.owner.showToast(desc);
         this.owner.refreshCaptcha();
      }
      else if (msg.what == 2)
      {
         this.owner.loadingView.setVisibility(View.INVISIBLE);
         final String desc = ErrorMessages.getErrorMessage((Exception)msg.obj);
         this.owner.showToast(desc);
         this.owner.refreshCaptcha();
      }
      else if (msg.what == 3)
      {
    	  this.owner.loadingView.setVisibility(View.INVISIBLE);
    	  if(this.owner.dataHolder==null)
    	  {
    		  // The timer is created on first use and kept in dataHolder, so later requests
    		  // restart the same 120-second countdown instead of creating new timers.
    		  this.owner.dataHolder = new VerifyCodeCountDownTimer2(this.owner);
    	  }
    	  this.owner.dataHolder.start();
      }
      else if (msg.what == 4)
      {
    	  this.owner.loadingView.setVisibility(View.INVISIBLE);
          this.owner.showCertStep();
      }
      else if (msg.what == 5)
      {
         this.owner.loadingView.setVisibility(View.INVISIBLE);
         this.owner.errorInfoText.setText("");
         this.owner.showNewPasswordStep();
      }
      else if (msg.what == 6)
      {
         this.owner.loadingView.setVisibility(View.INVISIBLE);
         final String code = (String)msg.obj;
         this.owner.errorInfoText.setText(code);
      }
      else if (msg.what == 7)
      {
    	  // commit() writes the cleared SHUserInfo preferences synchronously, before the dialog is
    	  // marked verified and closed.
    	  this.owner.context.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit().clear().commit();
    	  owner.setVerified();
   		this.owner.loadingView.setVisibility(View.INVISIBLE);
   		this.owner.showToast(R.string.res_pwd_new);
   		// The login screen's fields are cleared only when verified, matching the close button.
   		if (this.owner.verified)
   		{
   			this.owner.accountEdit.setText("");
   			this.owner.passwordEdit.setText("");
   		}
   		this.owner.dismiss();
      }
      else if (msg.what == 8)
      {
         this.owner.loadingView.setVisibility(View.INVISIBLE);
         final String desc2 = (String)msg.obj;
         this.owner.errorInfoText.setText(desc2);
         this.owner.showToast(desc2);
      }
      else if (msg.what == 12)
      {
         this.owner.loadingView.setVisibility(View.INVISIBLE);
      }
      else if (msg.what == 200)
      {
         // Code 200 only empties the captcha input and leaves the loading view as it is.
         this.owner.captchaInput.setText("");
      }
   }
   
   final FindPasswordDialog owner;
}
