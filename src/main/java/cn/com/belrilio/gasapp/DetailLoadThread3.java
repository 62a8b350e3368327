/*
 * Background thread that fetches the first page of consume points, with page "1" fixed here and
 * the dialog's filters. It reports through DetailSuccessCallback and DetailErrorCallback.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class DetailLoadThread3 extends Thread {
    final IntegralDetailDialog owner;

    DetailLoadThread3(IntegralDetailDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void run() {
        GasCardApi.queryConsumePoints(this.owner.startDate, this.owner.endDate, this.owner.provinceCode, "1", this.owner.channelCode, this.owner.typeCode, new DetailSuccessCallback(this), new DetailErrorCallback(this));
    }
}
