package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickUtil;
import cn.com.belrilio.util.DialogUtil;
import cn.com.belrilio.util.NetworkUtil;

final class ElectronicInvoiceDialogListener implements View.OnClickListener {


final SHAActivity activity;

ElectronicInvoiceDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

/**
 * Gates run login, network, fast click; the first two redirect or prompt, the last drops the tap
 * without a message.
 */
public final void onClick(View view) {

    if(! AppContext.getInstance().isLoggedIn()) {

        Intent i = new Intent(activity ,LoginActivity.class);
        activity.startActivity(i);
        return;
    }

    if(! NetworkUtil.isNetworkAvailable(activity.context19)) {

        String msg = activity.context19.getResources().getString(R.string.net_no);
        String button = activity.context19.getResources().getString(R.string.btn_ok);
        DialogUtil.showMessageDialog(activity.context19, msg, button);
        return;

    }

    if(! ClickUtil.isFastClick()) {

        // A new dialog is built on every tap that passes all three gates.
        ElectronicInvoiceDialog einvoicingDialog = new ElectronicInvoiceDialog(activity.context19);
        einvoicingDialog.show();

    }

}


}
