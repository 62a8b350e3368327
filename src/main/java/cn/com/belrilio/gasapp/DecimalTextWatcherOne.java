/*
 * Keeps an EditText limited to signed amounts with at most two decimals by putting back the text
 * saved just before any edit that breaks the format.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

final class DecimalTextWatcherOne implements TextWatcher {
	
	private String lastText;
	public EditText input;
	final AllocationDialog2 owner;
	
	DecimalTextWatcherOne(AllocationDialog2 parent, EditText input) {
		owner = parent;
		this.input = input;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		lastText = s.toString();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String targetSubstr = s.toString();
		// Empty text, a lone "-" and text whose only dot is at the end, such as "12.", are not
		// checked, so a value can be typed one character at a time; "1.2." is still checked and
		// reverted.
		if (!targetSubstr.equals("") && !targetSubstr.equals("-")) {
			if (!targetSubstr.endsWith(".")
					|| targetSubstr.indexOf(".") != targetSubstr.length() - 1) {
				Pattern pattern = Pattern.compile("^(-)?(([1-9]\\d*)|0)(\\.(\\d){0,2})?$");
				// The watcher is detached while the text is reset so that setText does not run it
				// again.
				input.removeTextChangedListener(this);
				if (!pattern.matcher(targetSubstr).matches()) {
					input.setText(lastText);
					input.setSelection(lastText.length());
				}
				input.addTextChangedListener(this);
			}
		}
	}

}
