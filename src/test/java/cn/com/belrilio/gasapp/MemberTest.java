package cn.com.belrilio.gasapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.com.belrilio.util.ClickThrottle;

/** Areas 10 (member centre) and 11 (points), driven from the member tab of the main screen. */
public class MemberTest extends AppTestBase {

	/** Opens the member tab while logged out, logs in through LoginActivity, opens the tab on the new main screen. */
	private SHAActivity member(String account, String password) {
		SHAActivity main = Robolectric.buildActivity(SHAActivity.class).setup().get();
		tap(main.findViewById(R.id.membercenter));
		Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		LoginActivity la = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
		((EditText) la.findViewById(R.id.login_account)).setText(account);
		((EditText) la.findViewById(R.id.login_password)).setText(password);
		tap(la.findViewById(R.id.btn_login_login));
		Intent[] next = new Intent[1];
		waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		SHAActivity m = Robolectric.buildActivity(SHAActivity.class, next[0]).setup().get();
		tap(m.findViewById(R.id.membercenter));
		return m;
	}

	/** The club member zhangsan01 on the member tab, once the member config has made the entries tappable. */
	private SHAActivity zhang() {
		SHAActivity m = member("zhangsan01", "Abc123456");
		waitUntil(() -> m.findViewById(R.id.aboutponit).isClickable());
		return m;
	}

	/** Taps the member-tab entry and returns the dialog it opens. */
	private static Dialog open(SHAActivity m, int entry) {
		tap(m.memberView.findViewById(entry));
		return latest();
	}

	/** Taps a view as a user would after a pause (the app drops taps within 2 s of the last one). */
	private static void tap(View v) {
		ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClickTime", 0L);
		v.performClick();
	}

	private static Dialog latest() {
		return ShadowDialog.getLatestDialog();
	}

	/** Taps the row of the list that shows text, the way the list itself would. */
	private static void pick(Dialog d, int list, String text) {
		ListView lv = (ListView) d.findViewById(list);
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			if (text.equals(lv.getAdapter().getItem(i))) {
				lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
				return;
			}
		throw new AssertionError("no row " + text);
	}

