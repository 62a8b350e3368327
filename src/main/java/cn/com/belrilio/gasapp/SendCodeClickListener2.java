/*
 * Handles the get-code button of the code-entry dialog for one phone. After a network check it
 * serializes that phone's ticked cards into BatchBindingDialog.selectedJson, locks the button,
 * starts the countdown, and starts SendCodeThread4 to request the SMS. Results reach the batch
 * dialog's messageHandler as codes 500, 301 or 302.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.view.View;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class SendCodeClickListener2 implements android.view.View.OnClickListener {
    SendCodeClickListener2(BatchBindingDialog batchbindingdialog, Context context, String phone) {
        dialog = batchbindingdialog;
        this.context = context;
        this.phone = phone;
    }

    @Override
    public final void onClick(View view) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            String s = context.getResources().getString(R.string.net_no);
            String s1 = context.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(context, s, s1);
        } else {
            // selectedJson is written before the thread starts because SendCodeThread4 reads the
            // static field when it runs.
            JSONArray jsonarray = new JSONArray();
            try {
                // If the phone has no entry, get returns null and the exception is only logged.
                // selectedJson then holds an empty list rather than an earlier phone's cards.
                BatchBindingDialog.selectedJson = jsonarray.toString();
                for (int i = 0; i < ((List) BatchBindingDialog.selectedMap.get(phone)).size(); i++) {
                    try {
                        jsonarray.put(i, ((List) BatchBindingDialog.selectedMap.get(phone)).get(i));
                        BatchBindingDialog.selectedJson = jsonarray.toString();
                    } catch (JSONException jsonexception) {
                        jsonexception.printStackTrace();
                    }
                }
            }  catch (Exception exception)
            {
                exception.printStackTrace();
            }
            // The button stays locked until the countdown's final message or a send failure
            // unlocks it.
            dialog.getCodeButton.setClickable(false);
            (new Thread(new CountdownRunnable4(dialog))).start();
            (new SendCodeThread4(this, phone)).start();
        }
    }

    private final Context context;
    private final String phone;
    final  BatchBindingDialog dialog;
}
