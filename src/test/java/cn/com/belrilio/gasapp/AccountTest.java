/*
 * Drives the account screens as a user would, against the test server, by clicking views, typing
 * and waiting for the app's asynchronous replies. Each test reaches its screen from the main
 * activity, then checks toasts, field texts and the static state GasCardApi keeps after server
 * replies, such as bindCardNum and address. The server also hands out the captcha, SMS and mail
 * codes the app sent, so the tests type real codes. The root, click and shown helpers accept a
 * View, an Activity or a Dialog alike.
 */
package cn.com.belrilio.gasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.security.Permission;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.belrilio.gascard.ErrorCallback;
import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AppContext;

/** Area 2: login, registration, passwords and account security. */
public class AccountTest extends AppTestBase {

	private static View root(Object screen) {
		// Activities and dialogs are searched from their window's decor view; anything that is
		// neither a View nor an Activity is cast to Dialog.
		return screen instanceof View ? (View) screen
				: screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView()
						: ((Dialog) screen).getWindow().getDecorView();
	}

	private static void click(Object screen, int id) {
		// performClick runs the view's click listener at once, on the test thread.
		root(screen).findViewById(id).performClick();
	}

	private static boolean shown(Object screen, int id) {
		return root(screen).findViewById(id).getVisibility() == View.VISIBLE;
	}

