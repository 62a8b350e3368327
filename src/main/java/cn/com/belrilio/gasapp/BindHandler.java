/*
 * Main-thread message switch that drives the code-sending and binding steps of BindMemberDialog.
 * Codes 0, 1 and 2 report the result of a code request. Code 200 follows a successful code
 * submission: it picks the phone to check and starts ValidatePhoneThread. Code 300 follows that
 * check and starts BindRequestThread. Code 100 closes the dialogs and reloads member info. Each
 * step reads the edit fields again and stores them in dialog fields that the started thread then
 * reads.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;
import cn.com.belrilio.util.CardNoValidator;

class BindHandler extends Handler{

	final  BindMemberDialog owner;

	BindHandler(BindMemberDialog enclosingInstance) {owner = enclosingInstance;
	}
	

	@Override
	public final void handleMessage(Message msg) {

		switch (msg.what) {
		    case 0:
		        ToastUtil.showToast(owner.context, "发送成功！");
		        // flagUnused turns true on send success; both failure codes set it false and
		        // re-enable the button labelled "重新发送".
		        owner.flagUnused = true;
		        break;
		    case 1:
		        String msg2 = (String) msg.obj;
		        ToastUtil.showToast(owner.context, msg2);
		        owner.getCodeButton.setClickable(true);
		        owner.getCodeButton.setText("重新发送");
		        owner.flagUnused = false;
		        break;
		    case 2:
		        ToastUtil.showToast(owner.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
		        owner.getCodeButton.setClickable(true);
		        owner.flagUnused = false;
		        owner.getCodeButton.setText("重新发送");
		        break;
		    case 100:
		        owner.dismiss();
		        ToastUtil.showToast(owner.context, "绑定成功！");
		        // These static instances are null-checked because they exist only if those dialogs
		        // were opened.
		        if (MemberInfoDialog.getInstance() != null) {
		            MemberInfoDialog.getInstance().dismiss();
		        }
		        if (MemberRegistrationDialog.getInstance() != null) {
		            MemberRegistrationDialog.getInstance().dismiss();
		        }
		        SHAActivity.getInstance().loadMemberInfo();
		        break;
		    case 101:
		        String msg3 = (String) msg.obj;
		        ToastUtil.showToast(owner.context, msg3);
		        break;
		    case 102:
		        ToastUtil.showToast(owner.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
		        break;
		    case 200:
		        // Trace: if the old value passes isValidPhone and the new field is empty,
		        // emptyText becomes the old value. A non-empty invalid new value stops with a
		        // toast.
		        owner.oldPhoneValue = owner.oldPhoneEdit.getText().toString();
		        owner.pendingCode = owner.newPhoneEdit.getText().toString();
		        if ((CardNoValidator.isValidPhone(owner.oldPhoneValue)) && (!CardNoValidator.isValidPhone(owner.pendingCode))) {
		            if (!owner.pendingCode.equals("")) {
		                String title = "新手机号的格式不正确！";
		                ToastUtil.showToast(owner.context, title);
		                return;
		            }
		            owner.emptyText = owner.oldPhoneValue;
		        }
		        // When both values pass, the new number wins. When neither passes, the code stops
		        // before starting any thread.
		        if ((!CardNoValidator.isValidPhone(owner.oldPhoneValue)) && (CardNoValidator.isValidPhone(owner.pendingCode))) {
		            owner.emptyText = owner.pendingCode;
		        }
		        if ((CardNoValidator.isValidPhone(owner.oldPhoneValue)) && (CardNoValidator.isValidPhone(owner.pendingCode))) {
		            owner.emptyText = owner.pendingCode;
		        }
		        if ((!CardNoValidator.isValidPhone(owner.oldPhoneValue)) && (!CardNoValidator.isValidPhone(owner.pendingCode))) {
		            ToastUtil.showToast(owner.context, "手机号的格式不正确！");
		            return;
		        }
		        // emptyText is set by exactly one of the branches above before this thread reads
		        // it.
		        Thread thread = new ValidatePhoneThread(this);
		        thread.start();
		        break;
		    case 201:
		        ToastUtil.showToast(owner.context, (String) msg.obj);
		        break;
		    case 202:
		        ToastUtil.showToast(owner.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
		        break;
		    case 300:
		        // Field mapping as written: newPhoneValue takes the verification-code text,
		        // pendingPhone the certificate-type text, pendingCode the new phone.
		        // BindRequestThread passes them to bindOffline in that order.
		        owner.newPhoneValue = owner.verificationCodeEdit.getText().toString();
		        owner.oldPhoneValue = owner.oldPhoneEdit.getText().toString();
		        owner.pendingPhone = owner.certificateTypeEdit.getText().toString();
		        owner.pendingCode = owner.newPhoneEdit.getText().toString();
		        Thread sendRequest = new BindRequestThread(this);
		        sendRequest.start();
		        break;
		    default:
		        break;
		}

	}
}