	/** The texts of all rows that the list's adapter holds. */
	private static String rows(Dialog d, int list) {
		ListView lv = (ListView) d.findViewById(list);
		ListAdapter a = lv.getAdapter();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; a != null && i < a.getCount(); i++)
			sb.append(texts(a.getView(i, null, lv)));
		return sb.toString();
	}

	private static void type(Dialog d, int id, String text) {
		((EditText) d.findViewById(id)).setText(text);
	}

	/** Taps the date row and sets its picker to the day so many days ago. */
	private static void date(Dialog d, int row, int daysAgo) {
		tap(d.findViewById(row));
		DatePickerDialog dp = (DatePickerDialog) latest();
		LocalDate day = LocalDate.now().minusDays(daysAgo);
		dp.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
		dp.onClick(dp, DialogInterface.BUTTON_POSITIVE);
	}

	static String texts(View v) {
		if (v instanceof TextView)
			return ((TextView) v).getText() + "|";
		StringBuilder sb = new StringBuilder();
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				sb.append(texts(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}

	private static String texts(Dialog d) {
		return texts(d.getWindow().getDecorView());
	}

	/** lisi2016 (no club member) answers the non-member prompt with 是 and the registration screen's 注册. */
	private SHAActivity toRegistration() {
		SHAActivity m = member("lisi2016", "Lisi2016pw");
		waitUntil(() -> latest() != null && texts(latest()).contains("您目前不是会员，是否立即注册成为会员？"));
		tap(latest().findViewById(R.id.know));
		tap(latest().findViewById(R.id.register));
		return m;
	}

	/** Picks Shanghai (with an address) as points province and a nation, asks for the phone's SMS code and types it in. */
	private void fill(Dialog info, String phone) {
		tap(info.findViewById(R.id.Provincialintegration));
		Dialog prov = latest();
		pick(prov, R.id.order_list, "上海");
		type(latest(), R.id.address, "上海市黄浦区示例路2号");
		tap(latest().findViewById(R.id.negative));
		tap(prov.findViewById(R.id.complete));
		tap(info.findViewById(R.id.Nation));
		pick(latest(), R.id.Nationlist, "中国");
		type(info, R.id.iphonenumber2, phone);
		tap(info.findViewById(R.id.getYZM));
		waitUntil(() -> server.lastSmsCode(phone) != null);
		type(info, R.id.yanzheng, server.lastSmsCode(phone));
	}

	/** 10.1: the member's number, card and account show, and the config load makes the ten entries tappable. */
	@Test
	public void memberCentre() {
		SHAActivity m = zhang();
		assertTrue(texts(m.memberView).contains("会员编号：HY10001|会员卡号：1000111100000001|会员账号：zhangsan01|"));
		for (int id : new int[] { R.id.edit, R.id.Availablepoints, R.id.Membershipgraderuleandinterest, R.id.Graderule,
				R.id.MemberRightsAndInterests, R.id.IntegralHistory, R.id.IntegralConsumptionRecord, R.id.IntegrationRuleQuery,
				R.id.MarketingCampaign })
			assertTrue(m.memberView.findViewById(id).isClickable());
	}

	/** 10.2: a non-member picks points province, nation and interest, proves the phone by SMS and registers. */
	@Test
	public void register() {
		SHAActivity m = toRegistration();
		Dialog info = latest();
		tap(info.findViewById(R.id.Immediatelyopen));
		assertEquals("请填写验证码!", ShadowToast.getTextOfLatestToast());
		fill(info, "13900000002");
		tap(info.findViewById(R.id.interestr));
		Dialog interest = latest();
		pick(interest, R.id.Interestlist, "摄影");
		tap(interest.findViewById(R.id.complete));
		assertEquals("上海", ((TextView) info.findViewById(R.id.chooseprovince)).getText().toString());
		assertEquals("摄影", ((TextView) info.findViewById(R.id.interesttv)).getText().toString());
		tap(info.findViewById(R.id.Immediatelyopen));
		waitUntil(() -> "注册成功！".equals(ShadowToast.getTextOfLatestToast()));
		waitUntil(() -> texts(m.memberView).contains("会员编号：HY10002|"));
		Dialog points = open(m, R.id.Availablepoints);
		waitUntil(() -> rows(points, R.id.xListView).contains("省份：上海|"));
	}

	/** 10.3: registering with a phone another member uses offers the offline bind, which binds offline member XX0001. */
	@Test
	public void bindOffline() {
		SHAActivity m = toRegistration();
		Dialog info = latest();
		fill(info, "13800000001");
		tap(info.findViewById(R.id.Immediatelyopen));
		waitUntil(() -> texts(latest()).contains("当前手机号已经被使用"));
		tap(latest().findViewById(R.id.negative));
		Dialog bind = latest();
		type(bind, R.id.CertificateLeixing, "XX0001");
		type(bind, R.id.oldphonenum, "13900000002");
		tap(bind.findViewById(R.id.getVerificationCode));
		waitUntil(() -> server.lastSmsCode("13900000002") != null);
		type(bind, R.id.VerificationCode, server.lastSmsCode("13900000002"));
		tap(bind.findViewById(R.id.register));
		waitUntil(() -> "绑定成功！".equals(ShadowToast.getTextOfLatestToast()));
		waitUntil(() -> texts(m.memberView).contains("会员编号：HY10002|"));
		Dialog points = open(m, R.id.Availablepoints);
		waitUntil(() -> rows(points, R.id.xListView).contains("当前可用消费积分：800|"));
	}

	/** 10.4: the edit screen shows the stored data; a new nation is saved after the SMS check and shown when it reopens. */
	@Test
	public void editMember() {
		SHAActivity m = zhang();
		Dialog edit = open(m, R.id.edit);
		waitUntil(() -> "中国".contentEquals(((TextView) edit.findViewById(R.id.Nationtv)).getText()));
		assertEquals("13800000001", ((EditText) edit.findViewById(R.id.iphonenumber)).getText().toString());
		assertEquals("北京", ((TextView) edit.findViewById(R.id.chooseprovince)).getText().toString());
		assertEquals("自驾游", ((TextView) edit.findViewById(R.id.interesttv)).getText().toString());
		tap(edit.findViewById(R.id.Nation));
		pick(latest(), R.id.Nationlist, "中国香港");
		tap(edit.findViewById(R.id.getYZM));
		waitUntil(() -> server.lastSmsCode("13800000001") != null);
		type(edit, R.id.versioncode, server.lastSmsCode("13800000001"));
		tap(edit.findViewById(R.id.Immediatelyopen));
		waitUntil(() -> "信息修改成功！".equals(ShadowToast.getTextOfLatestToast()));
		Dialog again = open(m, R.id.edit);
		waitUntil(() -> "中国香港".contentEquals(((TextView) again.findViewById(R.id.Nationtv)).getText()));
	}

	/** 10.5: the points accounts list Beijing as active; freezing it is applied for and the list then shows it frozen. */
	@Test
	public void pointsAccounts() {
		SHAActivity m = zhang();
		Dialog d = open(m, R.id.Integrationaccount);
		waitUntil(() -> rows(d, R.id.integrationaccount).contains("省份：北京|积分账户状态：活动|会员等级名称：银卡会员|冻结|"));
		ListView lv = (ListView) d.findViewById(R.id.integrationaccount);
		tap(lv.getAdapter().getView(0, null, lv).findViewById(R.id.Frozen));
		assertTrue(texts(latest()).contains("您确定要冻结这一账户？"));
		tap(latest().findViewById(R.id.positive));
		waitUntil(() -> "冻结成功！".equals(ShadowToast.getTextOfLatestToast()));
		waitUntil(() -> rows(d, R.id.integrationaccount).contains("积分账户状态：冻结|"));
	}

	/** 10.6: member rights and the value-added services of the grades (会员等级规则及权益). */
	@Test
	public void rightsAndServices() {
		SHAActivity m = zhang();
		Dialog rights = open(m, R.id.MemberRightsAndInterests);
		waitUntil(() -> rows(rights, R.id.xListView).contains("免费洗车") && rows(rights, R.id.xListView).contains("专属客服"));
		Dialog services = open(m, R.id.Membershipgraderuleandinterest);
		waitUntil(() -> rows(services, R.id.xListView).contains("免费检测轮胎气压"));
	}

	/** 11.1: the available points per province. */
	@Test
	public void availablePoints() {
		SHAActivity m = zhang();
		Dialog d = open(m, R.id.Availablepoints);
		waitUntil(() -> rows(d, R.id.xListView).contains("省份：北京|积分账户状态：活动|会员等级名称：银卡会员|"));
		assertTrue(rows(d, R.id.xListView).contains("当前可用消费积分：3200|"));
	}

	/** 11.2: without a province the search refuses; with province, channel, type and start date it lists the earned points. */
	@Test
	public void pointsEarned() {
		SHAActivity m = zhang();
		Dialog d = open(m, R.id.IntegralHistory);
		tap(d.findViewById(R.id.integralhistorybtn));
		assertEquals("请选择省份！", ShadowToast.getTextOfLatestToast());
		tap(d.findViewById(R.id.chooseprovince));
		pick(latest(), R.id.order_list, "北京");
		tap(d.findViewById(R.id.change));
		pick(latest(), R.id.Interestlist, "加油站");
		tap(d.findViewById(R.id.change2));
		pick(latest(), R.id.Interestlist, "消费积分");
		date(d, R.id.start_time, 60);
		tap(d.findViewById(R.id.integralhistorybtn));
		Dialog result = latest();
		waitUntil(() -> rows(result, R.id.xListView).contains("北京朝阳加油站"));
		assertTrue(rows(result, R.id.xListView).contains("北京海淀加油站"));
		assertFalse(rows(result, R.id.xListView).contains("活动奖励"));
	}

	/** 11.3: the consumed points of the chosen province, channel and dates. */
	@Test
	public void pointsConsumed() {
		SHAActivity m = zhang();
		Dialog d = open(m, R.id.IntegralConsumptionRecord);
		tap(d.findViewById(R.id.chooseprovince));
		pick(latest(), R.id.order_list, "北京");
		tap(d.findViewById(R.id.change));
		pick(latest(), R.id.Interestlist, "加油站");
		date(d, R.id.start_time, 30);
		tap(d.findViewById(R.id.integralhistorybtn));
		Dialog result = latest();
		waitUntil(() -> rows(result, R.id.xListView).contains("积分兑换"));
		assertTrue(rows(result, R.id.xListView).contains("-500"));
	}

	/** 11.4: the points rules of Beijing. */
	@Test
	public void pointsRules() {
		Dialog d = open(zhang(), R.id.IntegrationRuleQuery);
		waitUntil(() -> rows(d, R.id.xListView).contains("加油积分") && rows(d, R.id.xListView).contains("生日双倍积分"));
	}

	/** 11.5: the grade rules of all provinces. */
	@Test
	public void gradeRules() {
		Dialog d = open(zhang(), R.id.Graderule);
		waitUntil(() -> rows(d, R.id.xListView).contains("金卡会员"));
		assertTrue(rows(d, R.id.xListView).contains("银卡会员"));
	}

	/** 11.6: the server's text about points. */
	@Test
	public void aboutPoints() {
		Dialog d = open(zhang(), R.id.aboutponit);
		waitUntil(() -> ((TextView) d.findViewById(R.id.aboutpoints)).getText().toString().contains("会员积分说明"));
	}
}
