/*
 * Click handler for an ActivationDialog's submit button. It reads the account and password fields
 * and rejects empty ones with a toast. When the network is available, it starts an
 * EncryptedRequestThread with the password, account and card number, then dismisses the given
 * dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

import cn.com.belrilio.util.NetworkUtils;

final class CredentialSubmitListener implements View.OnClickListener
{
    final ActivationDialog owner;
    private final String cardNo;
    private final Dialog dialog;
    CredentialSubmitListener(ActivationDialog paramActivationDialog, String paramString, Dialog paramDialog)
    {
        this.owner = paramActivationDialog;
        this.cardNo = paramString;
        this.dialog = paramDialog;
    }
    @Override
    public final void onClick(View v)
    {
        // The account is checked before the password, so with both empty only the account prompt
        // appears; each failed check returns and leaves the dialog open.
        String memberId = owner.accountInput.getText().toString();
        String password = owner.passwordInput.getText().toString();
        
        // 先判断用户名和密码都不能为空
        if (memberId.equals("") || memberId == null) {
            owner.showToast(R.string.login__prompt_id);
            return;
        }
        
        if (password.equals("") || password == null) {
            owner.showToast(R.string.login__prompt_pwd);
            return;
        }
        
        // 网络判断
        if (!(NetworkUtils.isNetworkAvailable(owner.context)))
        {
            // Without a network only a toast is shown, and the dialog stays open for another try.
            owner.showToast(R.string.net_no);
        } else {
            String cardNo = this.cardNo;
            new EncryptedRequestThread(this, password, memberId, cardNo).start();
            // The dialog closes right after the thread starts, without waiting for the request
            // result.
            dialog.dismiss();
            
        }
    }
        
}
