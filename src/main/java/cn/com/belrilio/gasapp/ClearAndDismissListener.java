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
      // The login screen's account and password are cleared only after verification; the dialog
      // is dismissed either way.
      if (owner.verified)
      {
         owner.accountEdit.setText("");
         owner.passwordEdit.setText("");
      }
      owner.dismiss();
   }
   
   final FindPasswordDialog owner;
}
