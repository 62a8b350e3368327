/*
 * Worker thread that sends the registration to GasCardApi, using the payloads MemberInfoHandler
 * built plus the phone, code and member id read from the dialog when it runs.
 */
package cn.com.belrilio.gasapp;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.com.belrilio.gascard.GasCardApi;

//注册线程
final class RegisterThread extends Thread{
    private final String ids;
    private final JSONObject jsonObject;
    private final JSONArray jsonArrayInterest;
    final MemberInfoHandler handler;

    RegisterThread(MemberInfoHandler handler, String ids, JSONObject jsonObject, JSONArray jsonArrayInterest) {
        this.handler = handler;
        this.ids = ids;
        this.jsonObject = jsonObject;
        this.jsonArrayInterest = jsonArrayInterest;
    }

    @Override
    public void run() {
        // The nation argument comes from NationSelectDialog.findKeyByValue over nationMap and the
        // nation text currently shown; the array and object payloads are passed as JSON strings.
        GasCardApi.registerMember(ids, jsonObject.toString(), handler.dialog.phone, jsonArrayInterest.toString(), handler.dialog.code, NationSelectDialog.findKeyByValue(
                        MemberInfoDialog.nationMap, MemberInfoDialog.nationText
                                .getText().toString()),
                handler.dialog.memberId, new RegisterSuccessCallback(this),
                new RegisterErrorCallback(this));
    }
}
