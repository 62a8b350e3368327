/*
 * Drives the member centre, questionnaire, coupon, invoice and appointment screens against the
 * server replacement that the base class starts. Each test logs in with logInThrough, opens
 * dialogs by tapping, fills in fields, and waits with waitUntil while the app's threads answer.
 * Expected results are "|"-joined texts from textsOf or rows, so they depend on the order of the
 * views' texts as well as their values. open requires each tap to show a new latest dialog before
 * it returns, so the next step always reads the dialog that the tap just opened.
 */
package cn.com.belrilio.gasapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Areas 12 (campaigns, questionnaire, coupons) and 13 (invoices, appointments), from the main screen's entries. */
public class MarketTest extends AppTestBase {

	/** Taps the view and returns the dialog that it opens. */
	private static Dialog open(View v) {
		// The latest dialog is kept from before the tap so that a tap that opens nothing, or that
		// only leaves an earlier dialog on top, fails here with assertNotSame rather than later;
		// open does not wait, so the dialog must be shown by the click itself.
		Dialog before = latestDialog();
		tap(v);
		Dialog d = latestDialog();
		assertNotSame(before, d);
		return d;
	}

	/** Taps the row of the list that shows text (in any of its views). */
	private static void pick(Dialog d, int list, String text) {
		ListView lv = (ListView) d.findViewById(list);
		// Rows come from the adapter's getView, so rows that are not laid out are searched too;
		// the first row whose texts contain the text wins, so a short text can match a longer row.
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			if (textsOf(lv.getAdapter().getView(i, null, lv)).contains(text)) {
				lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
				return;
			}
		throw new AssertionError("no row " + text);
	}

	/** The card's invoice company information is shown, edited and saved. */
	@Test
	public void companyInfo() {
		// logInThrough taps the same entry on a logged-out screen to reach the login screen, so
		// the entry is tapped again on the screen the login returns.
		SHAActivity m = logInThrough(R.id.line_CompInfo);
		Dialog d = open(m.findViewById(R.id.line_CompInfo));
		// The company information arrives after the dialog shows, so the mailbox is waited for
		// before anything is read.
		waitUntil(() -> textsOf(d).contains("fleet@example.com|"));
		assertTrue(textsOf(d).contains("|1000111100000000001|") && textsOf(d).contains("北京市朝阳区示例大街8号|"));
		tap(d.findViewById(R.id.edit));
		type(d, R.id.mailbox, "fin@example.com");
		type(d, R.id.ZipCode, "100010");
		tap(d.findViewById(R.id.complete));
		// The toast is checked only after complete has closed the dialog, which happens once the
		// save returns.
		waitUntil(() -> !d.isShowing());
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		Dialog again = open(m.findViewById(R.id.line_CompInfo));
		// The reopened dialog shows the new mailbox and zip code beside the unchanged phone and
		// address, in that order.
		waitUntil(() -> textsOf(again).contains("|fin@example.com|010-80000000|100010|北京市朝阳区示例大街8号|"));
	}

