/*
 * Opens a ProvinceChooserDialog after a network check and then the isExiting() gate, which starts
 * LoginActivity when false. No click throttle or bound-card check is applied, so every tap that
 * passes both gates builds and shows a new dialog.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class ProvinceChooserDialogListener implements View.OnClickListener {


final SHAActivity activity;

ProvinceChooserDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

public final void onClick(View view) {

    // 检查是否有网络连接
    if(! NetworkUtils.isNetworkAvailable(activity.activityContext)) {
        String msg = activity.activityContext.getResources().getString(R.string.net_no);
        String button = activity.activityContext.getResources().getString(R.string.btn_ok);
        AlertDialogs.showAlertForContext(activity.activityContext, msg, button);
        return;
    }
    if(!AppContext.getInstance().isExiting()) {
        Intent LoginIntent = new Intent(activity ,LoginActivity.class);
        activity.startActivity(LoginIntent);
        return;
    }

    // A fresh dialog instance is created for each tap; earlier ones are not reused.
    ProvinceChooserDialog qtd = new ProvinceChooserDialog(activity.activityContext);
    qtd.show();

}
}
