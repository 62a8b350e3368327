package cn.com.belrilio.util;

public class CertUtil {
	static {
		System.loadLibrary("CertUtil-jni");
	}

	public native static boolean code(byte[] code);
	public native static boolean getVerifyCode(byte[] input, byte[] code);
	// Returns the native 20-byte verify code of the UTF-8 input as lowercase hex, or "" on failure.
	public static String getVerifyCodeHex(String input) {
		try {
			byte[] code = new byte[20];
			getVerifyCode(input.getBytes("UTF-8"), code);

			StringBuffer stringBuffer = new StringBuffer();
			for (int i = 0; i < code.length; i++) {
				int v = code[i];

				// treat the byte as unsigned
				if (v < 0) {
					v += 256;
				}

				String str = Integer.toHexString(v);
				// Pad single-digit values so every byte gives two characters, e.g. 10 becomes "0a"
				// and the result stays 40 characters long.
				if (str.length() == 1)
					stringBuffer.append("0");
				stringBuffer.append(str);
			}
			String temp = stringBuffer.toString();
			return temp;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	public static boolean verifyCode(String input, String code) {
		String verifyCode = getVerifyCodeHex(input);
		// The comparison is case-sensitive, so code must be lowercase hex to match.
		if (verifyCode.equals(code))
			return true;
		return false;
	}
}
