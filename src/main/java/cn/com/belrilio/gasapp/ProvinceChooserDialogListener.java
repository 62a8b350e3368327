package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.DialogUtil;
import cn.com.belrilio.util.NetworkUtil;

final class ProvinceChooserDialogListener implements View.OnClickListener {


final SHAActivity activity;

ProvinceChooserDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

/**
 * Network is checked before login here, unlike the other dialog listeners, and there is no
 * fast-click test, so each passing tap shows a new dialog.
 */
public final void onClick(View view) {

    // 检查是否有网络连接
    if(! NetworkUtil.isNetworkAvailable(activity.context19)) {
        String msg = activity.context19.getResources().getString(R.string.net_no);
        String button = activity.context19.getResources().getString(R.string.btn_ok);
        DialogUtil.showMessageDialog(activity.context19, msg, button);
        return;
    }
    if(!AppContext.getInstance().isLoggedIn()) {
        Intent LoginIntent = new Intent(activity ,LoginActivity.class);
        activity.startActivity(LoginIntent);
        return;
    }

    ProvinceChooserDialog qtd = new ProvinceChooserDialog(activity.context19);
    qtd.show();

}
}
