package cn.com.belrilio.gasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import java.net.URL;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import cn.com.belrilio.stub.GasCardServer;

public class ShellTest extends AppTestBase {

	/** The start screen fades in, then opens the main screen, which shows its tabs. */
	@Test
	public void startScreenOpensMainScreen() throws Exception {
		Robolectric.buildActivity(AppStartActivity.class).setup();
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		Intent next = nextStarted();
		assertEquals(SHAActivity.class.getName(), next.getComponent().getClassName());
		GasCardServer versions = versionServer();
		try {
			SHAActivity main = Robolectric.buildActivity(SHAActivity.class, next).setup().get();
			assertNotNull(main.findViewById(R.id.tabpager));
			// the start-up update check finds the installed version current: no update badge
			waitUntil(() -> main.alarmImage.getVisibility() == View.GONE);
			// the home page loaded: province data and the current bulletin (pop-up) come from the server
			finishPage(main);
			waitUntil(() -> SHAActivity.sessionReady && shown().contains("系统升级公告"));
			assertTrue(shown().contains("示例能源客服中心"));
		} finally {
			versions.stop();
		}
	}

	/** Bottom-bar taps and swipes move the pager, lighting the tab's icon and underline; the member tab asks a logged-out user to log in. */
	@Test
	public void tabsSwitchPages() throws Exception {
		SHAActivity main = open();
		tapAndIdle(main.findViewById(R.id.layout_catagory));
		assertEquals(1, main.tabPager.getCurrentItem());
		int red = main.getResources().getColor(R.color.red_two);
		assertEquals(red, main.lineQueryText.getCurrentTextColor());
		assertNull(main.categoryImage.getDrawable()); // the icon is the background the listener swaps
		assertEquals(red, ((GradientDrawable) main.categoryImage.getBackground()).getColor().getDefaultColor());
		assertEquals(0xFF323232, ((TextView) main.cardView.findViewById(R.id.please_login)).getCurrentTextColor()); // dark on white
		main.tabPager.setCurrentItem(2);
		assertEquals(main.getString(R.string.water_default_url), shadowOf(main.browserView).getLastLoadedUrl());
		assertTrue(page(shadowOf(main.browserView).getLastLoadedUrl()).contains("<html>"));
		tapAndIdle(main.findViewById(R.id.membercenter));
		assertEquals(3, main.tabPager.getCurrentItem());
		assertEquals(red, ((ColorDrawable) ((ViewGroup) main.line0.getParent()).getChildAt(3).getBackground()).getColor());
		assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	/** Before province data has loaded the title only says so; then a picked province shows its sections. */
	@Test
	public void chooseProvince() {
		SHAActivity.sessionReady = false;
		SHAActivity main = open();
		View title = (View) main.provinceText.getParent();
		tapAndIdle(title);
		assertEquals("正在加载省份数据！", ShadowToast.getTextOfLatestToast());
		waitUntil(() -> SHAActivity.sessionReady);
		assertEquals(View.INVISIBLE, main.electronicCouponLayout.getVisibility());
		tapAndIdle(title);
		tapAndIdle(row(latestDialog().findViewById(R.id.line), "上海"));
		assertEquals("31", main.getSharedPreferences("defaultprovince", 0).getString("provinceCode", null));
		// no water delivery there yet (the server's openWaterCardList)
		assertEquals(View.GONE, main.waterCardView.findViewById(R.id.onlinewater).getVisibility());
		assertEquals(View.VISIBLE, main.waterCardView.findViewById(R.id.progress).getVisibility());
		finishPage(main);
		assertEquals("上海", main.provinceText.getText().toString());
	}

	/** The banner loads the home page; a foreign link opens in its own page, a page alert in a dialog. */
	@Test
	public void bannerWebView() throws Exception {
		SHAActivity main = open();
		ShadowWebView web = shadowOf(main.browserView);
		assertEquals(main.getString(R.string.pref_default_url), web.getLastLoadedUrl());
		assertTrue(page(web.getLastLoadedUrl()).contains("<html>"));
		String link = server.baseUrl() + "/promo.html";
		web.getWebViewClient().onPageStarted(main.browserView, link, null);
		WebPageDialog page = (WebPageDialog) latestDialog();
		assertEquals(link, shadowOf((WebView) page.findViewById(R.id.wb)).getLastLoadedUrl());
		boolean[] confirmed = new boolean[1];
		JsResult result = new JsResult(r -> confirmed[0] = true);
		assertTrue(web.getWebChromeClient().onJsAlert(main.browserView, link, "活动已结束", result));
		AlertDialog alert = (AlertDialog) latestDialog();
		assertEquals("活动已结束", shadowOf(alert).getMessage().toString());
		tapAndIdle(alert.getButton(AlertDialog.BUTTON_POSITIVE));
		assertTrue(confirmed[0]);
	}

	/**
	 * The first back press only warns; MENU shows the popup with its close entry (tapping it ends the process); the
	 * exit prompt (which nothing in the app opens) closes on confirm and leaves the ending to the main handler's message 1,
	 * which is not run here.
	 */
	@Test
	public void exitWarnsAndMenuShows() {
		SHAActivity main = open();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertTrue(main.menuPopup.isShowing());
		assertNotNull(main.menuPopup.getContentView().findViewById(R.id.menu_close_btn));
		SHAActivity.showExitDialog(main);
		Dialog exit = dialogWith(R.id.positive);
		exit.findViewById(R.id.positive).performClick();
		assertFalse(exit.isShowing());
		for (long end = System.currentTimeMillis() + 5000; !main.mainHandler.hasMessages(1) && System.currentTimeMillis() < end;)
			Thread.yield();
		assertTrue(main.mainHandler.hasMessages(1));
		main.mainHandler.removeMessages(1);
	}

	/** The notice list shows the server's bulletins (a current important one in red); a row opens its text. */
	@Test
	public void noticeList() {
		SHAActivity main = open();
		more(main, R.id.layout_notice);
		ViewGroup rows = latestDialog().findViewById(R.id.notice_row);
		waitUntil(() -> rows.getChildCount() == 3);
		assertTrue(texts(rows).contains("春节营业时间调整"));
		View upgrade = row(rows, "系统升级公告");
		assertEquals(android.graphics.Color.RED, ((TextView) upgrade.findViewById(R.id.title)).getCurrentTextColor());
		assertNotEquals(android.graphics.Color.RED, ((TextView) row(rows, "春节营业时间调整").findViewById(R.id.title)).getCurrentTextColor());
		tapAndIdle(upgrade);
		assertTrue(shown().contains("详细公告|系统升级公告|尊敬的用户：|"));
		assertTrue(shown().contains("示例能源客服中心"));
	}

	/** About shows the installed version. */
	@Test
	public void about() {
		SHAActivity main = open();
		more(main, R.id.more_line_about);
		assertEquals("1.0", text(latestDialog(), R.id.about_version));
	}

	/** With an older version installed, the update check offers the server's newer one (no install before a download), which downloads for install. */
	@Test
	public void checkForUpdate() throws Exception {
		installedVersion("0.9");
		GasCardServer versions = versionServer();
		try {
			SHAActivity main = open();
			more(main, R.id.more_line_update);
			// the start-up check may open its own update prompt over this dialog
			UpdateDialog[] update = new UpdateDialog[1];
			waitUntil(() -> ShadowDialog.getShownDialogs().stream()
					.anyMatch(d -> d instanceof UpdateDialog && texts(d.getWindow().getDecorView()).contains("发现新版本1.0，点击更新|")
							&& (update[0] = (UpdateDialog) d) != null));
			tapAndIdle(update[0].findViewById(R.id.btn_yes));
			waitUntil(() -> "100%".equals(update[0].downProgressText.getText().toString()));
			assertEquals("application/vnd.android.package-archive", waitForNextStarted().getType());
			// the start-up check's prompt offers the download; install and retry wait for it
			waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.install_apk) != null));
			String prompt = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.install_apk) != null)
					.map(d -> texts(d.getWindow().getDecorView())).findFirst().get();
			assertTrue(prompt, prompt.contains("立即更新|以后再说|") && !prompt.contains("安装|") && !prompt.contains("确定|"));
		} finally {
			versions.stop();
		}
	}

	/** Customer service asks first, then dials the hot line. */
	@Test
	public void callCustomerService() {
		SHAActivity main = open();
		more(main, R.id.kefu2);
		Dialog ask = latestDialog();
		assertTrue(shown().contains("尊敬的用户，您确定拨打4000000000客服电话吗？"));
		tapAndIdle(ask.findViewById(R.id.positive));
		Intent call = nextStarted();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:4000000000", call.getDataString());
	}

	/** The SMS reminder guide. */
	@Test
	public void smsGuide() {
		SHAActivity main = open();
		more(main, R.id.sms_directory);
		assertTrue(shown().contains("短信服务指南|" + main.getString(R.string.sms_directory_text)));
	}

	/** App and card FAQs open the answers their labels name; the service guide needs a login first. */
	@Test
	public void serviceGuideAndFaqs() {
		SHAActivity main = open();
		more(main, R.id.service_app);
		tapAndIdle(latestDialog().findViewById(R.id.service_app_1));
		assertTrue(shown().contains("掌上营业厅常见问题|" + main.getString(R.string.service_app_1)));
		more(main, R.id.service_card);
		assertTrue(shown().contains("1. 示例能源加油卡如何挂失？如何中止挂失？|2. 能不能向加油IC卡副卡进行充值？|"));
		tapAndIdle(latestDialog().findViewById(R.id.service_card_1));
		assertTrue(shown().contains("加油卡业务常见问题|1.示例能源加油卡如何挂失？"));
		more(main, R.id.service_directory);
		logIn(setUpNextStarted(LoginActivity.class), "zhangsan01", "Abc123456");
		SHAActivity main2 = setUpNextStarted(SHAActivity.class);
		more(main2, R.id.service_directory);
		assertTrue(shown().contains("1. 注册|2. 充值|3. 查询|4. 加油卡管理|5. 发票提供|"));
		tapAndIdle(latestDialog().findViewById(R.id.service_directory_1));
		assertTrue(shown().contains("服务指南|1.注册|"));
	}

	/** Rating is not built yet and says so. */
	@Test
	public void rateApp() {
		SHAActivity main = open();
		more(main, R.id.pingfen);
		assertTrue(shown().contains("此功能正在建设中。|知道了|"));
	}

	private static SHAActivity open() {
		return Robolectric.buildActivity(SHAActivity.class).setup().get();
	}

	/** Taps a view that has a click listener, as a user after a pause, then runs the main looper. */
	private static void tapAndIdle(View view) {
		assertTrue(tap(view));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens the More tab and taps one of its entries. */
	private static void more(SHAActivity main, int id) {
		tapAndIdle(main.findViewById(R.id.layout_car));
		tapAndIdle(main.moreView.findViewById(id));
	}

	/** The page that the server replacement serves at the URL's path. */
	private String page(String url) throws Exception {
		return new String(new URL(server.baseUrl() + new URL(url).getPath()).openStream().readAllBytes(), "UTF-8");
	}

	/** The server replacement, also on the port that R.string.version_check_url names (for this test only). */
	private static GasCardServer versionServer() throws Exception {
		return GasCardServer.start(new URL(RuntimeEnvironment.getApplication().getString(R.string.version_check_url)).getPort());
	}

	private static void installedVersion(String name) {
		PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
		info.versionName = name;
	}

	/** The visible texts of the latest dialog, each followed by "|". */
	private static String shown() {
		Dialog d = latestDialog();
		return d == null ? "" : texts(d.getWindow().getDecorView());
	}

	private static String texts(View v) {
		if (v.getVisibility() != View.VISIBLE)
			return "";
		StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				sb.append(texts(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}

	/** The child of a list whose texts include the given one. */
	private static View row(ViewGroup list, String text) {
		for (int i = 0; i < list.getChildCount(); i++)
			if (texts(list.getChildAt(i)).contains(text + "|"))
				return list.getChildAt(i);
		throw new AssertionError("no row " + text + " in " + texts(list));
	}
}
