/*
 * Serves two buttons, chosen by constructor. Built with an SHAActivity, it opens CardSearchDialog,
 * limited by ClickThrottle. Built with a CardSearchDialog, it reads the typed card number into
 * that dialog. It then shows a toast if CardNoValidator rejects the number, or an alert with the
 * number's tail and the province from IdCardUtils if it passes.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.IdCardUtils;

final class CardSearchClickListener implements android.view.View.OnClickListener {
	final SHAActivity activity;
	/**
	 * Set only by the dialog constructor, and its presence selects the in-dialog branch of
	 * onClick.
	 */
	CardSearchDialog owner;

	CardSearchClickListener(final SHAActivity activity) {
		this.activity = activity;
	}

	/** The search button inside CardSearchDialog: shows the province of the typed card number. */
	CardSearchClickListener(CardSearchDialog owner) {
		this.activity = null;
		this.owner = owner;
	}

	@Override
	public final void onClick(final View v) {
		// This test must come first, because in dialog mode activity is null and the code below
		// would dereference it.
		if (owner != null) {
			owner.cardNumber = owner.cardInput.getText().toString();
			if (!CardNoValidator.isValidCardNo(owner.cardNumber)) {
				Toast.makeText(owner.getContext(), R.string.cardNo_prompt_19, Toast.LENGTH_SHORT)
						.show();
			} else {
				String province = IdCardUtils
						.getProvinceByIdCard(owner.cardNumber);
				// substring(15) keeps every character from index 15 on; for a 19-character number
				// that is the last four.
				AlertDialogs.showAlertForContext(owner.context, "尾号为"
						+ owner.cardNumber.substring(15) + "的加油卡归属地："+ province, "关闭");
			}
			return;
		}
		if (!ClickThrottle.isClickTooSoon2s()) {
			// 加油卡充值卡余额查询
			CardSearchDialog dialog3 = new CardSearchDialog(activity.activityContext);
			dialog3.show();
		}
	}
}
