/*
 * Background thread that runs the first point-record query. It uses the dialog's dates, province,
 * channel and type codes and its pageIndex, which starts at "1", and reports through the
 * GainRecordLoad callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class GainRecordLoadThread extends Thread {
    final IntegralGainRecordDialog owner;

    GainRecordLoadThread(IntegralGainRecordDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void run() {
        GasCardApi.queryPointRecords(this.owner.startDate, this.owner.endDate, this.owner.provinceCode, this.owner.pageIndex, this.owner.channelCode, this.owner.typeCode, new GainRecordLoadSuccessCallback(this), new GainRecordLoadErrorCallback(this));
    }
}
