/*
 * Sends a login request off the UI thread, with the reply going to the activity's handler5 reached
 * through the click listener.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.Sha1Hasher;

final class LoginRequestThread4 extends Thread {

  final LoginSubmitClickListener owner;
  private final String password;
  private final String account;
  private final String role;
  
  LoginRequestThread4(LoginSubmitClickListener lsc,
      String pwd, String id, String r) {
    owner = lsc;
    password = pwd;
    account = id;
    role = r;
  }
  
  @Override
  public final void run() {
    Sha1Hasher hasher = new Sha1Hasher();
    // The password is sent as the SHA-1 hex digest of its platform-default-charset bytes, not as
    // typed.
    GasCardApi.login(account, hasher.sha1Hex(password.getBytes()), role, owner.owner.handler5);
  }
}