	/** Campaigns filtered by province and status, listed, and one shown in detail. */
	@Test
	public void campaigns() {
		SHAActivity m = logInThrough(R.id.membercenter);
		tap(m.findViewById(R.id.membercenter));
		// The campaign entry is opened only once it is clickable, because open needs the tap to
		// show a dialog at once.
		waitUntil(() -> m.memberView.findViewById(R.id.MarketingCampaign).isClickable());
		Dialog q = open(m.memberView.findViewById(R.id.MarketingCampaign));
		// Only the status filter is set for the first query, so campaigns of more than one
		// business line come back and "周末加油" is filtered out.
		pick(open(q.findViewById(R.id.activity)), R.id.Interestlist, "进行中");
		Dialog all = open(q.findViewById(R.id.integralhistorybtn));
		waitUntil(() -> rows(all, R.id.xlistview).contains("便利店购物双倍积分"));
		String list = rows(all, R.id.xlistview);
		assertTrue(list, list.contains("活动名称：便利店购物双倍积分|营销活动业务线：\t非油品|") && list.contains("活动名称：手机充值送积分|营销活动业务线：\t油品销售|"));
		assertFalse(list, list.contains("周末加油"));
		tap(all.findViewById(R.id.back));
		// Choosing Beijing as well drops the convenience-store campaign from the second query.
		pick(open(q.findViewById(R.id.chooseprovince)), R.id.order_list, "北京");
		Dialog l = open(q.findViewById(R.id.integralhistorybtn));
		waitUntil(() -> rows(l, R.id.xlistview).contains("手机充值送积分"));
		list = rows(l, R.id.xlistview);
		assertFalse(list, list.contains("便利店购物双倍积分"));
		assertTrue(list, list.contains("执行结束日期：2030-12-31 |"));
		ListView lv = (ListView) l.findViewById(R.id.xlistview);
		// Only adapter items that are MarketActivity have their detail opened; items of any other
		// type are passed over.
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			if (lv.getAdapter().getItem(i) instanceof cn.com.belrilio.model.MarketActivity) {
				Dialog detail = open(lv.getAdapter().getView(i, null, lv).findViewById(R.id.xiangqing));
				assertTrue(textsOf(detail), textsOf(detail).contains("活动内容：手机客户端充值每笔送100积分|") && textsOf(detail).contains("省份：北京|"));
			}
	}

	/** The questions are answered page by page and submitted; the statistics then count the answers. */
	@Test
	public void questionnaire() {
		SHAActivity m = logInThrough(R.id.membercenter);
		QuestionnaireDialog q = (QuestionnaireDialog) open(m.memberView.findViewById(R.id.QuestionnaireInvestigation));
		// questionViews and viewPager are read only after the adapter exists, which marks the
		// questions as loaded.
		waitUntil(() -> q.adapter != null);
		View p1 = (View) q.questionViews.get(0), p2 = (View) q.questionViews.get(1);
		// Next with no answer only shows a toast; the page then stays at 0.
		tap(p1.findViewById(R.id.activity_prepare_test_nextLayout));
		assertEquals("请选择答案！", ShadowToast.getTextOfLatestToast());
		RadioGroup g = (RadioGroup) p1.findViewById(R.id.radioGroup1);
		g.check(g.getChildAt(0).getId());
		tap(p1.findViewById(R.id.activity_prepare_test_nextLayout));
		assertEquals(1, q.viewPager.getCurrentItem());
		ViewGroup options = (ViewGroup) p2.findViewById(R.id.activity_prepare_test_layout_a);
		((CheckBox) options.getChildAt(0)).setChecked(true);
		((CheckBox) options.getChildAt(2)).setChecked(true);
		// Next on the last page submits the answers, and the thanks toast follows the server's
		// reply.
		tap(p2.findViewById(R.id.activity_prepare_test_nextLayout));
		waitUntil(() -> "感谢您的参与！".equals(ShadowToast.getTextOfLatestToast()));
		QuestionnaireDialog again = (QuestionnaireDialog) open(m.memberView.findViewById(R.id.QuestionnaireInvestigation));
		// After a submission the questionnaire opens with its web view shown and the question
		// pager hidden.
		waitUntil(() -> again.webView.getVisibility() == View.VISIBLE && again.viewPager.getVisibility() == View.GONE);
		Dialog s = open(again.findViewById(R.id.StatisticalResults));
		waitUntil(() -> rows(s, R.id.xListView).length() > 0);
		String r = rows(s, R.id.xListView);
		// The statistics hold each answer's total as label|count, followed by the number of people
		// who answered.
		assertTrue(r, r.contains("满意|3人|一般|1人|") && r.contains("加油|4人|便利店|1人|洗车|2人|本题答题人数|4人|"));
	}

	/** Member e-coupons filtered by channel and status, listed with their details. */
	@Test
	public void coupons() {
		SHAActivity m = logInThrough(R.id.membercenter);
		Dialog q = open(m.memberView.findViewById(R.id.quang));
		// The channel and status pickers both use the Nationlist id in their own dialogs.
		pick(open(q.findViewById(R.id.activity)), R.id.Nationlist, "加油站");
		pick(open(q.findViewById(R.id.channel)), R.id.Nationlist, "未使用");
		tap(q.findViewById(R.id.QueryBtn));
		waitUntil(() -> latestDialog() instanceof QuangDetailDialog);
		String r = rows(latestDialog(), R.id.quanglist);
		assertTrue(r, r.contains("电子券编号：EC0001|电子券名称：满300减15加油券|") && r.contains("满抵券类型：满抵|"));
		// The unused-status filter keeps EC0002 out of the result.
		assertFalse(r, r.contains("EC0002"));
	}

