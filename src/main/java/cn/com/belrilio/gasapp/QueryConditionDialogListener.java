package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickUtil;
import cn.com.belrilio.util.DialogUtil;
import cn.com.belrilio.util.NetworkUtil;

final class QueryConditionDialogListener implements View.OnClickListener {

final SHAActivity activity;

QueryConditionDialogListener(final SHAActivity activity) {

    this.activity = activity  ;

}

/**
 * Login, then network, then fast click; a flagged tap is dropped silently after the first two
 * gates pass.
 */
public final void onClick(View view) {

    if(! AppContext.getInstance().isLoggedIn()) {

        Intent i = new Intent(activity ,LoginActivity.class);

        activity.startActivity(i);

        return;

    }

    // 检查是否有网络连接
    if(! NetworkUtil.isNetworkAvailable(activity.context19)) {
        String msg = activity.context19.getResources().getString(R.string.net_no);
        String button = activity.context19.getResources().getString(R.string.btn_ok);
        DialogUtil.showMessageDialog(activity.context19, msg, button);
        return;
    }
    if(! ClickUtil.isFastClick()) {
        QueryConditionDialog oc = new QueryConditionDialog(activity.context19);
        oc.show();
    }

}
}
