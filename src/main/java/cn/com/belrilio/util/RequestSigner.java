/*
 * Signs strings with a lowercase hex SHA-1 of the text joined to appKey, checks received
 * signatures, and XOR-encodes byte arrays in place with a fixed value.
 */
package cn.com.belrilio.util;

/*
 * 对传递的字符串进行签名处理，以减少伪造或篡改的可能。 签名的前提是signKey须保密，并保证服务器和客户端的key一致。
 */
public final class RequestSigner {

	private static final String appKey = "_SIGN_KEY_PLACEHOLDER";

	/**
	 * @param string 待签名的字符串
	 * @return 签名
	 */
	public static String sign(String string) {
		// Yields 40 hex characters, or the empty string if hashing fails.
		return sha1Hex(string + appKey);
	}

	/**
	 * @param string 待校验的字符串
	 * @param sign 收到的签名
	 * @return 签名一致时返回true
	 */
	public static boolean verify(String string, String sign) {
		return sign(string).equals(sign);
	}

	/**
	 * 对数据的每个字节异或处理
	 * 
	 * @param bytes
	 *            要处理的数据
	 * @return 数据不为null时返回true
	 */
	public static boolean xorWithKey(byte[] bytes) {
		if (null != bytes) {
			for (int i = 0; i < bytes.length; i++) {
				// In place; running it twice restores the original bytes, so the same call both
				// encodes and decodes.
				bytes[i] ^= 88;
			}
			return true;
		}
		return false;
	}

	/**
	 * 使用SHA1算法对字符串哈希处理
	 * 
	 * @param plainString
	 * @return 十六进制的哈希字符串，出错时返回空串
	 */
	private static String sha1Hex(String plainString) {
		try {
			java.security.MessageDigest mdTemp = java.security.MessageDigest
					.getInstance("SHA1");
			mdTemp.update(plainString.getBytes("UTF-8"));

			byte[] mdByte = mdTemp.digest();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < mdByte.length; ++i) {
				int v = mdByte[i];
				// Maps a signed byte to 0..255, and single-digit hex is zero-padded, so 0x0a gives
				// "0a".
				if (v < 0)
					v += 256;
				String cTemp = Integer.toHexString(v);
				if (cTemp.length() == 1) {
					sb.append("0");
				}
				sb.append(cTemp);
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
