/*
 * Hostname verifier that hands every check to the default verifier HttpsURLConnection held when
 * this instance was created.
 */
package cn.com.belrilio.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class AllowAllHostnameVerifier implements HostnameVerifier {
	// 安装前的默认主机名校验器
	private final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

	AllowAllHostnameVerifier() {
	}

	@Override
	public final boolean verify(String hostname, SSLSession session) {
		// defaultVerifier is captured before this instance can be installed as the default, so it
		// never refers back to this instance.
		return defaultVerifier.verify(hostname, session);
	}
}
