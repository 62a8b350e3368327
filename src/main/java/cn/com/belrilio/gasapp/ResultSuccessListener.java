/*
 * When the certificate check passes, ignores the result object and sends an empty message 5 to the
 * same handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ResultSuccessListener implements ResultCallback
{
   ResultSuccessListener(final FindPasswordCertVerifyThread owner)
   {
      super();
      this.owner = owner;
   }
   
   @Override
   public final void onResult(final Object obj)
   {
      owner.owner.owner.handler.sendEmptyMessage(5);
   }
 
   final FindPasswordCertVerifyThread owner;
}
