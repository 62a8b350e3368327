package cn.com.belrilio.gasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.com.belrilio.gascard.GasCardApi;

/** Area 7: allocation from a main card to its sub cards, and the reserve fund (备付金). */
public class AllocationTest extends AppTestBase {
	static final String PHONE = "13800000001", CARD = "1000111100000000004", NEW_CARD = "1000111100000000009";
	private SHAActivity main;

	/** Makes a bound card current through the card tab's card switch, then opens its reserve fund overview. */
	private Dialog reserveFund(String cardNo) {
		tap(main.findViewById(R.id.update_cardno));
		ViewGroup rows = dialogWith(R.id.recharge_goods_line).findViewById(R.id.recharge_goods_line);
		for (int i = 0; i < rows.getChildCount(); i++)
			if (text(rows.getChildAt(i), R.id.recharge_goods_text).equals(cardNo))
				tap(rows.getChildAt(i));
		waitUntil(() -> text(main, R.id.card_card_no).startsWith(cardNo + "("));
		tap(main.findViewById(R.id.line_beifujin));
		Dialog d = dialogWith(R.id.line_opened);
		waitUntil(() -> d.findViewById(R.id.line_opened).isShown() || d.findViewById(R.id.line_open).isShown());
		return d;
	}

	/** Logs in through the allocation entry and opens the sub-card list. */
	private Dialog allocationList() {
		main = logInThrough(R.id.allocation2);
		return split();
	}

	/** Opens the allocation entry, waits for the main card and goes on to the sub-card list. */
	private Dialog split() {
		tap(main.findViewById(R.id.allocation2));
		Dialog first = dialogWith(R.id.card_card_no);
		waitUntil(() -> text(first, R.id.card_card_no).equals("1000111100000000001"));
		tap(first.findViewById(R.id.allocation_next));
		return dialogWith(R.id.degnejisuan);
	}

	/** Picks both sub cards of the main card into the split list and returns its rows. */
	private static ViewGroup pickSubCards(Dialog split) {
		tap(split.findViewById(R.id.search_right));
		tap(dialogWith(R.id.xuanze_card).findViewById(R.id.xuanze_card));
		Dialog pick = dialogWith(R.id.allocation_ok);
		ViewGroup subs = pick.findViewById(R.id.card_list);
		waitUntil(() -> subs.getChildCount() == 2);
		for (int i = 0; i < 2; i++)
			tap(((ViewGroup) subs.getChildAt(i)).getChildAt(3));
		tap(pick.findViewById(R.id.allocation_ok));
		return split.findViewById(R.id.card_list);
	}

	/** Sends the split with the SMS code and returns the outcome the app shows. */
	private String allocate(Dialog split) {
		tap(split.findViewById(R.id.next_btn));
		Dialog sms = dialogWith(R.id.sms_check_no);
		tap(sms.findViewById(R.id.click_code));
		waitUntil(() -> text(sms, R.id.yzmPhone).contains("138****0001"));
		type(sms, R.id.sms_check_no, server.lastSmsCode(PHONE));
		tap(sms.findViewById(R.id.positive));
		return alertText();
	}

	/**
	 * Sub cards are picked, an amount over the balance is refused, an equal split goes out with the SMS code; the
	 * sub cards then hold their shares as 备付金余额, and a negative amount takes money back from one.
	 */
	@Test
	public void allocateToSubCards() {
		Dialog split = allocationList();
		assertEquals("12500.00", text(split, R.id.balance1));
		ViewGroup rows = pickSubCards(split);
		assertEquals("1000111100000000002", text(rows.getChildAt(0), R.id.card_no1));
		type(rows.getChildAt(0), R.id.money, "20000");
		tap(split.findViewById(R.id.next_btn));
		assertEquals("分配金额不能大于可分配金额", ShadowToast.getTextOfLatestToast());
		tap(split.findViewById(R.id.degnejisuan));
		Dialog equal = dialogWith(R.id.fenpjine);
		type(equal, R.id.fenpjine, "100");
		type(equal, R.id.fenpjifen, "10");
		tap(equal.findViewById(R.id.positive));
		assertEquals("50.00", text(rows.getChildAt(1), R.id.money));
		String result = allocate(split);
		assertTrue(result, result.contains("预分配成功。成功分配金额：100.00元、成功分配积分：10.00、成功分配卡张数：2张"));
		assertEquals("12400.00", text(main, R.id.balance));
		tap(latestDialog().findViewById(R.id.know));
		split = split();
		rows = pickSubCards(split);
		assertEquals("50.00", text(rows.getChildAt(1), R.id.pre_balance));
		type(rows.getChildAt(1), R.id.money, "-50");
		result = allocate(split);
		assertTrue(result, result.contains("预分配成功。成功分配金额：-50.00元"));
		assertEquals("12450.00", text(main, R.id.balance));
	}

