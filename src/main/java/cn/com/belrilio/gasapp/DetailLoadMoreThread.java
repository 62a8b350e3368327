/*
 * Background thread that queries one more page of consume points. It uses the dialog's stored
 * dates, province, channel and type codes and its page index, and reports through the load-more
 * success and error callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class DetailLoadMoreThread extends Thread {
    final DetailListListener owner;

    DetailLoadMoreThread(DetailListListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        GasCardApi.queryConsumePoints(this.owner.owner.startDate, this.owner.owner.endDate, this.owner.owner.provinceCode, this.owner.owner.pageIndex, this.owner.owner.channelCode, this.owner.owner.typeCode, new DetailLoadSuccessCallback(this), new DetailLoadErrorCallback(this));
    }
}
