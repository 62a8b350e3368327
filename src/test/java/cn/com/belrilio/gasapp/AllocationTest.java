package cn.com.belrilio.gasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.ClickThrottle;

/** Area 7: allocation from a main card to its sub cards, and the reserve fund (备付金). */
public class AllocationTest extends AppTestBase {
	static final String PHONE = "13800000001", CARD = "1000111100000004", NEW_CARD = "1000111100000000009";
	private SHAActivity main;

	/** Taps the entry while logged out, logs in as zhangsan01 through LoginActivity and returns the new main screen. */
	private SHAActivity loggedIn(int entry) {
		SHAActivity start = Robolectric.buildActivity(SHAActivity.class).setup().get();
		start.findViewById(entry).performClick();
		LoginActivity la = Robolectric.buildActivity(LoginActivity.class, nextActivity()).setup().get();
		((EditText) la.findViewById(R.id.login_account)).setText("zhangsan01");
		((EditText) la.findViewById(R.id.login_password)).setText("Abc123456");
		la.findViewById(R.id.btn_login_login).performClick();
		Intent[] next = new Intent[1];
		waitUntil(() -> (next[0] = nextActivity()) != null);
		return main = Robolectric.buildActivity(SHAActivity.class, next[0]).setup().get();
	}

	private static Intent nextActivity() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Taps a view as a user would after a pause (the app drops taps within 2 s of the last one). */
	private static void tap(View v) {
		ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClickTime", 0L);
		v.performClick();
	}

	private static Dialog latest() {
		return ShadowDialog.getLatestDialog();
	}

	/** Waits until the latest dialog holds the view, and returns that dialog. */
	private static Dialog dialogWith(int id) {
		waitUntil(() -> latest() != null && latest().isShowing() && latest().findViewById(id) != null);
		return latest();
	}

	private static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	private static void type(View v, String s) {
		((EditText) v).setText(s);
	}

