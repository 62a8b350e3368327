/*
 * Opens the first guide entry's detail dialog; unlike the other four entries, its title comes from
 * a string resource while heading and answer stay fixed, and throttled clicks are ignored.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import cn.com.belrilio.util.ClickThrottle;

final class ServiceDirectoryRegisterListener implements View.OnClickListener {
    final MoreServiceDirectoryDialog dialog;

    ServiceDirectoryRegisterListener(MoreServiceDirectoryDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if(!ClickThrottle.isClickTooSoon2s()) {
            AgreementDialog agreement = new AgreementDialog(dialog.context);
            // The title resource is resolved through the directory dialog's context at click time,
            // so that context must already be set.
            agreement.title = dialog.context.getString(R.string.service_text).toString();
            agreement.content1 = "1.注册";
            agreement.content2 = "输入您自定义的专属用户名和密码，按提示阅读《用户协议》，同意并点击“确认”后，即可完成注册。注册后，您可进一步完善用户信息，如手机号、电子邮箱，检测唯一性，日后注册用户也可使用手机号和电子邮箱登录，密码与账号保持一致。在注册过程中建议手机号必须与加油卡中注册的号码一致，邮箱必须是有效邮箱。";
            agreement.show();
        }
    }
}
