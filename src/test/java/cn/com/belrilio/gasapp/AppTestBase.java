package cn.com.belrilio.gasapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.stub.GasCardServer;
import cn.com.belrilio.util.ClickThrottle;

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
		poll(() -> {
			shadowOf(Looper.getMainLooper()).idle();
			return condition.getAsBoolean();
		});
	}

	/** Checks the condition every 20 ms until it holds (at most 15 s). */
	private static void poll(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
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

	/**
	 * Runs the main looper one message at a time until the condition holds, so a test can act between two of them.
	 * While the looper is idle it only waits for the app's threads, so it does not run past the message it waits for.
	 */
	protected static void stepUntil(BooleanSupplier condition) {
		while (!condition.getAsBoolean())
			if (shadowOf(Looper.getMainLooper()).isIdle())
				poll(() -> !shadowOf(Looper.getMainLooper()).isIdle() || condition.getAsBoolean());
			else
				shadowOf(Looper.getMainLooper()).runOneTask();
	}

	/** A new app process has no recent tap (ClickThrottle's time is static and would carry over between tests). */
	@Before
	public void startWithNoRecentTap() {
		forgetLastTap();
	}

	/** ClickThrottle (on the wall clock) drops a tap within 2 s of the last one: the user has paused since. */
	protected static void forgetLastTap() {
		ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClickTime", 0L);
	}

	/** Taps a view as a user would after a pause; says whether a click listener ran. */
	protected static boolean tap(View view) {
		forgetLastTap();
		return view.performClick();
	}

	protected static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Waits until the latest dialog shows and holds the view, and returns that dialog. */
	protected static Dialog dialogWith(int viewId) {
		waitUntil(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(viewId) != null);
		return latestDialog();
	}

	/** The message of the app's alert dialog (alert_prompt), once one shows. */
	protected static String alertText() {
		return text(dialogWith(R.id.alert_prompt), R.id.alert_prompt);
	}

	/** The intent of the next activity the app has started, or null. */
	protected static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Waits until the app has started an activity, and returns its intent. */
	protected static Intent waitForNextStarted() {
		Intent[] next = new Intent[1];
		waitUntil(() -> (next[0] = nextStarted()) != null);
		return next[0];
	}

	/** Asserts that the intent starts the activity class, and sets that activity up. */
	protected static <T extends Activity> T setUpActivity(Class<T> type, Intent intent) {
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Waits for the next activity the app starts, asserts its class and sets it up. */
	protected static <T extends Activity> T setUpNextStarted(Class<T> type) {
		return setUpActivity(type, waitForNextStarted());
	}

	/** The web view has finished loading its page (a device's WebView reports this to the app's client). */
	protected static void finishPage(SHAActivity main) {
		ShadowWebView web = shadowOf(main.browserView);
		web.getWebViewClient().onPageFinished(main.browserView, web.getLastLoadedUrl());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Types account and password into the login screen, taps its login button and waits until the screen closes. */
	protected static void logIn(LoginActivity login, String account, String password) {
		type(login, R.id.login_account, account);
		type(login, R.id.login_password, password);
		tap(login.findViewById(R.id.btn_login_login));
		waitUntil(login::isFinishing);
	}

	/**
	 * Taps the entry on a new main screen while logged out, logs in on the login screen that the tap opens, and
	 * returns the main screen that the login opens.
	 */
	protected static SHAActivity logInThrough(int entry, String account, String password) {
		tap(Robolectric.buildActivity(SHAActivity.class).setup().get().findViewById(entry));
		logIn(setUpNextStarted(LoginActivity.class), account, password);
		return setUpNextStarted(SHAActivity.class);
	}

	/** {@link #logInThrough(int, String, String)} as the seed user zhangsan01. */
	protected static SHAActivity logInThrough(int entry) {
		return logInThrough(entry, "zhangsan01", "Abc123456");
	}

	/** Types the text into the EditText with that id under the root view (or in the screen). */
	protected static void type(View root, int id, String text) {
		((EditText) root.findViewById(id)).setText(text);
	}

	protected static void type(Activity screen, int id, String text) {
		type(screen.getWindow().getDecorView(), id, text);
	}

	protected static void type(Dialog screen, int id, String text) {
		type(screen.getWindow().getDecorView(), id, text);
	}

	/** The text of the TextView with that id under the root view (or in the screen). */
	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	protected static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	protected static String text(Dialog screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	/** Every text in the view tree (shown or not), each followed by "|". */
	protected static String textsOf(View view) {
		if (view instanceof TextView)
			return ((TextView) view).getText() + "|";
		StringBuilder sb = new StringBuilder();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			sb.append(textsOf(((ViewGroup) view).getChildAt(i)));
		return sb.toString();
	}

	protected static String textsOf(Dialog dialog) {
		return textsOf(dialog.getWindow().getDecorView());
	}

	/** The texts of all rows that the list's adapter holds. */
	protected static String rows(Dialog dialog, int list) {
		ListView listView = dialog.findViewById(list);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; listView.getAdapter() != null && i < listView.getAdapter().getCount(); i++)
			sb.append(textsOf(listView.getAdapter().getView(i, null, listView)));
		return sb.toString();
	}

	/** Taps the date row and sets its picker to the day so many days from today (back when negative). */
	protected static void date(View row, int days) {
		tap(row);
		DatePickerDialog picker = (DatePickerDialog) latestDialog();
		LocalDate day = LocalDate.now().plusDays(days);
		picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
		picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
	}

	/** Drags a pull-to-refresh view by dy pixels (down when positive) and lets go. */
	protected static void pull(View v, int dy) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10 + dy / 2, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10 + dy, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10 + dy, 0));
	}

	/** The day so many days before today, as the app's date fields take it (yyyy-MM-dd). */
	protected static String daysAgo(int days) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - days * 86400000L));
	}
}
