/*
 * Fetches an XML version list over HTTP off the main thread, finds the apk entry whose packageName
 * attribute matches this app, and stores that entry's version and appURL in the dialog. It then
 * compares that version with the installed one through parseVersion and posts 0 when the latest is
 * newer, 4 when it is not, or 5 when no version was found. Exceptions are only printed, so every
 * failure still reaches the same comparison step.
 */
package cn.com.belrilio.gasapp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class VersionCheckThread extends Thread {
	final UpdateDialog dialog;
	
	VersionCheckThread(UpdateDialog dialog) {
		this.dialog = dialog;
	}

	public final void run() {
		String version = null;
		try {
			version = dialog.context.getPackageManager().getPackageInfo(dialog.context.getApplicationInfo().packageName, 0).versionName;
			String checkVersionUrl = dialog.context.getString(R.string.version_check_url);
			dialog.cancelled = false;
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			HttpURLConnection urlConnection = (HttpURLConnection) new URL(checkVersionUrl).openConnection();
			urlConnection.setRequestMethod("GET");
			// The connect waits at most 2 seconds and each read at most 80 seconds.
			urlConnection.setConnectTimeout(2000);
			urlConnection.setReadTimeout(80000);
			urlConnection.setDoInput(true);
			urlConnection.connect();
			// On any other status the buffer stays empty, parsing it throws, and the catch leaves
			// latestVersion unset, which leads to code 5.
			if (urlConnection.getResponseCode() == 200) {
				InputStream is = urlConnection.getInputStream();
				byte[] data = new byte[1024];
				while (true) {
					int len = is.read(data, 0, data.length);
					if (len == -1) {
						is.close();
						break;
					}
					os.write(data, 0, len);
				}
			}
			urlConnection.disconnect();
			ByteArrayInputStream bais = new ByteArrayInputStream(os.toByteArray()); 
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(bais);
			Element root = document.getDocumentElement();
			String packageName = dialog.context.getApplicationInfo().packageName;
			NodeList nodes = root.getElementsByTagName("apk");
			// The first matching entry wins; if none matches, latestVersion stays null.
			for (int i = 0; i < nodes.getLength(); i++) {
				Element node = (Element) nodes.item(i);
				if (packageName.equals(node.getAttribute("packageName"))){
					dialog.latestVersion = node.getAttribute("version");
					dialog.downloadUrl = node.getAttribute("appURL");
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (dialog.latestVersion == null || "".equals(dialog.latestVersion)) {
			dialog.handler.sendEmptyMessage(5);
		} else if (UpdateDialog.parseVersion(dialog.latestVersion) > UpdateDialog.parseVersion(version)) {
			dialog.handler.sendEmptyMessage(0);
		} else {
			dialog.handler.sendEmptyMessage(4);
		}
	}
}
