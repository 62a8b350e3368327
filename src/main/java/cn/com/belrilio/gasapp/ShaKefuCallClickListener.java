/*
 * Builds and shows a two-button call prompt for the kefu number, after ClickThrottle lets the
 * click through. The prompt's text names the number. The positive button gets a
 * ShaKefuCallConfirmClickListener, which dismisses the dialog and dials. The negative button gets
 * a ShaKefuCallCancelClickListener, which only dismisses. Both listeners share the same Dialog and
 * this listener as their owner.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.com.belrilio.util.ClickThrottle;

final class ShaKefuCallClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaKefuCallClickListener(SHAActivity activity1) {
		this.activity = activity1;
	}

	@Override
	public final void onClick(View v) { // 拨打客服电话

		if (ClickThrottle.isClickTooSoon2s()) {
			return;
		} else {
			// 初始化自定义样式Dialog
			final Dialog alert_twobutton = new Dialog(activity,
					R.style.dialog_simple);
			LayoutInflater inflater = activity.getLayoutInflater();
			View alert_prompt = inflater.inflate(R.layout.alert_prompt_2,
					null);

			// setContentView must come before getLayoutParams below. Inflating with a null parent
			// gives the view no layout params, and setContentView attaches them.
			alert_twobutton.setContentView(alert_prompt);
			alert_twobutton.setCanceledOnTouchOutside(true);

			int width = activity.getWindow().getWindowManager()
					.getDefaultDisplay().getWidth();

			ViewGroup.LayoutParams lp = alert_prompt.getLayoutParams();
			// The cast truncates: a 1080-pixel-wide display gives 1080 * 0.90 = 972.
			lp.width = (int) (width * 0.90);

			final String phone1 = activity.activityContext.getResources().getString(
					R.string.kefu);

			// Alert显示内容
			final TextView alert_message = (TextView) alert_prompt
					.findViewById(R.id.alert_prompt);

			// The same phone1 string goes into both the message and the confirm listener, so the
			// number shown is the number dialed.
			String alert_string = "尊敬的用户，您确定拨打" + phone1 + "客服电话吗？";
			alert_message.setText(alert_string);

			// 初始化Alert按钮
			final Button call_phone = (Button) alert_prompt
					.findViewById(R.id.positive);
			call_phone.setText("拨打");
			call_phone.setOnClickListener(new ShaKefuCallConfirmClickListener(this,
					alert_twobutton, phone1));
			alert_twobutton.show(); // 显示“是否拨打电话”

			final Button cancel_phone = (Button) alert_prompt
					.findViewById(R.id.negative);
			cancel_phone.setText("取消");
			cancel_phone.setOnClickListener(new ShaKefuCallCancelClickListener(
					this, alert_twobutton));
			alert_twobutton.show();
		}
	}
}
