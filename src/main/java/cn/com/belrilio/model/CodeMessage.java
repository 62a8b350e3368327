package cn.com.belrilio.model;

/**
 * Key code and label of one key of the random number keyboard.
 */
public class CodeMessage {
	public int code;
	public CharSequence label;

	public int getCode() {
		return code;
	}

	public CharSequence getLabel() {
		return label;
	}

	public CodeMessage(int code, CharSequence label) {
		this.code = code;
		this.label = label;
	}
}
