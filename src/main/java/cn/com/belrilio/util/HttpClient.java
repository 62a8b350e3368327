/*
 * Sends HTTP requests with timeouts, session cookies and device headers. postFormForJson builds a
 * form body, calls sendRequest and parses the reply as JSON. With signEnabled set, a POST body is
 * signed and XOR-encoded before sending. The reply is then decoded and checked against the
 * response signature, and it is dropped if that fails. initTrustAllSsl replaces the process-wide
 * HTTPS socket factory and hostname verifier.
 */
package cn.com.belrilio.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * 
 * 简单的HTTP客户端，HTTP请求的辅助类.
 *	
 */

public final class HttpClient {

	private static String devicePlatform = "android";

	private static String userAgent = "dopodT5388/1.0 WindowsMobile/6.1 CEOS/5.2 release/1.6 Opera/9.5 WAP2.0 Profile/MIDP2.0 Configuration/CLDC1.1";

	/**
	 * When true, POST bodies are signed and XOR-encoded, and replies to them are discarded unless
	 * they carry a valid signature.
	 */
	private static boolean signEnabled = true;

	/**
	 * 发送HTTP Post请求，返回JSON数据。
	 * 
	 * 如果服务器返回数据为空，返回JSON {"code":1, "text": "服务器数据错误！"}
	 * 
	 * @param url	请求URL
	 * @param session	服务器端返回的Session
	 * @param params	请求参数
	 * @return 服务器返回的JSON
	 * @throws IOException
	 * @throws JSONException
	 */
	public static JSONObject postFormForJson(String url, HttpSession session,
			String[][] params) throws IOException, JSONException {
		//首先构造请求参数
		StringBuffer postParams = new StringBuffer();
		// A null params array sends the single field client=true.
		if (params == null) {
			postParams.append("client=true");
		} else {
			// Names are appended as given and only values are URL-encoded: {{"a","x y"},{"b","1"}}
			// becomes "a=x+y&b=1".
			for (int i = 0; i < params.length; i++) {
				if (i > 0)
					postParams.append("&");
				postParams.append(params[i][0]);
				postParams.append("=");
				// URLEncode
				postParams.append(URLEncoder.encode(params[i][1], "UTF-8"));
			}
		}
		//发送请求、获取数据
		{
			Log.e("----------url--------->>>>>>>>>>>>>>>>.", url);
			// 只记录长度，不把请求内容写进日志
			Log.e("-----------数据--------->>>>>>>>>>>>>>>>.",
					String.valueOf(postParams.length()));
			// 返回数据

			byte[] ret = sendRequest(url, session, postParams.toString()
					.getBytes());
			JSONObject object;
			// An empty reply, including a discarded or non-200 one, becomes a synthetic error
			// object with code "1" as a string.
			if (ret == null || ret.length == 0){
				object = new JSONObject();
				object.put("code", "1");
				object.put("text", "服务器数据错误！");
			}else {
				Log.e("-----------返回数据--------->>>>>>>>>>>>>>>>.", String.valueOf(ret.length));
				// new String(ret) decodes with the platform default charset.
				object = new JSONObject(new String(ret));
			}

			return object;
		}
	}

	/**
	 * 设置HttpsURLConnection默认的SSL工厂和主机名校验
	 */
	public static void initTrustAllSsl() throws KeyManagementException,
			NoSuchAlgorithmException {

		// Create a trust manager that validates certificate chains with the system defaults
		X509TrustManager[] trustAllCerts = new X509TrustManager[] { new TrustAllManager() };

		// Install the trust manager
		SSLContext sc = SSLContext.getInstance("TLS");
		// A null key-manager array means no client certificate is offered.
		sc.init(null, trustAllCerts, new SecureRandom());

		// Create an ssl socket factory with this trust manager
		SSLSocketFactory sslSocketFactory = sc.getSocketFactory();

		// Both defaults affect every HttpsURLConnection created afterwards in the process, so this
		// must run before the connections it should cover.
		HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
		HttpsURLConnection.setDefaultHostnameVerifier(new AllowAllHostnameVerifier());
	}

