/*
 * Worker thread that hashes the password with SHA-1 and calls the login that takes the account and
 * the hash. Its callbacks post the outcome to LoginActivity's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.Sha1Hasher;

/**
 * 登录请求的子线程
 */
final class LoginRequestThread extends Thread {

    final LoginClickListener listener;
    private final String           password;
    private final String           account;

    LoginRequestThread(final LoginClickListener listener,
            final String password, final String account) {
        this.listener = listener;
        this.password = password;
        this.account = account;
    }

    @Override
    public final void run() {
        Sha1Hasher sh = new Sha1Hasher();
        // Only the hex digest is passed to login, and getBytes uses the platform default charset.
        String encryptPassword = sh.sha1Hex(password.getBytes());
        GasCardApi.login(account, encryptPassword,
                new LoginSuccessCallback(this), new LoginErrorCallback(this));
    }
}
