/*
 * Keeps the amount field to an optional minus sign and at most two decimals. It restores the
 * previous text whenever an edit breaks that format. beforeTextChanged saves the text and
 * afterTextChanged checks it, so each edit is judged against the value it replaced.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 限制输入两位小数
 */
final class AmountTextWatcher2 implements TextWatcher {
	public EditText amountInput;
	private String lastText;
	final AllocationDialog2 owner;
	AmountTextWatcher2(AllocationDialog2 owner)
	{
		this.owner = owner;
		this.amountInput = owner.moneyInput;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		String temp = s.toString();

		// Partial entries such as an empty field, a lone minus, or a trailing single dot are let
		// through so typing can continue.
		if (temp.equals("") || temp.equals("-")) {
			return;
		}
		if (temp.endsWith(".") && temp.indexOf(".") == temp.length() - 1)
			return;

		// Valid: "0.5", "12.34", "-3". Reverted: "012", "12.345", "1.2.".
		Pattern p = Pattern.compile("^(-)?(([1-9]\\d*)|0)(\\.(\\d){0,2})?$");

		// The listener is detached while the text is restored, so setText does not call back into
		// this method again.
		amountInput.removeTextChangedListener(this);

		if (!p.matcher(temp).matches()) {
			amountInput.setText(lastText);
			amountInput.setSelection(lastText.length());
		}

		amountInput.addTextChangedListener(this);
	}

	/**
	 * 获取输入框输入修改之前的文本信息
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		lastText = s.toString();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