	private static void toast(String text) {
		// Messages that depend on the server arrive later, so this waits until the latest toast
		// has exactly this text.
		waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The title's login entry; an empty account and a wrong password are refused, the right one reopens the main screen logged in. */
	@Test
	public void logIn() {
		click(Robolectric.buildActivity(SHAActivity.class).setup().get(), R.id.login_button);
		LoginActivity login = setUpNextStarted(LoginActivity.class);
		click(login, R.id.btn_login_login);
		// The empty account is refused on the screen itself, so the toast is already there without
		// waiting.
		assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
		type(login, R.id.login_account, "zhangsan01");
		type(login, R.id.login_password, "wrong1234");
		click(login, R.id.btn_login_login);
		// A wrong password needs the server's reply, hence the wait.
		toast("密码错误");
		logIn(login, "zhangsan01", "Abc123456");
		// After login the exiting flag is set and a new main screen is started, which then shows
		// the user's name.
		assertTrue(AppContext.getInstance().isExiting());
		SHAActivity main = setUpNextStarted(SHAActivity.class);
		assertEquals("zhangsan01", text(main.moreView, R.id.login_name));
		// Two cards are bound to this account on the server.
		assertEquals(2, GasCardApi.bindCardNum);
	}

	/** Register from the login screen with the image captcha; the agreement box is required. */
	@Test
	public void register() {
		click(Robolectric.buildActivity(SHAActivity.class).setup().get(), R.id.login_button);
		click(setUpNextStarted(LoginActivity.class), R.id.register_btn);
		RegisterActivity reg = setUpNextStarted(RegisterActivity.class);
		click(reg, R.id.sh_treaty);
		// Reading from the register screen's shadow removes the agreement screen's intent from the
		// queue of started activities.
		assertEquals(RegisterAgreementActivity.class.getName(),
				shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
		type(reg, R.id.et_account_name, "wangwu2017");
		type(reg, R.id.et_pwd_name, "Wangwu2017");
		type(reg, R.id.pwd_sure, "Wangwu2017");
		type(reg, R.id.et_phone_name, "13700000003");
		// The captcha code is taken from the server, as a user would read it off the image.
		type(reg, R.id.sms_check_no, server.captchaCode());
		// The first tap on the agreement box leaves it unchecked, as the refusal below shows; the
		// second tap checks it.
		click(reg, R.id.agree);
		click(reg, R.id.register);
		assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
		click(reg, R.id.agree);
		click(reg, R.id.register);
		waitUntil(reg::isFinishing);
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
		assertTrue(AppContext.getInstance().isExiting());
		assertEquals("wangwu2017", text(setUpNextStarted(SHAActivity.class).moreView, R.id.login_name));
	}

	/** Account and captcha, SMS code (refused before a province is chosen), ID number, new password; the new password then logs in. */
	@Test
	public void recoverPassword() {
		click(Robolectric.buildActivity(SHAActivity.class).setup().get(), R.id.login_button);
		LoginActivity login = setUpNextStarted(LoginActivity.class);
		click(login, R.id.forget_pwd);
		FindPasswordDialog find = (FindPasswordDialog) latestDialog();
		type(find, R.id.find_account, "zhangsan01");
		type(find, R.id.img_check, server.captchaCode());
		click(find, R.id.next_btn);
		// Each step of the dialog reveals its next section only after the server answers, so the
		// test waits for that section to show.
		waitUntil(() -> shown(find, R.id.sure_safe));
		assertEquals("138****0001", text(find, R.id.phone_safe));
		click(find, R.id.click_btn);
		// Sending the SMS code is refused on the screen before a province is picked, so there is
		// no wait.
		assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());
		forgetLastTap();
		click(find, R.id.select_province);
		// The province list is an AlertDialog, and item 0 is picked from it.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		click(find, R.id.click_btn);
		// The code goes to the full number behind the masked 138****0001.
		waitUntil(() -> server.lastSmsCode("13800000001") != null);
		type(find, R.id.sms_check, server.lastSmsCode("13800000001"));
		click(find, R.id.next_btn_safe);
		waitUntil(() -> shown(find, R.id.cert_safe));
		type(find, R.id.find_cert, "110101199001011234");
		click(find, R.id.next_cert);
		waitUntil(() -> shown(find, R.id.new_pwd));
		type(find, R.id.pwd_name, "Newpass2024");
		type(find, R.id.pwd_sure, "Newpass2024");
		click(find, R.id.next_res);
		waitUntil(() -> !find.isShowing());
		assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
		// The login screen under the dialog is still open, so the new password is tried there.
		logIn(login, "zhangsan01", "Newpass2024");
	}

	/** The card tab's password entry: SMS code to the bound phone, then old and new password; the app asks to log in again. */
	@Test
	public void changePasswordBySms() {
		// The password entry sits on the card tab of the logged-in main screen.
		click(logInThrough(R.id.login_button).cardView, R.id.update_pwd);
		MsgChangePwdActivity change = setUpNextStarted(MsgChangePwdActivity.class);
		assertEquals("密保手机：138****0001", text(change, R.id.phone_safe));
		click(change, R.id.select_province);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		click(change, R.id.click_btn);
		waitUntil(() -> server.lastSmsCode("13800000001") != null);
		type(change, R.id.sms_check, server.lastSmsCode("13800000001"));
		click(change, R.id.next_btn_safe);
		waitUntil(() -> shown(change, R.id.change_pwd_layout));
		type(change, R.id.msg_pwd_name, "Abc123456");
		type(change, R.id.msg_newpwd_name, "Newpass2024");
		type(change, R.id.msg_surenewpwd_name, "Newpass2024");
		click(change, R.id.msg_save_pwd);
		waitUntil(change::isFinishing);
		assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
		// Unlike a login, a password change leaves the exiting flag clear and starts the login
		// screen.
		assertFalse(AppContext.getInstance().isExiting());
		logIn(setUpNextStarted(LoginActivity.class), "zhangsan01", "Newpass2024");
	}

	/** The title entry opens the personal centre when logged in; confirming exit logs out on the server before the app exits. */
	@Test
	public void personCentreLogOut() {
		SHAActivity main = logInThrough(R.id.login_button);
		click(main, R.id.login_button);
		PersonCenterDialog centre = (PersonCenterDialog) latestDialog();
		click(centre, R.id.exit);
		Dialog confirm = latestDialog();
		// Lets every permission pass but turns System.exit into a SecurityException, so the app's
		// exit ends the wait instead of the test JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("System.exit(" + status + ")");
			}
		});
		try {
			click(confirm, R.id.positive);
			// waitUntil(() -> false) can only end by an exception; the exit call made while the
			// main looper runs is expected to raise it.
			assertThrows(SecurityException.class, () -> waitUntil(() -> false));
		} finally {
			// Restored in finally so that later tests run without the manager.
			System.setSecurityManager(null);
		}
		assertFalse(confirm.isShowing());
		assertFalse(AppContext.getInstance().isExiting());
		assertTrue(main.isFinishing());
		// A one-element array lets the lambdas write the reply.
		String[] reply = new String[1];
		GasCardApi.loadSafeManage(r -> reply[0] = "logged in", new ErrorCallback() {
			@Override
			public void onFailure(int code, String text) {
				reply[0] = text;
			}

			@Override
			public void onException(Exception e) {
				reply[0] = e.toString();
			}
		});
		// The assertion right after the call expects the callback to have run by the time
		// loadSafeManage returns; the server's refusal shows the session was ended.
		assertEquals("用户没有登录", reply[0]);
	}

	/** The card tab's security entry shows the binding states from the server; the e-mail is activated by its code. */
	@Test
	public void activateMail() {
		SHAActivity main = logInThrough(R.id.login_button);
		click(main.cardView, R.id.safe_msg);
		AccountSafeDialog safe = (AccountSafeDialog) latestDialog();
		// The binding states load from the server after the dialog opens.
		waitUntil(() -> "已绑定".equals(text(safe, R.id.the_bound_state)));
		assertNotEquals("已绑定", text(safe, R.id.mail_bound_state));
		click(safe, R.id.msg_activation);
		// The phone is already bound for this user, so its activation entry only says so.
		toast("手机已绑定");
		click(safe, R.id.mail_bound);
		waitUntil(() -> latestDialog() instanceof ActivationDialog);
		ActivationDialog activation = (ActivationDialog) latestDialog();
		// The activation dialog shows the account's e-mail unmasked.
		assertEquals("zhangsan@example.com", text(activation, R.id.msg_email_name));
		forgetLastTap();
		click(activation, R.id.click_code);
		waitUntil(() -> server.lastMailCode("zhangsan@example.com") != null);
		type(activation, R.id.code, server.lastMailCode("zhangsan@example.com"));
		forgetLastTap();
		click(activation, R.id.email_activateion);
		waitUntil(() -> !activation.isShowing());
		assertEquals("邮箱绑定成功！", ShadowToast.getTextOfLatestToast());
		// The open security dialog updates on success, and reopening it loads the same state from
		// the server.
		assertEquals("已绑定", text(safe, R.id.mail_bound_state));
		forgetLastTap();
		click(main.cardView, R.id.safe_msg);
		Dialog again = latestDialog();
		waitUntil(() -> "已绑定".equals(text(again, R.id.mail_bound_state)));
	}

	/** An unverified phone is activated by the SMS code sent to the number the security screen shows; a wrong code is refused. */
	@Test
	public void activatePhone() {
		// This user's phone is not yet verified.
		SHAActivity main = logInThrough(R.id.login_button, "lisi2016", "Lisi2016pw");
		click(main.cardView, R.id.safe_msg);
		AccountSafeDialog safe = (AccountSafeDialog) latestDialog();
		click(safe, R.id.msg_activation);
		waitUntil(() -> latestDialog() instanceof ActivationDialog);
		ActivationDialog activation = (ActivationDialog) latestDialog();
		assertEquals("139****0002", text(activation, R.id.msg_phone_name));
		click(activation, R.id.click_code);
		toast("验证码发送成功！");
		// A wrong code is refused by the server before the real one is typed.
		type(activation, R.id.code, "000000");
		forgetLastTap();
		click(activation, R.id.msg_activateion);
		toast("验证码错误");
		type(activation, R.id.code, server.lastSmsCode("13900000002"));
		forgetLastTap();
		click(activation, R.id.msg_activateion);
		waitUntil(() -> !activation.isShowing());
		assertEquals("手机绑定成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("已绑定", text(safe, R.id.the_bound_state));
		forgetLastTap();
		click(main.cardView, R.id.safe_msg);
		Dialog again = latestDialog();
		waitUntil(() -> "已绑定".equals(text(again, R.id.the_bound_state)));
		// After binding, the reopened dialog still shows the phone masked.
		assertEquals("139****0002", text(again, R.id.member_phone));
	}

	/** The card tab's profile entry shows the profile masked, with the member's gender only; edit (a picker too), save, and the server's reply is shown. */
	@Test
	public void editProfile() {
		click(logInThrough(R.id.login_button).cardView, R.id.update_msg);
		LoginPromptDialog profile = (LoginPromptDialog) latestDialog();
		assertEquals("张三", text(profile, R.id.memberName));
		assertEquals("138****0001", text(profile, R.id.member_phone));
		assertEquals("身份证", text(profile, R.id.memberIdType));
		assertTrue(profile.findViewById(R.id.boy).isShown() && !profile.findViewById(R.id.select_f).isShown()); // 男 only
		click(profile, R.id.msg_edit);
		// Edit mode shows the phone in full.
		assertEquals("13800000001", text(profile, R.id.member_phone));
		click(profile, R.id.select_industry);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("医生", text(profile, R.id.industry));
		type(profile, R.id.address, "北京市西城区新址路2号");
		forgetLastTap();
		click(profile, R.id.msg_save);
		toast("修改成功");
		assertTrue(shown(profile, R.id.msg_edit));
		assertEquals("北京市西城区新址路2号", GasCardApi.address);
		// Saving the profile keeps both cards bound, unlike a change of ID number.
		assertEquals(2, GasCardApi.bindCardNum);
		click(profile, R.id.msg_edit); // a birthday after today is refused, also with a one-digit month
		// Day 5 of next year falls in January, so the date is always after today and its month has
		// one digit; the distance in days is what date() receives.
		LocalDate later = LocalDate.now().plusYears(1).withDayOfYear(5);
		date(profile.findViewById(R.id.select_date), (int) ChronoUnit.DAYS.between(LocalDate.now(), later));
		forgetLastTap();
		click(profile, R.id.msg_save);
		toast("出生日期不能晚于当前日期");
	}

	/** A new ID number with cards bound asks first; confirmed, the server unbinds the cards. */
	@Test
	public void identityChangeUnbindsCards() {
		click(logInThrough(R.id.login_button).cardView, R.id.update_msg);
		LoginPromptDialog profile = (LoginPromptDialog) latestDialog();
		click(profile, R.id.msg_edit);
		type(profile, R.id.memberIdNo, "110101199001015678");
		forgetLastTap();
		click(profile, R.id.msg_save);
		Dialog confirm = latestDialog();
		// Cards are bound, so a new ID number asks for confirmation first.
		assertEquals("您绑定的加油卡将因系统资料变更强制解除绑定，请确认？", text(confirm, R.id.alert_prompt));
		click(confirm, R.id.positive);
		toast("修改成功");
		// Confirming unbinds every card and stores the new ID number.
		assertEquals(0, GasCardApi.bindCardNum);
		assertEquals("110101199001015678", GasCardApi.memberIdNo);
	}
}