	/** An equal split with the amount left empty puts 0 on the sub cards, not the share of the split before. */
	@Test
	public void equalSplitWithoutAmount() {
		Dialog split = allocationList();
		ViewGroup rows = pickSubCards(split);
		for (String amount : new String[] { "100", "" }) {
			tap(split.findViewById(R.id.degnejisuan));
			Dialog equal = dialogWith(R.id.fenpjine);
			type(equal, R.id.fenpjine, amount);
			type(equal, R.id.fenpjifen, "10");
			tap(equal.findViewById(R.id.positive));
		}
		assertEquals("0.00", text(split, R.id.allocation_money_now));
		assertEquals("0", text(rows.getChildAt(1), R.id.money));
	}

	/** A card of another company is refused as a sub card; a free card of the same company is added. */
	@Test
	public void addSubCard() {
		Dialog split = allocationList();
		tap(split.findViewById(R.id.search_right));
		tap(dialogWith(R.id.chazhao_card).findViewById(R.id.chazhao_card));
		Dialog add = dialogWith(R.id.card_no);
		type(add, R.id.card_no, CARD);
		tap(add.findViewById(R.id.positive));
		waitUntil(() -> "副卡须与主卡属于同一单位".equals(ShadowToast.getTextOfLatestToast()));
		tap(split.findViewById(R.id.search_right));
		tap(dialogWith(R.id.chazhao_card).findViewById(R.id.chazhao_card));
		add = dialogWith(R.id.card_no);
		type(add, R.id.card_no, "1000111100000000018");
		tap(add.findViewById(R.id.positive));
		ViewGroup rows = split.findViewById(R.id.card_list);
		waitUntil(() -> rows.getChildCount() == 1);
		assertEquals("1000111100000000018", text(rows.getChildAt(0), R.id.card_no1));
		assertEquals("孙八", text(rows.getChildAt(0), R.id.person_name));
	}

	/** The main card's allocation orders are listed for a date range; an order shows its sub-card rows. */
	@Test
	public void allocationOrders() {
		main = logInThrough(R.id.yfp_search2);
		tap(main.findViewById(R.id.yfp_search2));
		Activity orders = setUpNextStarted(GcardAllocationOrderActivity.class);
		type(orders, R.id.dateFrom, daysAgo(30));
		tap(orders.findViewById(R.id.search));
		ViewGroup list = orders.findViewById(R.id.card_list);
		waitUntil(() -> list.getChildCount() == 1);
		View row = list.getChildAt(0);
		assertEquals("10000001", text(row, R.id.distributeId));
		assertEquals("500.00", text(row, R.id.cardMoney));
		assertEquals("成功", text(row, R.id.distributestatus));
		tap(row.findViewById(R.id.chakan));
		Dialog detail = dialogWith(R.id.no_data_card);
		ViewGroup subs = detail.findViewById(R.id.card_list);
		waitUntil(() -> subs.getChildCount() == 1);
		assertEquals("1号车", text(subs.getChildAt(0), R.id.anotherName));
		assertEquals("成功", text(subs.getChildAt(0), R.id.distributestatus));
	}

	/**
	 * A company card is refused; the personal card shows its open reserve fund; a newly bound personal card
	 * is opened with a pay password and the SMS code.
	 */
	@Test
	public void reserveFundOverviewAndOpening() {
		main = logInThrough(R.id.line_beifujin);
		tap(main.findViewById(R.id.line_beifujin));
		assertEquals("单位卡、不记名卡及个人多用户卡，不允许使用备付金支付功能", ShadowToast.getTextOfLatestToast());
		Dialog overview = reserveFund(CARD);
		assertEquals(CARD, text(overview, R.id.card_card_no));
		assertEquals("个人单用户", text(overview, R.id.comp_type));
		assertEquals("300.00", text(overview, R.id.balance));
		assertEquals("300.00", text(main, R.id.balance));
		assertTrue(overview.findViewById(R.id.btn_pay).isShown() && !overview.findViewById(R.id.btn_kaitong).isShown());
		tap(overview.findViewById(R.id.btn_back));
		tap(main.findViewById(R.id.bill_card));
		tap(dialogWith(R.id.chat_msg_menu).findViewById(R.id.chat_msg_menu));
		Dialog add = dialogWith(R.id.add_btn);
		type(add, R.id.add_card, NEW_CARD);
		tap(add.findViewById(R.id.click_code));
		waitUntil(() -> server.lastSmsCode(PHONE) != null);
		type(add, R.id.sms_check_no, server.lastSmsCode(PHONE));
		tap(add.findViewById(R.id.add_btn));
		waitUntil(() -> GasCardApi.bindCardNum == 3);
		Dialog closed = reserveFund(NEW_CARD);
		assertTrue(closed.findViewById(R.id.btn_kaitong).isShown() && !closed.findViewById(R.id.btn_pay).isShown());
		tap(closed.findViewById(R.id.btn_kaitong));
		Dialog open = dialogWith(R.id.btn_commit);
		tap(open.findViewById(R.id.click_btn));
		waitUntil(() -> text(open, R.id.lbl_info).contains("138****0001"));
		type(open, R.id.sms_check, server.lastSmsCode(PHONE));
		type(open, R.id.txt_pwd, "135790");
		type(open, R.id.txt_pwd_2, "135790");
		tap(open.findViewById(R.id.btn_commit));
		assertEquals("开通成功!", alertText());
		assertFalse(closed.isShowing());
		tap(main.findViewById(R.id.line_beifujin));
		Dialog opened = dialogWith(R.id.line_opened);
		waitUntil(() -> opened.findViewById(R.id.btn_pay).isShown());
	}

