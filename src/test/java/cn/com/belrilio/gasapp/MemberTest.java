package cn.com.belrilio.gasapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.ListView;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Areas 10 (member centre) and 11 (points), driven from the member tab of the main screen. */
public class MemberTest extends AppTestBase {

	/** Opens the member tab while logged out, logs in through LoginActivity, opens the tab on the new main screen. */
	private SHAActivity member(String account, String password) {
		SHAActivity m = logInThrough(R.id.membercenter, account, password);
		tap(m.findViewById(R.id.membercenter));
		return m;
	}

	/**
	 * The club member zhangsan01 on the member tab, opened once the home page has loaded the province data (the tab
	 * checks the card's province against it), and once the member config has made the entries tappable.
	 */
	private SHAActivity zhang() {
		SHAActivity m = logInThrough(R.id.membercenter, "zhangsan01", "Abc123456");
		finishPage(m);
		waitUntil(() -> m.rechargeProvinceList != null);
		tap(m.findViewById(R.id.membercenter));
		waitUntil(() -> m.findViewById(R.id.aboutponit).isClickable());
		return m;
	}

	/** Taps the member-tab entry and returns the dialog it opens. */
	private static Dialog open(SHAActivity m, int entry) {
		tap(m.memberView.findViewById(entry));
		return latestDialog();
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

	/** lisi2016 (no club member) answers the non-member prompt with 是 and the registration screen's 注册. */
	private SHAActivity toRegistration() {
		SHAActivity m = member("lisi2016", "Lisi2016pw");
		waitUntil(() -> latestDialog() != null && textsOf(latestDialog()).contains("您目前不是会员，是否立即注册成为会员？"));
		tap(latestDialog().findViewById(R.id.know));
		tap(latestDialog().findViewById(R.id.register));
		return m;
	}

	/** Picks Shanghai (with an address) as points province and a nation, asks for the phone's SMS code and types it in. */
	private void fill(Dialog info, String phone) {
		tap(info.findViewById(R.id.Provincialintegration));
		Dialog prov = latestDialog();
		pick(prov, R.id.order_list, "上海");
		type(latestDialog(), R.id.address, "上海市黄浦区示例路2号");
		tap(latestDialog().findViewById(R.id.negative));
		tap(prov.findViewById(R.id.complete));
		tap(info.findViewById(R.id.Nation));
		pick(latestDialog(), R.id.Nationlist, "中国");
		type(info, R.id.iphonenumber2, phone);
		tap(info.findViewById(R.id.getYZM));
		waitUntil(() -> server.lastSmsCode(phone) != null);
		type(info, R.id.yanzheng, server.lastSmsCode(phone));
	}

	/** The member's number, card and account show, and the config load makes the ten entries tappable. */
	@Test
	public void memberCentre() {
		SHAActivity m = zhang();
		assertTrue(textsOf(m.memberView).contains("会员编号：HY10001|会员卡号：1000111100000000001|会员账号：zhangsan01|"));
		for (int id : new int[] { R.id.edit, R.id.Availablepoints, R.id.Membershipgraderuleandinterest, R.id.Graderule,
				R.id.MemberRightsAndInterests, R.id.IntegralHistory, R.id.IntegralConsumptionRecord, R.id.IntegrationRuleQuery,
				R.id.MarketingCampaign })
			assertTrue(m.memberView.findViewById(id).isClickable());
	}

	/** A non-member picks points province, nation and interest, proves the phone by SMS and registers. */
	@Test
	public void register() {
		SHAActivity m = toRegistration();
		Dialog info = latestDialog();
		tap(info.findViewById(R.id.Immediatelyopen));
		assertEquals("请填写验证码!", ShadowToast.getTextOfLatestToast());
		fill(info, "13900000002");
		tap(info.findViewById(R.id.interestr));
		Dialog interest = latestDialog();
		pick(interest, R.id.Interestlist, "摄影");
		tap(interest.findViewById(R.id.complete));
		assertEquals("上海", text(info, R.id.chooseprovince));
		assertEquals("摄影", text(info, R.id.interesttv));
		tap(info.findViewById(R.id.Immediatelyopen));
		waitUntil(() -> "注册成功！".equals(ShadowToast.getTextOfLatestToast()));
		waitUntil(() -> textsOf(m.memberView).contains("会员编号：HY10002|"));
		Dialog points = open(m, R.id.Availablepoints);
		waitUntil(() -> rows(points, R.id.xListView).contains("省份：上海|"));
	}

	/** Registering with a phone another member uses offers the offline bind, which refuses that phone as the new one and binds offline member XX0001 (the member edit screen then shows no interests). */
	@Test
	public void bindOffline() {
		SHAActivity m = toRegistration();
		Dialog info = latestDialog();
		fill(info, "13800000001");
		tap(info.findViewById(R.id.Immediatelyopen));
		waitUntil(() -> textsOf(latestDialog()).contains("当前手机号已经被使用"));
		tap(latestDialog().findViewById(R.id.negative));
		Dialog bind = latestDialog();
		type(bind, R.id.CertificateLeixing, "XX0001");
		type(bind, R.id.oldphonenum, "13900000002");
		tap(bind.findViewById(R.id.getVerificationCode));
		waitUntil(() -> server.lastSmsCode("13900000002") != null);
		type(bind, R.id.VerificationCode, server.lastSmsCode("13900000002"));
		type(bind, R.id.newphonenum, "13800000001");
		tap(bind.findViewById(R.id.register));
		waitUntil(() -> "该手机号已被其他会员使用".equals(ShadowToast.getTextOfLatestToast()));
		type(bind, R.id.newphonenum, "");
		tap(bind.findViewById(R.id.register));
		waitUntil(() -> "绑定成功！".equals(ShadowToast.getTextOfLatestToast()));
		waitUntil(() -> textsOf(m.memberView).contains("会员编号：HY10002|"));
		Dialog points = open(m, R.id.Availablepoints);
		waitUntil(() -> rows(points, R.id.xListView).contains("当前可用消费积分：800|"));
		Dialog edit = open(m, R.id.edit);
		waitUntil(() -> "上海".equals(text(edit, R.id.chooseprovince)));
		assertEquals("", text(edit, R.id.interesttv));
	}

	/** The edit screen shows the stored data; a new nation is saved after the SMS check and shown when it reopens. */
	@Test
	public void editMember() {
		SHAActivity m = zhang();
		Dialog edit = open(m, R.id.edit);
		waitUntil(() -> "中国".equals(text(edit, R.id.Nationtv)));
		assertEquals("13800000001", text(edit, R.id.iphonenumber));
		assertEquals("北京", text(edit, R.id.chooseprovince));
		assertEquals("自驾游", text(edit, R.id.interesttv));
		tap(edit.findViewById(R.id.Nation));
		pick(latestDialog(), R.id.Nationlist, "中国香港");
		tap(edit.findViewById(R.id.getYZM));
		waitUntil(() -> server.lastSmsCode("13800000001") != null);
		type(edit, R.id.versioncode, server.lastSmsCode("13800000001"));
		tap(edit.findViewById(R.id.Immediatelyopen));
		waitUntil(() -> "信息修改成功！".equals(ShadowToast.getTextOfLatestToast()));
		Dialog again = open(m, R.id.edit);
		waitUntil(() -> "中国香港".equals(text(again, R.id.Nationtv)));
	}

	/** The points accounts list Beijing as active; freezing it is applied for and the list then shows it frozen. */
	@Test
	public void pointsAccounts() {
		SHAActivity m = zhang();
		Dialog d = open(m, R.id.Integrationaccount);
		waitUntil(() -> rows(d, R.id.integrationaccount).contains("省份：北京|积分账户状态：活动|会员等级名称：银卡会员|冻结|"));
		ListView lv = (ListView) d.findViewById(R.id.integrationaccount);
		tap(lv.getAdapter().getView(0, null, lv).findViewById(R.id.Frozen));
		assertTrue(textsOf(latestDialog()).contains("您确定要冻结这一账户？"));
		tap(latestDialog().findViewById(R.id.positive));
		waitUntil(() -> "冻结成功！".equals(ShadowToast.getTextOfLatestToast()));
		waitUntil(() -> rows(d, R.id.integrationaccount).contains("积分账户状态：冻结|"));
	}

	/** Member rights and the value-added services of the grades (会员等级规则及权益). */
	@Test
	public void rightsAndServices() {
		SHAActivity m = zhang();
		Dialog rights = open(m, R.id.MemberRightsAndInterests);
		waitUntil(() -> rows(rights, R.id.xListView).contains("免费洗车") && rows(rights, R.id.xListView).contains("专属客服"));
		assertTrue(rows(rights, R.id.xListView), rows(rights, R.id.xListView).contains("等级名称：银卡会员|权益名称：免费洗车|失效时间：2030-12-31 |权益状态：启用|生效时间：2016-01-01 |规则属地：北京|来源渠道：会员等级|适用类型：个人|"));
		Dialog services = open(m, R.id.Membershipgraderuleandinterest);
		waitUntil(() -> rows(services, R.id.xListView).contains("免费检测轮胎气压"));
	}

	/** The available points per province. */
	@Test
	public void availablePoints() {
		SHAActivity m = zhang();
		Dialog d = open(m, R.id.Availablepoints);
		waitUntil(() -> rows(d, R.id.xListView).contains("省份：北京|积分账户状态：活动|会员等级名称：银卡会员|"));
		assertTrue(rows(d, R.id.xListView).contains("当前可用消费积分：3200|"));
	}

	/** Without a province the search refuses; with province, channel, type and start date it lists the earned points; an end date last year is taken; offline, a load-more stops. */
	@Test
	public void pointsEarned() {
		SHAActivity m = zhang();
		Dialog d = open(m, R.id.IntegralHistory);
		tap(d.findViewById(R.id.integralhistorybtn));
		assertEquals("请选择省份！", ShadowToast.getTextOfLatestToast());
		tap(d.findViewById(R.id.chooseprovince));
		pick(latestDialog(), R.id.order_list, "北京");
		tap(d.findViewById(R.id.change));
		pick(latestDialog(), R.id.Interestlist, "加油站");
		tap(d.findViewById(R.id.change2));
		pick(latestDialog(), R.id.Interestlist, "消费积分");
		date(d.findViewById(R.id.start_time), -60);
		// an end date in the previous year is taken; the search then runs up to today
		LocalDate lastYear = LocalDate.now().minusYears(1);
		date(d.findViewById(R.id.end_time), (int) ChronoUnit.DAYS.between(LocalDate.now(), lastYear));
		assertEquals(lastYear.toString(), text(d, R.id.endDateFrom));
		date(d.findViewById(R.id.end_time), 0);
		tap(d.findViewById(R.id.integralhistorybtn));
		Dialog result = latestDialog();
		waitUntil(() -> rows(result, R.id.xListView).contains("北京朝阳加油站"));
		assertTrue(rows(result, R.id.xListView).contains("渠道：加油站|地点：北京海淀加油站"));
		assertFalse(rows(result, R.id.xListView).contains("活动奖励"));
		// offline, a load-more only alerts, and the footer goes back from "正在加载..." to "查看更多"
		shadowOf((ConnectivityManager) m.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		ListView list = result.findViewById(R.id.xListView);
		tap(((ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).getChildAt(0));
		assertEquals("网络不可用，请检查网络设置", alertText());
		assertTrue(rows(result, R.id.xListView).contains("查看更多"));
	}

	/** The consumed points of the chosen province, channel and dates. */
	@Test
	public void pointsConsumed() {
		SHAActivity m = zhang();
		Dialog d = open(m, R.id.IntegralConsumptionRecord);
		tap(d.findViewById(R.id.chooseprovince));
		pick(latestDialog(), R.id.order_list, "北京");
		tap(d.findViewById(R.id.change));
		pick(latestDialog(), R.id.Interestlist, "加油站");
		date(d.findViewById(R.id.start_time), -30);
		tap(d.findViewById(R.id.integralhistorybtn));
		Dialog result = latestDialog();
		waitUntil(() -> rows(result, R.id.xListView).contains("积分兑换"));
		assertTrue(rows(result, R.id.xListView).contains("-500"));
	}

	/** The points rules of Beijing. */
	@Test
	public void pointsRules() {
		Dialog d = open(zhang(), R.id.IntegrationRuleQuery);
		waitUntil(() -> rows(d, R.id.xListView).contains("加油积分") && rows(d, R.id.xListView).contains("生日双倍积分"));
	}

	/** The grade rules of all provinces. */
	@Test
	public void gradeRules() {
		Dialog d = open(zhang(), R.id.Graderule);
		waitUntil(() -> rows(d, R.id.xListView).contains("金卡会员"));
		assertTrue(rows(d, R.id.xListView).contains("省份：北京|等级名称：银卡会员"));
	}

	/** The server's text about points. */
	@Test
	public void aboutPoints() {
		Dialog d = open(zhang(), R.id.aboutponit);
		waitUntil(() -> text(d, R.id.aboutpoints).contains("会员积分说明"));
	}
}
