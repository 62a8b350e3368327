/*
 * Worker thread that hashes a password with SHA-1 and sends a login with the account, the hash and
 * the token. It passes the submitter owner's handler, so the login result arrives as messages on
 * that handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.Sha1Hasher;

/**
 * 提交密码请求的线程
 */
final class EncryptedRequestThread extends Thread {

    final CredentialSubmitListener submitter;
    private final String                 plainText;
    private final String                 account;
    private final String                 token;

    EncryptedRequestThread(final CredentialSubmitListener submitter,
            final String plainText, final String account, final String token) {
        this.submitter = submitter;
        this.plainText = plainText;
        this.account = account;
        this.token = token;
    }

    @Override
    public final void run() {
        Sha1Hasher sh = new Sha1Hasher();
        // getBytes uses the platform default charset, so that encoding decides the hash of
        // non-ASCII passwords.
        String encryptPassword = sh.sha1Hex(plainText.getBytes());
        GasCardApi.login(account, encryptPassword, token,
                submitter.owner.handler);
    }
}
