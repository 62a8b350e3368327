/*
 * Reports a failed certificate check to the handler reached through the thread's click listener.
 * The server code becomes msg.what with the description as the object, and any exception is sent
 * as what 2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class ResultErrorListener implements ErrorCallback
{
   ResultErrorListener(final FindPasswordCertVerifyThread owner)
   {
      super();
      this.owner = owner;
   }
   
   @Override
   public final void onFailure(final int code, final String desc)
   {
      owner.owner.owner.handler.sendMessage(owner.owner.owner.handler.obtainMessage(code, desc));
   }
   
   @Override
   public final void onException(final Exception e)
   {
      owner.owner.owner.handler.sendMessage(owner.owner.owner.handler.obtainMessage(2, e));
   }
   
   final FindPasswordCertVerifyThread owner;
}
