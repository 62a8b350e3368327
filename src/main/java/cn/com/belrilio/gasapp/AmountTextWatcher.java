/*
 * Watches a card row's integral input, which is the input the dialog held when this watcher was
 * built. It undoes any edit that breaks the amount pattern by restoring the text saved just before
 * the edit.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

final class AmountTextWatcher implements TextWatcher {
	final AllocationDialog2 alc;

	public EditText editText;
	private String previousText;

	AmountTextWatcher(AllocationDialog2 allocationDialog) {
		alc = allocationDialog;

		editText = allocationDialog.integralInput;
	}

	@Override
	public final void afterTextChanged(Editable strChar) {
		String str = strChar.toString();
		// Empty text, a lone "-" and a number with a single trailing dot pass as unfinished input;
		// by contrast, typing "12.345" reverts to "12.34".
		if (!str.equals("")) {
			if (str.equals("-"))
				return;
			if (str.endsWith(".")
					&& str.indexOf(".") == str.length() - 1)
				return;
			Pattern pattern = Pattern
					.compile("^(-)?(([1-9]\\d*)|0)(\\.(\\d){0,2})?$");
			// The watcher detaches itself while restoring, so its own setText does not run this
			// check again.
			editText.removeTextChangedListener(this);
			if (!pattern.matcher(str).matches()) {
				editText.setText(previousText);
				editText.setSelection(previousText.length());
			}
			editText.addTextChangedListener(this);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		previousText = s.toString();
	}

	@Override
	public final void onTextChanged(CharSequence strChar, int start,
			int before, int count) {
	}
}