	/** The e-coupons of a bound card picked from the list, and of an unknown card number. */
	@Test
	public void couponsByCard() {
		SHAActivity m = logInThrough(R.id.Electronic_coupon_query);
		CouponQueryDialog d = (CouponQueryDialog) open(m.findViewById(R.id.Electronic_coupon_query));
		// The card field is cleared first, so the card number read back afterwards can only come
		// from the row tapped in the list.
		type(d, R.id.input_card_number, "");
		tap(d.findViewById(R.id.text_switch));
		waitUntil(() -> d.goodsContainer != null);
		// goodsContainer is filled only after text_switch's request returns, so its first row is
		// tapped after the wait.
		tap(d.goodsContainer.getChildAt(0));
		assertEquals("1000111100000000001", d.cardNumberInput.getText().toString());
		tap(d.findViewById(R.id.select_btn));
		waitUntil(() -> latestDialog() instanceof CouponDetailsDialog);
		String t = textsOf(latestDialog());
		assertTrue(t, t.contains("1|加油满500元可用，限92#汽油|10元|") && t.contains("2|洗车券，北京地区可用|20元|2030-12-31|"));
		type(d, R.id.input_card_number, "1000111199999999");
		tap(d.findViewById(R.id.select_btn));
		// An unknown card number puts its message in the query dialog itself instead of opening a
		// details dialog.
		waitUntil(() -> textsOf(d).contains("卡号不存在"));
	}

	/** The electronic invoice form opens with its fields and its back button closes it. */
	@Test
	public void electronicInvoice() {
		SHAActivity m = logInThrough(R.id.IssueElectronicInvoices);
		Dialog d = open(m.findViewById(R.id.IssueElectronicInvoices));
		assertTrue(d instanceof ElectronicInvoiceDialog);
		type(d, R.id.ZipCode, "100010");
		type(d, R.id.phone, "13800000001");
		tap(d.findViewById(R.id.back));
		// Back closes the form at once, without waiting for the app's threads.
		assertFalse(d.isShowing());
	}

	/** The invoiced and invoiceable amounts of a picked main card over a date range. */
	@Test
	public void myInvoices() {
		SHAActivity m = logInThrough(R.id.MyInvoice);
		Dialog d = open(m.findViewById(R.id.MyInvoice));
		Dialog p = open(d.findViewById(R.id.chooseprovince));
		// This picker lists the user's main cards, which load after it opens.
		waitUntil(() -> rows(p, R.id.listView1).contains("1000111100000000001"));
		pick(p, R.id.listView1, "1000111100000000001");
		// The range runs from 30 days ago to today and is set through each row's date picker.
		date(d.findViewById(R.id.start_time), -30);
		date(d.findViewById(R.id.end_time), 0);
		tap(d.findViewById(R.id.integralhistorybtn));
		waitUntil(() -> textsOf(d).contains("本期可开金额"));
		assertTrue(textsOf(d), textsOf(d).contains("本期可开金额：275.60元|本期已开金额：2000.00元|"));
	}

