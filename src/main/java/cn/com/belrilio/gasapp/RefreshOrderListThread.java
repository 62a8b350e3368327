/*
 * Re-runs the water order query with the dialog's current filters after message 75. Success goes
 * back as message 100 through RefreshSuccessCallback, and errors go through MessageRelay.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class RefreshOrderListThread extends Thread {

    RefreshOrderListThread(WaterOrderQueryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        super.run();

        final RefreshSuccessCallback successCallback = new RefreshSuccessCallback(this);
        final MessageRelay errorCallback = new MessageRelay(this);
        String startDate = dialog.startDate;
        String endDate = dialog.endDate;
        String phone = dialog.phone;
        GasCardApi.queryWaterOrders(successCallback, errorCallback, startDate,
                endDate, dialog.orderNumber, dialog.orderState,"1");
    }

    final WaterOrderQueryDialog dialog;
}