	/**
	 * 发送HTTP请求，返回字节数组。
	 * 
	 * @param url       请求URL
	 * @param session   服务器端返回的Session
	 * @param postData  Post数据，如果为null，则发送GET请求
	 * @return          服务器端返回的数据
	 * @throws IOException
	 */
	public static byte[] sendRequest(String url, HttpSession session,
			byte[] postData) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		HttpURLConnection http = (HttpURLConnection) new URL(url)
				.openConnection();
		// Connect timeout is 20 s and read timeout is 80 s, each given in milliseconds.
		http.setConnectTimeout(20 * 1000); // 连接超时20秒
		http.setReadTimeout(80 * 1000); // 读取超时80秒
		// 设置HTTP Sesssion标识。GET/POST请求都需要设置这个属性。
		if (session != null) {
			String sessionID = session.getCookie();
			// getCookie must not return null here, and an empty cookie string sends no Cookie
			// header.
			if (sessionID.length() > 0) {
				http.setRequestProperty("Cookie", sessionID);
			}
		}
		if (postData != null) {
			http.setRequestMethod("POST");
			http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		}
		http.setRequestProperty("device", devicePlatform);
		http.setRequestProperty("version", GasCardApi.errorMessage);
		// 传递数据的签名
		if (signEnabled && postData != null) {
			http.setRequestProperty("user-sign",  // 将数据的签名传递
					RequestSigner.sign(new String(postData, "UTF-8")));
			// 对postData做异或变换
			RequestSigner.xorWithKey(postData);   
		}

		if (postData != null) {
			http.setDoOutput(true);
		}

		http.setDoInput(true);
		String reciSig = null;   //数据签名
		try {
			// 发起请求
			http.connect();
			// 发送Post数据
			if (postData != null) {
				http.getOutputStream().write(postData);
			}
			int responseCode = http.getResponseCode();
			Log.e("------------------->>>>>>>HTTP_OK:", HttpURLConnection.HTTP_OK+"");
			// Any status other than 200 leaves the buffer empty; the body is not read.
			if (responseCode == HttpURLConnection.HTTP_OK) {

				reciSig = http.getHeaderField("user-sign"); //得到数据的签名
				InputStream is = http.getInputStream();  //得到内容
				byte[] buffer = new byte[1024];
				for (;;) {
					int read = is.read(buffer, 0, buffer.length);
					if (read == -1) {
						break;
					}
					baos.write(buffer, 0, read);   //往内存输出流写字节
				}

				if (session != null) {
					// 在HTTP返回头寻找并保存Session
					List<String> cookies = http.getHeaderFields().get("Set-Cookie");
					if (null == cookies)
						cookies = http.getHeaderFields().get("set-cookie"); // 小写的头名称
					if (null != cookies) {
						for (String cookie : cookies) {
							// Only cookies with attributes after a ";" are kept: "id=abc; Path=/"
							// stores name id and value abc. split with -1 keeps empty values.
							String[] sa = cookie.split(";");
							if (sa.length > 1) {
								String[] sa2 = sa[0].split("=", -1);
								if (sa2.length > 1) {
									session.setCookie(sa2[0], sa2[1]); // 将Cookie保存到session
								}
							}
						}
					}
				}

				is.close();
			}
		} finally {
			// Runs even when connecting or writing throws, so the connection is always released.
			http.disconnect();
		}
		byte[] ret = baos.toByteArray();
		//解密
		if (reciSig != null) {
			
			// Decodes the reply in place first, because the signature is checked against the
			// decoded text.
			RequestSigner.xorWithKey(ret);
			boolean isChecked = RequestSigner.verify(new String(ret, "UTF-8"), reciSig);
			Log.e("checked", isChecked + "");
			if (!isChecked) {
				// 签名不一致时不采用返回的数据
				ret = new byte[0];
			}
		} else if (signEnabled && postData != null) {
			// 签过名的请求，返回没有签名时同样不采用
			ret = new byte[0];
		}
		return ret;
	}

}
