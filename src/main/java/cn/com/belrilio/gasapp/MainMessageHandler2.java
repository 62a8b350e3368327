/*
 * Handles issuer-dialog results on the UI thread by message code; codes 100 to 102 come from the
 * member-info load callbacks. Code 100 fills the document fields and copies GasCardApi.provinceMap
 * into regionMap. Code 200 stores its map in IssuerDialog.provinceMap and opens a
 * BatchBindingDialog on it. Codes 101, 102, 201 and 202 only show a toast.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import java.util.Map;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.NameValuePair;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class MainMessageHandler2 extends Handler {
    MainMessageHandler2(IssuerDialog issuerdialog) {
        dialog = issuerdialog;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 200:
                IssuerDialog.provinceMap = (Map) message.obj;
                // The map must map phone numbers to lists of CardItem, since BatchBindingDialog
                // groups by its keys and casts its values.
                BatchBindingDialog batchbindingdialog = new BatchBindingDialog(dialog.context, IssuerDialog.provinceMap, dialog.userId);
                batchbindingdialog.show();
                break;
            case 201:
                String message1 = (String) message.obj;
                ToastUtil.showToast(dialog.context, message1);
                break;
            case 202:
                ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage((Exception) message.obj));
                break;
            default:
                break;
            case 100:
                dialog.selectedItem = (NameValuePair) message.obj;
                dialog.documentTypeView.setText(dialog.selectedItem.getDocumentType());
                dialog.certificateNoView.setText(dialog.selectedItem.getCertificateNo());
                dialog.regionMap = GasCardApi.provinceMap;
                break;
            case 101:
                String s = (String) message.obj;
                ToastUtil.showToast(dialog.context, s);
                break;
            case 102:
                ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage((Exception) message.obj));
                break;
        }
    }

    final  IssuerDialog dialog;
}
