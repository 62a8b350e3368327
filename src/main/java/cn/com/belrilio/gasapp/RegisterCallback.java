/*
 * Relays failures from an ErrorCallback API call to the handler of the object that
 * AddressModifyThread's owner field points to. A failure is posted with its server code as
 * message.what and the text as obj; an exception is posted under what 602.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class RegisterCallback
  implements ErrorCallback
{
  final AddressModifyThread owner;

  RegisterCallback(AddressModifyThread owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onFailure(int code, String message)
  {
    this.owner.owner.handler.sendMessage(this.owner.owner.handler.obtainMessage(code, message));
  }

  @Override
  public final void onException(Exception exception)
  {
    // Exceptions are all sent under what 602, so the receiving handler must treat 602 as carrying
    // an Exception object.
    this.owner.owner.handler.sendMessage(this.owner.owner.handler.obtainMessage(602, exception));
  }
}
