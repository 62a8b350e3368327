/*
 * Handles the submit button of the code-entry dialog. After a network check it reads the typed
 * code, rebuilds selectedJson from the phone's entry in selectedMap, and starts
 * SubmitBindingThread to bind the cards. Success reaches the batch dialog's handler as code 400,
 * which closes both dialogs, and failures arrive as 301 or 302.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class SubmitClickListener3 implements android.view.View.OnClickListener {
    SubmitClickListener3(BatchBindingDialog batchbindingdialog, Context context, EditText editText, String phone) {
        dialog = batchbindingdialog;
        this.context = context;
        this.editText = editText;
        this.phone = phone;
    }

    @Override
    public final void onClick(View view) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            String s = context.getResources().getString(R.string.net_no);
            String s1 = context.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(context, s, s1);
        } else {
            // The code is read on the UI thread before the worker starts; an empty field is passed
            // on as an empty string.
            String checkno = editText.getText().toString();
            // Rebuilding here means the submit sends this phone's ticked cards even if another
            // group was ticked after the code was requested.
            JSONArray jsonarray = new JSONArray();
            try {
                // A missing phone entry is only logged, and selectedJson then holds an empty
                // list rather than an earlier phone's cards.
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
            (new SubmitBindingThread(this, checkno, phone)).start();
        }
    }

    private final Context context;
    private final String phone;
    final  BatchBindingDialog dialog;
    private final EditText editText;
}
