/*
 * Runs the water order query on its own thread, using the filter values the dialog holds when run
 * starts. Results and errors return through the paired callbacks to the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class OrderListQueryThread extends Thread {

    OrderListQueryThread(WaterOrderQueryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        super.run();

        final OrderListSuccessCallback2 successCallback = new OrderListSuccessCallback2(this);
        final OrderListErrorCallback2 errorCallback = new OrderListErrorCallback2(this);

        String startDate = dialog.startDate;
        String endDate = dialog.endDate;
        String phone = dialog.phone;
        GasCardApi.queryWaterOrders(successCallback, errorCallback, startDate,
               endDate, dialog.orderNumber, dialog.orderState,"1");
    }

    final WaterOrderQueryDialog dialog;
}
