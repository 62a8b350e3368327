package cn.com.belrilio.gasapp;

import android.view.View;

final class ClearAndDismissListener implements View.OnClickListener
{
   ClearAndDismissListener(final FindPasswordDialog owner)
   {
      super();
      this.owner = owner;
   }
   
   public final void onClick(final View v)
   {
      // The password text is cleared only after verification; the dialog is dismissed either way.
      if (owner.verified)
      {
         owner.passwordConfirmInput.setText("");
         owner.passwordInput.setText("");
      }
      owner.dismiss();
   }
   
   final FindPasswordDialog owner;
}
