// Server replacement for tests and the start: a refusal, sent back as code/text or resultNO/resultText.
package cn.com.belrilio.stub;

final class Refusal extends RuntimeException {
	private static final long serialVersionUID = 1L;

	final int code;

	Refusal(int code, String text) {
		super(text);
		this.code = code;
	}
}