	/** A card appointment is booked for a later day and a place; holders are added, edited and removed; the appointment query then lists it. */
	@Test
	public void appointment() {
		SHAActivity m = logInThrough(R.id.line_CompInfo);
		// The appointment listener is run directly, with no view, instead of through an entry on
		// the screen.
		new AppointmentDialogListener(m).onClick(null);
		AppointmentDialog a = (AppointmentDialog) latestDialog();
		// Today is refused with a toast, so the day is then set three days ahead.
		date(a.timeButton, 0);
		assertEquals("时间必须大于今天！", ShadowToast.getTextOfLatestToast());
		date(a.timeButton, 3);
		// LocalDate.toString gives yyyy-MM-dd, the same form the booking and query screens show.
		String day = LocalDate.now().plusDays(3).toString();
		type(a, R.id.ID, "AP001");
		tap(a.findViewById(R.id.Provincialintegration));
		waitUntil(() -> a.areaPopup.isShowing());
		// The area popup is confirmed without changing its selection, which fills in the default
		// address.
		tap(a.areaPopup.getContentView().findViewById(R.id.btn_confirm));
		assertEquals("北京市北京市东城区", text(a, R.id.Contactaddress));
		tap(a.findViewById(R.id.nextbtn));
		waitUntil(() -> latestDialog() instanceof BookingCardDialog);
		BookingCardDialog b = (BookingCardDialog) latestDialog();
		assertTrue(textsOf(b), textsOf(b).contains("|0|" + day + "|2030-12-31|") && textsOf(b).contains("|AP001|"));
		holder(b, "110101199202023456", "13900000002");
		holder(b, "110101199303034567", "13900000003");
		assertTrue(textsOf(b.cardContainer), textsOf(b.cardContainer).contains("110101199303034567|"));
		tap(b.cardContainer.getChildAt(0).findViewById(R.id.reset));
		// Reset on the first holder keeps two rows and reports 修改成功.
		waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()) && b.cardContainer.getChildCount() == 2);
		tap(b.cardContainer.getChildAt(1).findViewById(R.id.detele));
		waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && b.cardContainer.getChildCount() == 1);
		// One holder row is left, and the empty text between the ID number and the phone is part
		// of the expected string.
		assertEquals("李四|01|110101199202023456||13900000002|删除|重置|", textsOf(b.cardContainer));
		tap(b.findViewById(R.id.Tomakeanappointment));
		waitUntil(() -> !b.isShowing());
		// The toast quotes the booking dialog's orderNumber, so the number is read from the dialog
		// after it closes.
		assertEquals("您单号为" + b.orderNumber + "的订单已经预约成功，请于指定日期前往中国石化加油卡网店办理，谢谢！", ShadowToast.getTextOfLatestToast());
		Dialog l = orderQuery(m);
		waitUntil(() -> rows(l, R.id.xListView).contains("|AP001|" + day + "|"));
	}

	/** Adds a holder through the booking dialog's add-details form and waits until the list shows it. */
	private static void holder(BookingCardDialog b, String idNo, String phone) {
		// The row count is taken before the form opens, so the wait ends when exactly one row has
		// been added.
		int rows = b.cardContainer.getChildCount();
		tap(b.findViewById(R.id.addmixi));
		type(b.dialog, R.id.name, "李四");
		type(b.dialog, R.id.id_cart, idNo);
		type(b.dialog, R.id.phone_no, phone);
		Spinner types = (Spinner) b.dialog.findViewById(R.id.identifyTypeMap);
		types.setSelection(b.idTypeNames.indexOf("身份证"));
		((RadioButton) ((ViewGroup) b.dialog.findViewById(R.id.radioGroup1)).getChildAt(1)).setChecked(true);
		// Idling the looper lets the spinner and radio changes take effect before complete reads
		// the form.
		shadowOf(Looper.getMainLooper()).idle();
		tap(b.dialog.findViewById(R.id.complete));
		waitUntil(() -> b.cardContainer.getChildCount() == rows + 1);
	}

	/** The appointment orders made in the last 30 days (the query's end date is today at the latest). */
	private static Dialog orderQuery(SHAActivity m) {
		Dialog d = open(m.findViewById(R.id.ReservationOrderInquiry));
		date(d.findViewById(R.id.start_time), -30);
		date(d.findViewById(R.id.end_time), 0);
		// Confire opens the order list dialog that the caller waits on for rows.
		return open(d.findViewById(R.id.Confire));
	}

	/** The appointment orders made within a date range. */
	@Test
	public void reservations() {
		Dialog l = orderQuery(logInThrough(R.id.line_CompInfo));
		waitUntil(() -> rows(l, R.id.xListView).contains("AP001"));
		// The expected order is dated 7 days ago, inside the 30-day range that orderQuery sets.
		assertTrue(rows(l, R.id.xListView).contains("|11|1|AP001|" + LocalDate.now().minusDays(7) + "|2030-12-31|"));
	}
}
