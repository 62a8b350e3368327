/*
 * When SHAActivity.sessionReady is set, opens a ProvinceSelectDialog and hands it the text
 * currently in provinceText; otherwise shows a loading toast and may request province data.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ToastUtil;

/**
 * Province selector click listener
 */
final class ProvinceSelectClickListener2 implements View.OnClickListener {
        final SHAActivity activity;

        ProvinceSelectClickListener2(SHAActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            if (SHAActivity.sessionReady) {
                ProvinceSelectDialog dialog = new ProvinceSelectDialog(activity);
                dialog.show();
                dialog.showProvinces(activity.provinceText.getText().toString(), activity);
            } else {
                ToastUtil.showToastOnUiThread(activity, "正在加载省份数据！");
                // No fetch starts when currentPageId is "1"; any other value calls
                // fetchProvinceDataAsync with an empty string.
                if (!activity.currentPageId.equals("1")) {
                    activity.fetchProvinceDataAsync("");
                }
            }
        }
    }