	private static String daysAgo(int days) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - days * 86400000L));
	}

	/** Makes a bound card current through the card tab's card switch, then opens its reserve fund overview. */
	private Dialog reserveFund(String cardNo) {
		tap(main.findViewById(R.id.update_cardno));
		ViewGroup rows = dialogWith(R.id.recharge_goods_line).findViewById(R.id.recharge_goods_line);
		for (int i = 0; i < rows.getChildCount(); i++)
			if (((TextView) rows.getChildAt(i).findViewById(R.id.recharge_goods_text)).getText().toString().equals(cardNo))
				tap(rows.getChildAt(i));
		waitUntil(() -> ((TextView) main.findViewById(R.id.card_card_no)).getText().toString().startsWith(cardNo + "("));
		tap(main.findViewById(R.id.line_beifujin));
		Dialog d = dialogWith(R.id.line_opened);
		waitUntil(() -> d.findViewById(R.id.line_opened).isShown() || d.findViewById(R.id.line_open).isShown());
		return d;
	}

	/** Opens the allocation entry, waits for the main card and goes on to the sub-card list. */
	private Dialog allocationList() {
		tap(loggedIn(R.id.allocation2).findViewById(R.id.allocation2));
		Dialog first = dialogWith(R.id.card_card_no);
		waitUntil(() -> text(first, R.id.card_card_no).equals("1000111100000001"));
		tap(first.findViewById(R.id.allocation_next));
		return dialogWith(R.id.degnejisuan);
	}

	/** 7.1: sub cards are picked, an amount over the balance is refused, an equal split goes out with the SMS code. */
	@Test
	public void allocateToSubCards() {
		Dialog split = allocationList();
		assertEquals("12500.00", text(split, R.id.balance1));
		tap(split.findViewById(R.id.search_right));
		tap(dialogWith(R.id.xuanze_card).findViewById(R.id.xuanze_card));
		Dialog pick = dialogWith(R.id.allocation_ok);
		ViewGroup subs = pick.findViewById(R.id.card_list);
		waitUntil(() -> subs.getChildCount() == 2);
		for (int i = 0; i < 2; i++)
			tap(((ViewGroup) subs.getChildAt(i)).getChildAt(3));
		tap(pick.findViewById(R.id.allocation_ok));
		ViewGroup rows = split.findViewById(R.id.card_list);
		assertEquals("1000111100000002", ((TextView) rows.getChildAt(0).findViewById(R.id.card_no1)).getText().toString());
		type(rows.getChildAt(0).findViewById(R.id.money), "20000");
		tap(split.findViewById(R.id.next_btn));
		assertEquals("分配金额不能大于可分配金额", ShadowToast.getTextOfLatestToast());
		tap(split.findViewById(R.id.degnejisuan));
		Dialog equal = dialogWith(R.id.fenpjine);
		type(equal.findViewById(R.id.fenpjine), "100");
		type(equal.findViewById(R.id.fenpjifen), "10");
		tap(equal.findViewById(R.id.positive));
		assertEquals("50.00", ((TextView) rows.getChildAt(1).findViewById(R.id.money)).getText().toString());
		tap(split.findViewById(R.id.next_btn));
		Dialog sms = dialogWith(R.id.sms_check_no);
		tap(sms.findViewById(R.id.click_code));
		waitUntil(() -> text(sms, R.id.yzmPhone).contains("138****0001"));
		type(sms.findViewById(R.id.sms_check_no), server.lastSmsCode(PHONE));
		tap(sms.findViewById(R.id.positive));
		String result = text(dialogWith(R.id.alert_prompt), R.id.alert_prompt);
		assertTrue(result, result.contains("预分配成功。成功分配金额：100.00元、成功分配积分：10.00、成功分配卡张数：2张"));
		assertEquals("12400.00", ((TextView) main.findViewById(R.id.balance)).getText().toString());
	}

	/** 7.1: a card of another company is refused as a sub card; a free card of the same company is added. */
	@Test
	public void addSubCard() {
		Dialog split = allocationList();
		tap(split.findViewById(R.id.search_right));
		tap(dialogWith(R.id.chazhao_card).findViewById(R.id.chazhao_card));
		Dialog add = dialogWith(R.id.card_no);
		type(add.findViewById(R.id.card_no), CARD);
		tap(add.findViewById(R.id.positive));
		waitUntil(() -> "副卡须与主卡属于同一单位".equals(ShadowToast.getTextOfLatestToast()));
		tap(split.findViewById(R.id.search_right));
		tap(dialogWith(R.id.chazhao_card).findViewById(R.id.chazhao_card));
		add = dialogWith(R.id.card_no);
		type(add.findViewById(R.id.card_no), "1000111100000000018");
		tap(add.findViewById(R.id.positive));
		ViewGroup rows = split.findViewById(R.id.card_list);
		waitUntil(() -> rows.getChildCount() == 1);
		assertEquals("1000111100000000018", ((TextView) rows.getChildAt(0).findViewById(R.id.card_no1)).getText().toString());
		assertEquals("孙八", ((TextView) rows.getChildAt(0).findViewById(R.id.person_name)).getText().toString());
	}

	/** 7.2: the main card's allocation orders are listed for a date range; an order shows its sub-card rows. */
	@Test
	public void allocationOrders() {
		loggedIn(R.id.yfp_search2);
		tap(main.findViewById(R.id.yfp_search2));
		Activity orders = Robolectric.buildActivity(GcardAllocationOrderActivity.class, nextActivity()).setup().get();
		type(orders.findViewById(R.id.dateFrom), daysAgo(30));
		tap(orders.findViewById(R.id.search));
		ViewGroup list = orders.findViewById(R.id.card_list);
		waitUntil(() -> list.getChildCount() == 1);
		View row = list.getChildAt(0);
		assertEquals("10000001", ((TextView) row.findViewById(R.id.distributeId)).getText().toString());
		assertEquals("500.00", ((TextView) row.findViewById(R.id.cardMoney)).getText().toString());
		assertEquals("成功", ((TextView) row.findViewById(R.id.distributestatus)).getText().toString());
		tap(row.findViewById(R.id.chakan));
		Dialog detail = dialogWith(R.id.no_data_card);
		ViewGroup subs = detail.findViewById(R.id.card_list);
		waitUntil(() -> subs.getChildCount() == 1);
		assertEquals("1号车", ((TextView) subs.getChildAt(0).findViewById(R.id.anotherName)).getText().toString());
		assertEquals("成功", ((TextView) subs.getChildAt(0).findViewById(R.id.distributestatus)).getText().toString());
	}

	/**
	 * 7.3: a company card is refused; the personal card shows its open reserve fund; a newly bound personal card
	 * is opened with a pay password and the SMS code.
	 */
	@Test
	public void reserveFundOverviewAndOpening() {
		loggedIn(R.id.line_beifujin);
		tap(main.findViewById(R.id.line_beifujin));
		assertEquals("单位卡、不记名卡及个人多用户卡，不允许使用备付金支付功能", ShadowToast.getTextOfLatestToast());
		Dialog overview = reserveFund(CARD);
		assertEquals(CARD, text(overview, R.id.card_card_no));
		assertEquals("个人单用户", text(overview, R.id.comp_type));
		assertEquals("300.00", text(overview, R.id.balance));
		assertTrue(overview.findViewById(R.id.btn_pay).isShown() && !overview.findViewById(R.id.btn_kaitong).isShown());
		tap(overview.findViewById(R.id.btn_back));
		tap(main.findViewById(R.id.bill_card));
		tap(dialogWith(R.id.chat_msg_menu).findViewById(R.id.chat_msg_menu));
		Dialog add = dialogWith(R.id.add_btn);
		type(add.findViewById(R.id.add_card), NEW_CARD);
		tap(add.findViewById(R.id.click_code));
		waitUntil(() -> server.lastSmsCode(PHONE) != null);
		type(add.findViewById(R.id.sms_check_no), server.lastSmsCode(PHONE));
		tap(add.findViewById(R.id.add_btn));
		waitUntil(() -> GasCardApi.bindCardNum == 3);
		Dialog closed = reserveFund(NEW_CARD);
		assertTrue(closed.findViewById(R.id.btn_kaitong).isShown() && !closed.findViewById(R.id.btn_pay).isShown());
		tap(closed.findViewById(R.id.btn_kaitong));
		Dialog open = dialogWith(R.id.btn_commit);
		tap(open.findViewById(R.id.click_btn));
		waitUntil(() -> text(open, R.id.lbl_info).contains("138****0001"));
		type(open.findViewById(R.id.sms_check), server.lastSmsCode(PHONE));
		type(open.findViewById(R.id.txt_pwd), "135790");
		type(open.findViewById(R.id.txt_pwd_2), "135790");
		tap(open.findViewById(R.id.btn_commit));
		assertEquals("开通成功!", text(dialogWith(R.id.alert_prompt), R.id.alert_prompt));
		assertFalse(closed.isShowing());
		tap(main.findViewById(R.id.line_beifujin));
		Dialog opened = dialogWith(R.id.line_opened);
		waitUntil(() -> opened.findViewById(R.id.btn_pay).isShown());
	}

	/** 7.4: the pay code is shown; once the pump has billed, the pay password pays and the receipt shows. */
	@Test
	public void payAtStation() {
		loggedIn(R.id.line_beifujin);
		tap(reserveFund(CARD).findViewById(R.id.btn_pay));
		Dialog pay = dialogWith(R.id.lbl_barvalue);
		waitUntil(() -> text(pay, R.id.lbl_barvalue).length() == 18);
		String code = text(pay, R.id.lbl_barvalue);
		assertTrue(((ImageView) pay.findViewById(R.id.img_bar)).getDrawable() != null);
		assertTrue(server.scanQRCode(code, "92#汽油", "30.00", 655));
		Dialog pwd = dialogWith(R.id.txt_pwd6);
		assertEquals("196.50", text(pwd, R.id.txt_money));
		int[] boxes = { R.id.txt_pwd1, R.id.txt_pwd2, R.id.txt_pwd3, R.id.txt_pwd4, R.id.txt_pwd5, R.id.txt_pwd6 };
		for (int i = 0; i < 6; i++)
			type(pwd.findViewById(boxes[i]), "246810".substring(i, i + 1));
		waitUntil(() -> server.markPaid(code));
		Dialog receipt = dialogWith(R.id.txt_card);
		assertEquals(CARD, text(receipt, R.id.txt_card));
		assertEquals("30.00", text(receipt, R.id.txt_number));
		assertEquals("196.50", text(receipt, R.id.txt_money));
		tap(receipt.findViewById(R.id.btn_back));
		waitUntil(() -> "103.50".equals(GasCardApi.currentCard.balance));
		tap(main.findViewById(R.id.line_beifujin));
		assertEquals("103.50", text(dialogWith(R.id.balance), R.id.balance));
	}

	/** 7.5: a mismatched confirmation is refused; the new pay password is set with the SMS code. */
	@Test
	public void setPayPassword() {
		loggedIn(R.id.line_beifujin);
		tap(reserveFund(CARD).findViewById(R.id.btn_updatepwd));
		Dialog d = dialogWith(R.id.btn_commit);
		type(d.findViewById(R.id.txt_pwd), "135790");
		type(d.findViewById(R.id.txt_pwd_2), "135791");
		tap(d.findViewById(R.id.btn_commit));
		assertEquals("支付密码与确认密码不一致，请重新输入!", text(dialogWith(R.id.alert_prompt), R.id.alert_prompt));
		tap(d.findViewById(R.id.click_btn));
		waitUntil(() -> text(d, R.id.lbl_info).contains("138****0001"));
		type(d.findViewById(R.id.txt_pwd_2), "135790");
		type(d.findViewById(R.id.sms_check), server.lastSmsCode(PHONE));
		tap(d.findViewById(R.id.btn_commit));
		waitUntil(() -> !d.isShowing());
		assertEquals("修改支付密码成功!", text(latest(), R.id.alert_prompt));
	}

	/** 7.6: the reserve-fund records of a date range are listed under the month tabs. */
	@Test
	public void reserveFundRecords() {
		loggedIn(R.id.line_beifujin);
		tap(reserveFund(CARD).findViewById(R.id.btn_query));
		Activity records = Robolectric.buildActivity(BeifujinQueryDialog.class, nextActivity()).setup().get();
		type(records.findViewById(R.id.dateFrom), daysAgo(30));
		tap(records.findViewById(R.id.search));
		waitUntil(() -> records.findViewById(R.id.txt_money) != null);
		assertEquals("200.00", ((TextView) records.findViewById(R.id.txt_money)).getText().toString());
		assertEquals("网上营业厅", ((TextView) records.findViewById(R.id.txt_address)).getText().toString());
	}
}
