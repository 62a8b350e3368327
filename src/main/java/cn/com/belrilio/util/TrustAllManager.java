/*
 * X509 trust manager that passes each client and server chain check to the platform's default
 * trust manager. That default comes from a TrustManagerFactory using the default algorithm and the
 * system key store.
 */
package cn.com.belrilio.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Class for secure installing HttpsUrlConnection
 * 
 */
final class TrustAllManager implements X509TrustManager {

	TrustAllManager() {
	}

	// 取系统默认的证书校验器
	private static X509TrustManager defaultManager() throws CertificateException {
		// A new factory is built on every check call.
		try {
			TrustManagerFactory factory = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the system's default trusted certificates.
			factory.init((KeyStore) null);
			// Returns the first X509TrustManager found; factory errors and an empty result both
			// surface as CertificateException, so a check fails rather than passes.
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (GeneralSecurityException e) {
			throw new CertificateException(e);
		}
		throw new CertificateException("No default X509TrustManager");
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		defaultManager().checkClientTrusted(chain, authType);
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		defaultManager().checkServerTrusted(chain, authType);
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		return null;
	}
}
