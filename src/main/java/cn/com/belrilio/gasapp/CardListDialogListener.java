package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickUtil;
import cn.com.belrilio.util.DialogUtil;
import cn.com.belrilio.util.NetworkUtil;

final class CardListDialogListener implements View.OnClickListener {


final SHAActivity activity;

CardListDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

/**
 * Order is network, login, bound card, then fast click, so the first three prompts still appear
 * even for taps that come quickly.
 */
public final void onClick(View view) {
    // 检查是否有网络连接

    if(!NetworkUtil.isNetworkAvailable(activity.context19)) {

        String msg = activity.context19.getResources().getString(R.string.net_no);

        String button = activity.context19.getResources().getString(R.string.btn_ok);

        DialogUtil.showMessageDialog(activity.context19, msg, button);

        return;

    }

    if(!AppContext.getInstance().isLoggedIn()) {

        Intent intent= new Intent(activity, LoginActivity.class);

        activity.startActivity(intent);

        return;

    }

    if(GasCardApi.bindCardNum == 0) {

        DialogUtil.showAlertDialog(activity, "请先到加油卡管理中绑定加油卡再进行此操作。", "好的");

        return;

    }

    // Only the dialog creation is skipped for a tap that ClickUtil.isFastClick() flags.
    if(ClickUtil.isFastClick())
        return;

    CardListDialog cld = new CardListDialog(activity.context19);
    cld.show();

}
}
