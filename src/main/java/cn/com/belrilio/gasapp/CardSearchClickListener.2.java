package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.IdCardUtils;

final class CardSearchClickListener implements View.OnClickListener {
	final CardSearchDialog owner;

	CardSearchClickListener(CardSearchDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.cardNumber = owner.cardInput.getText().toString();
		if (!CardNoValidator.isValidCardNo(owner.cardNumber)) {
			Toast.makeText(owner.getContext(), R.string.cardNo_prompt_19, 0)
					.show();
		} else {
			String province = IdCardUtils
					.getProvinceByIdCard(owner.cardNumber);
			// For a 19-digit number, substring(15) gives the last four digits.
			AlertDialogs.showAlertForContext(owner.context, "尾号为"
					+ owner.cardNumber.substring(15) + "的加油卡归属地："+ province, "关闭");
		}
	}
}
