package cn.com.belrilio.gasapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.stub.GasCardServer;

/**
 * Starts the server replacement for each test and points GasCardApi.baseUrl at it. The host package gets a
 * signature entry that is no certificate, so that SHAActivity's signing check ends in its own
 * catch (CertificateException) and onCreate goes on (baseUrl then stays as the test set it).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected GasCardServer server;

	@Before
	public void startServer() throws Exception {
		server = GasCardServer.start();
		GasCardApi.baseUrl = server.baseUrl();
		PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
		info.signatures = new Signature[] { new Signature(new byte[] { 1, 2, 3, 4 }) };
	}

	@After
	public void stopServer() throws Exception {
		server.stop();
	}

	/** Runs the main looper and waits for the app's threads until the condition holds (at most 15 s). */
	protected static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
