/*
 * Runs on the dialog's looper and applies the results of the customer-info threads to
 * ResetCustomerInfoDialog. Codes 200, 201 and 202 come from loading: 200 carries a CompanyInfo,
 * 202 an exception, and any other load failure arrives under the service's own code. Codes 300,
 * 301 and 302 come from submitting. Codes not listed in the switch fall through with no effect.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.model.CompanyInfo;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class CustomerInfoHandler extends Handler {
	final ResetCustomerInfoDialog dialog;

	CustomerInfoHandler(final ResetCustomerInfoDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void handleMessage(final Message msg) {
		switch (msg.what) {
		// The same values fill both the read-only text views and the edit fields, so switching to
		// edit mode starts from the loaded data.
		case 200:
			CompanyInfo obj = (CompanyInfo) msg.obj;
			dialog.cardNoText.setText(obj.getCardNo());
			dialog.mailboxText.setText(obj.getMailbox());
			dialog.faxText.setText(obj.getFax());
			dialog.zipCodeText.setText(obj.getZipCode());
			dialog.contactAddressText.setText(obj.getContactAddress());

			dialog.cardNoEdit.setText(obj.getCardNo());
			dialog.mailboxEdit.setText(obj.getMailbox());
			dialog.faxEdit.setText(obj.getFax());
			dialog.zipCodeEdit.setText(obj.getZipCode());
			dialog.contactAddressEdit.setText(obj.getContactAddress());
			break;

		case 201:
			ToastUtil.showToast(dialog.context, (String) msg.obj);
			break;

		case 202:
			ToastUtil.showToast(dialog.context,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
			break;

		// Only a successful submit closes the dialog; both failure codes just show a toast and
		// leave it open for another try.
		case 300:
			ToastUtil.showToast(dialog.context, (String) msg.obj);
			dialog.dismiss();
			break;

		case 301:
			ToastUtil.showToast(dialog.context, (String) msg.obj);
			break;

		case 302:
			ToastUtil.showToast(dialog.context,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
			break;
		}
	}
}
