/*
 * Handles results from worker threads, by message code, on the looper of the thread that built the
 * batch binding dialog, turning them into UI changes on that dialog. Code 300 opens the code-entry
 * dialog and starts a countdown. Code 400 closes both dialogs after a successful bind, and 800 and
 * 801 drive the resend button countdown. Code 500 records that a code was sent, and 301, 302, 401
 * and 402 show a toast of the failure text or of the exception's message.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class BindingMessageHandler extends Handler {
    BindingMessageHandler(BatchBindingDialog batchbindingdialog) {
        dialog = batchbindingdialog;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;
            case 400:
                ToastUtil.showToast(dialog.context, "批量绑定成功!");
                // The code-entry dialog is dismissed before the batch dialog; this needs code 300
                // to have created it first, since verifyDialog starts out null.
                dialog.verifyDialog.dismiss();
                dialog.dismiss();
                break;
            case 401:
                String message2 = (String) message.obj;
                ToastUtil.showToast(dialog.context, message2);
                break;
            case 402:
                ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage((Exception) message.obj));
                break;
            case 300:
                String message1 = (String) message.obj;
                dialog.verifyDialog = dialog.createVerifyDialog(dialog.context, message1);
                // A countdown thread starts together with the dialog, so the resend button is
                // locked for about a minute from the moment the dialog appears.
                dialog.verifyDialog.show();
                (new Thread(new CountdownRunnable4(dialog))).start();
                break;
            case 301:
                String s = (String) message.obj;
                ToastUtil.showToast(dialog.context, s);
                // Codes 301 and 302 unlock the button and reset smsSent so another code can be
                // requested; bind failures arrive with the same codes.
                dialog.getCodeButton.setClickable(true);
                dialog.getCodeButton.setText("重新发送");
                dialog.smsSent = false;
                break;
            case 302:
                ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage((Exception) message.obj));
                dialog.getCodeButton.setClickable(true);
                dialog.smsSent = false;
                dialog.getCodeButton.setText("重新发送");
                break;
            case 500:
                dialog.smsSent = true;
                break;
            case 800:
                dialog.getCodeButton.setClickable(false);
                // Example: arg1 of 45 shows the resend label followed by 45.
                dialog.getCodeButton.setText((new StringBuilder("重新发送")).append(message.arg1).toString());
                break;
            case 801:
                dialog.getCodeButton.setClickable(true);
                dialog.getCodeButton.setText("重新发送");
                break;

        }
    }

    final  BatchBindingDialog dialog;
}
