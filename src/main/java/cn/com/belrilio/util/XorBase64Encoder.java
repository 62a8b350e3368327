/*
 * Encodes a string by XOR-ing each UTF-8 byte with one fixed key byte and then Base64-encoding the
 * bytes. Flag 2 is NO_WRAP, so the output has no line breaks.
 */
package cn.com.belrilio.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * 加密
 */
public final class XorBase64Encoder {
	private static byte xorKey = 79;
	private static String charsetName = "UTF-8";

	public static String encode(String str) throws UnsupportedEncodingException {
		byte[] bytes = str.getBytes(charsetName);
		for (int i = 0; i < bytes.length; i++) {
			byte b = (byte) (bytes[i] ^ xorKey);
			bytes[i] = b;
		}
		return Base64.encodeToString(bytes, 2);
	}
}
