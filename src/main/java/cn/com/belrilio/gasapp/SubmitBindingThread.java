/*
 * Calls GasCardApi.bindCard off the UI thread with the entered code, the phone and selectedJson as
 * read when run starts; results go through SubmitSuccessCallback3 and SubmitErrorCallback3 to the
 * batch dialog.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SubmitBindingThread extends Thread {
    SubmitBindingThread(SubmitClickListener3 submitclicklistener3, String checkNo, String phone) {
        owner = submitclicklistener3;
        code = checkNo;
        this.phone = phone;
    }

    @Override
    public final void run() {
        GasCardApi.bindCard(new SubmitSuccessCallback3(this), new SubmitErrorCallback3(this), code, phone, BatchBindingDialog.selectedJson);
    }

    private final String code;
    private final String phone;
    final  SubmitClickListener3 owner;
}