	/**
	 * The pay code is shown; once the pump has billed, the pay password pays and the receipt shows; the payment is
	 * then among the reserve-fund records.
	 */
	@Test
	public void payAtStation() {
		main = logInThrough(R.id.line_beifujin);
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
			type(pwd, boxes[i], "246810".substring(i, i + 1));
		waitUntil(() -> server.markPaid(code));
		Dialog receipt = dialogWith(R.id.txt_card);
		assertEquals(CARD, text(receipt, R.id.txt_card));
		assertEquals("30.00", text(receipt, R.id.txt_number));
		assertEquals("196.50", text(receipt, R.id.txt_money));
		tap(receipt.findViewById(R.id.btn_back));
		waitUntil(() -> "103.50".equals(GasCardApi.currentCard.balance));
		tap(main.findViewById(R.id.line_beifujin));
		Dialog overview = dialogWith(R.id.balance);
		assertEquals("103.50", text(overview, R.id.balance));
		tap(overview.findViewById(R.id.btn_query));
		Activity records = setUpNextStarted(BeifujinQueryDialog.class);
		tap(records.findViewById(R.id.search));
		waitUntil(() -> records.findViewById(R.id.txt_money) != null);
		assertEquals("-196.50", text(records, R.id.txt_money));
	}

	/** A mismatched confirmation is refused; the new pay password is set with the SMS code. */
	@Test
	public void setPayPassword() {
		main = logInThrough(R.id.line_beifujin);
		tap(reserveFund(CARD).findViewById(R.id.btn_updatepwd));
		Dialog d = dialogWith(R.id.btn_commit);
		type(d, R.id.txt_pwd, "135790");
		type(d, R.id.txt_pwd_2, "135791");
		tap(d.findViewById(R.id.btn_commit));
		assertEquals("支付密码与确认密码不一致，请重新输入!", alertText());
		tap(d.findViewById(R.id.click_btn));
		waitUntil(() -> text(d, R.id.lbl_info).contains("138****0001"));
		type(d, R.id.txt_pwd_2, "135790");
		type(d, R.id.sms_check, server.lastSmsCode(PHONE));
		tap(d.findViewById(R.id.btn_commit));
		waitUntil(() -> !d.isShowing());
		assertEquals("修改支付密码成功!", text(latestDialog(), R.id.alert_prompt));
	}

	/**
	 * The reserve-fund records of a date range are listed under the month tabs; after a login made for picking a
	 * card (message 78; the screen has no login form of its own, so its remember box is given here), the member's cards are listed.
	 */
	@Test
	public void reserveFundRecords() {
		main = logInThrough(R.id.line_beifujin);
		tap(reserveFund(CARD).findViewById(R.id.btn_query));
		Activity records = setUpNextStarted(BeifujinQueryDialog.class);
		type(records, R.id.dateFrom, daysAgo(30));
		tap(records.findViewById(R.id.search));
		waitUntil(() -> records.findViewById(R.id.txt_money) != null);
		assertEquals("200.00", text(records, R.id.txt_money));
		assertEquals("网上营业厅", text(records, R.id.txt_address));
		((BeifujinQueryDialog) records).rememberCheckBox = new CheckBox(records);
		forgetLastTap();
		((BeifujinQueryDialog) records).handler2.sendEmptyMessage(78);
		assertTrue(textsOf(dialogWith(R.id.recharge_goods_line)).contains(CARD));
	}
}
