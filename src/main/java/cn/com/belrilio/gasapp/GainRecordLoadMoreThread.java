/*
 * Background thread that queries the next page of point records with the dialog's stored filters.
 * It reads the page number straight from GasCardApi.marketPageNo and reports through
 * GainRecordSuccessCallback and GainRecordErrorCallback.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class GainRecordLoadMoreThread extends Thread {
    final GainRecordListListener owner;

    GainRecordLoadMoreThread(GainRecordListListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        GasCardApi.queryPointRecords(this.owner.owner.startDate, this.owner.owner.endDate, this.owner.owner.provinceCode, GasCardApi.marketPageNo, this.owner.owner.channelCode, this.owner.owner.typeCode, new GainRecordSuccessCallback(this), new GainRecordErrorCallback(this));
    }
}
