/*
 * Requests an SMS code after checks in a fixed order: network, then a stored account, then a
 * stored member phone, then a chosen province. The first check that fails shows its alert or toast
 * and stops there. When all pass, the province name is mapped to its code, the spinner is shown,
 * and SendCodeThread2 sends the request.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.IdCardUtils;
import cn.com.belrilio.util.NetworkUtils;

final class SendCodeClickListener implements View.OnClickListener {

    final MsgChangePwdActivity activity;

    SendCodeClickListener(MsgChangePwdActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        
        if(!NetworkUtils.isNetworkAvailable(activity)){
            String message1 = activity.getResources().getString(R.string.net_no);
            String positive = activity.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(activity, message1, positive);
        } else {
        
            String city = activity.provinceText.getText().toString();
            if (null == GasCardApi.account || "".equals(GasCardApi.account)) {
                activity.showToast(R.string.zhanghao_null);
            } else if(null == GasCardApi.memberPhone || "".equals(GasCardApi.memberPhone)){
                activity.showToast(R.string.phone_null_3);
            } else if(null == activity.provinceText || "".equals(city)) {
                activity.showToast(R.string.xuanze_shengfen);
            } else {
                // The province text must be a key in IdCardUtils.getProvinceCodeMap(); the mapped
                // value is passed on as a string.
                String cityNum = IdCardUtils.getProvinceCodeMap().get(city).toString();
                
                activity.loadingLayout.setVisibility(View.VISIBLE);
                SendCodeThread2 thread = new SendCodeThread2(this, cityNum);
                thread.start();
            }
        }
    }
}
