/*
 * Applies background results to the address edit dialog on the handler's thread, keyed by message
 * code. Code 0 fills the form from an Address and copies its region codes and names into
 * AddressEditDialog's static fields. Other codes show toasts, open the region popup, reload
 * addresses or notify the order screen. Whatever the code, including one with no branch, the
 * dialog's progress layout is hidden at the end.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import cn.com.belrilio.model.Address;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class OrderInfoHandler extends Handler {
	OrderInfoHandler(AddressEditDialog an1) {
		this.orderDialog = an1;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		if (message.what == 0) {
			this.orderDialog.addressModel = (Address) message.obj;
			this.orderDialog.receiverNameEdit.setText(this.orderDialog.addressModel.consignee);
			this.orderDialog.receiverPhoneEdit.setText(this.orderDialog.addressModel.phone);
			this.orderDialog.fixedPhoneEdit.setText(this.orderDialog.addressModel.fixedPhone);
			this.orderDialog.postalCodeEdit.setText(this.orderDialog.addressModel.postalCode);
			this.orderDialog.addressEdit.setText(this.orderDialog.addressModel.detail);
			// These region values are static, so they are shared across every AddressEditDialog
			// rather than held per dialog.
			AddressEditDialog.provinceCode = this.orderDialog.addressModel.provinceCode;
			AddressEditDialog.cityCode = this.orderDialog.addressModel.cityCode;
			AddressEditDialog.districtCode = this.orderDialog.addressModel.districtCode;
			AddressEditDialog.receiverName = this.orderDialog.addressModel.provinceName;
			AddressEditDialog.receiverAddress = this.orderDialog.addressModel.cityName;
			AddressEditDialog.receiverPhone = this.orderDialog.addressModel.areaName;
			// The region label joins the three name fields with no separator, e.g. values A, B and
			// C show as ABC.
			AddressEditDialog.provinceText.setText(new StringBuilder(String.valueOf(AddressEditDialog.receiverName))
					.append(AddressEditDialog.receiverAddress).append(
							AddressEditDialog.receiverPhone).toString());
			// Only the exact string 0 unchecks the switch; any other value checks it.
			if (this.orderDialog.addressModel.isDefault.equals("0")) {
				this.orderDialog.defaultAddressSwitch.setChecked(false);
			} else {
				this.orderDialog.defaultAddressSwitch.setChecked(true);
			}
		} else if (message.what == 1) {
			ToastUtil.showToast(this.orderDialog.context, (String) message.obj);
		} else if (message.what == 2) {
			ToastUtil.showToast(this.orderDialog.context, ErrorMessages.getErrorMessage((Exception) message.obj));
		} else if (message.what != 100) {
			if(message.what == 101){
				ToastUtil.showToast(this.orderDialog.context, (String) message.obj);
			}else if(message.what == 102){
				ToastUtil.showToast(this.orderDialog.context, ErrorMessages.getErrorMessage((Exception) message.obj));
			} else if (message.what == 500) {
				this.orderDialog.dismiss();
				if (ConfirmOrderActivity.getInstance() != null) {
					ConfirmOrderActivity.getInstance().onPayResult(false,"1");
				}
				if (AddressDialog.getInstance() != null) {
					AddressDialog.getInstance().loadAddresses();
				}
			}else if (message.what == 501) {
				ToastUtil.showToast(this.orderDialog.context, (String) message.obj);
			} else if (message.what == 502) {
				ToastUtil.showToast(this.orderDialog.context, ErrorMessages.getErrorMessage((Exception) message.obj));
			}else if (message.what == 600) {
				this.orderDialog.dismiss();
				if (AddressDialog.getInstance() != null) {
					AddressDialog.getInstance().loadAddresses();
				}
				if (ConfirmOrderActivity.getInstance() != null) {
					ConfirmOrderActivity.getInstance().onPayResult(false,"");
				}
			}else if (message.what == 601) {
				ToastUtil.showToast(this.orderDialog.context, (String) message.obj);
			} else if (message.what == 602) {
				ToastUtil.showToast(this.orderDialog.context, ErrorMessages.getErrorMessage((Exception) message.obj));
			}else if (message.what == 3) {
				// The popup is shown first, and setUpData fills it afterward.
				this.orderDialog.addressPopup.showAtLocation(this.orderDialog.contentLayout, Gravity.BOTTOM, 0, 0);
				this.orderDialog.addressPopup.setUpData();
			} else if (message.what == 8) {
				String info = (String) message.obj;
				// Only an exact match with this fixed string sends the user to the login screen;
				// any other text is shown as a toast.
				if ("\u7528\u6237\u6ca1\u6709\u767b\u5f55".equals(info)) {
					AppContext.startLoginActivity(this.orderDialog.context);
				} else {
					ToastUtil.showToast(this.orderDialog.context, info);
				}
			} else if (message.what == 75) {
				AddressEditDialog.saveLoginAndReload(this.orderDialog);
			} else if (message.what == 76) {
				String info = (String) message.obj;
				ToastUtil.showToast(this.orderDialog.context, info);
			} else if (message.what == 77) {
				ToastUtil.showToast(this.orderDialog.context, ErrorMessages.getErrorMessage((Exception) message.obj));
			}
		}
		this.orderDialog.progressLayout.setVisibility(View.GONE);
	}

	private final AddressEditDialog orderDialog;
}
