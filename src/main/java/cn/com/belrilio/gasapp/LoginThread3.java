/*
 * Logs in off the UI thread: it hashes the password with Sha1Hasher, then calls GasCardApi.login
 * with the user id, the hex digest, an empty third argument and the page's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.Sha1Hasher;

final class LoginThread3 extends Thread {
    final LoginClickListener7 clickListener;
    private final String password;
    private final String userId;

    LoginThread3(LoginClickListener7 clickListener, String password, String userId) {
        this.clickListener = clickListener;
        this.password = password;
        this.userId = userId;
    }

    @Override
    public final void run() {
        String s = new Sha1Hasher().sha1Hex(password.getBytes());
        GasCardApi.login(userId, s, "", clickListener.page.handler);
    }
}
