package cn.com.belrilio.gasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Area 3: fuel cards, binding and card information. */
public class CardsTest extends AppTestBase {
	static final String NEW_CARD = "1000111100000000009";

	/** The bound cards are listed; a card is added with its SMS code, then unbound by a long press. */
	@Test
	public void manageBoundCards() throws Exception {
		SHAActivity main = login();
		main.findViewById(R.id.bill_card).performClick();
		Dialog manage = latestDialog();
		ViewGroup list = manage.findViewById(R.id.card_list);
		waitUntil(() -> list.getChildCount() == 2);
		assertEquals("默认卡", text(row(list, "1000111100000000001"), R.id.card_name));
		manage.findViewById(R.id.chat_msg_menu).performClick();
		Dialog add = latestDialog();
		add.findViewById(R.id.click_code).performClick();
		assertEquals("请输入加油卡卡号", ShadowToast.getTextOfLatestToast());
		type(add, R.id.add_card, NEW_CARD);
		add.findViewById(R.id.click_code).performClick();
		waitUntil(() -> server.lastSmsCode("13800000001") != null);
		type(add, R.id.sms_check_no, server.lastSmsCode("13800000001"));
		forgetLastTap();
		add.findViewById(R.id.add_btn).performClick();
		waitUntil(() -> "添加卡成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(3, list.getChildCount());
		row(list, NEW_CARD).performLongClick();
		latestDialog().findViewById(R.id.delete_card).performClick();
		waitUntil(() -> "解绑加油卡成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(2, list.getChildCount());
	}

	/** The card tab's card line opens the current card's details, with its province and open days. */
	@Test
	public void currentCardDetails() {
		SHAActivity main = login();
		main.findViewById(R.id.login_msg).performClick();
		Dialog d = latestDialog();
		assertEquals("1000111100000000001(北京)", text(d, R.id.card_card_no));
		assertEquals(ChronoUnit.DAYS.between(LocalDate.of(2015, 3, 1), LocalDate.now()) + "天", text(d, R.id.open_day));
		assertEquals("*三", text(d, R.id.person_name));
		assertEquals("12500.00", text(d, R.id.balance));
	}

	/** A card's home province is read from its number, without a request. */
	@Test
	public void cardHomeProvince() {
		SHAActivity main = Robolectric.buildActivity(SHAActivity.class).setup().get();
		main.findViewById(R.id.attribution).performClick();
		Dialog d = latestDialog();
		type(d, R.id.add_card, "1000114400000001234");
		d.findViewById(R.id.search).performClick();
		assertEquals("尾号为1234的加油卡归属地：广东", text(latestDialog(), R.id.alert_prompt));
	}

	/** Main cards are listed; a main card shows its sub-cards, which the number filter narrows. */
	@Test
	public void mainAndSubCards() {
		SHAActivity main = login();
		main.findViewById(R.id.card_info_layout).performClick();
		ViewGroup mains = latestDialog().findViewById(R.id.card_list);
		waitUntil(() -> mains.getChildCount() == 1);
		row(mains, "1000111100000000001").performClick();
		Dialog subs = latestDialog();
		ViewGroup list = subs.findViewById(R.id.card_list);
		waitUntil(() -> "全部".equals(text(subs, R.id.statustext)));
		assertEquals("正常", text(row(list, "1000111100000000003"), R.id.card_state));
		assertEquals(2, list.getChildCount());
		type(subs, R.id.card_number, "0003");
		subs.findViewById(R.id.query).performClick();
		assertEquals(1, list.getChildCount());
	}

	/**
	 * Cards of the chosen issuing province are grouped by phone; the ticked ones are bound with that phone's SMS
	 * code, and a card ticked and unticked again is not.
	 */
	@Test
	public void batchBindCards() throws Exception {
		SHAActivity main = login();
		main.findViewById(R.id.Batchbinding).performClick();
		Dialog issuer = latestDialog();
		waitUntil(() -> "110101199001011234".equals(text(issuer, R.id.CertificateNo)));
		issuer.findViewById(R.id.IssuingProvince).performClick();
		ListView provinces = latestDialog().findViewById(R.id.money_List);
		shadowOf(provinces).performItemClick(options(provinces).indexOf("北京"));
		issuer.findViewById(R.id.integralhistorybtn).performClick();
		waitUntil(() -> latestDialog() instanceof BatchBindingDialog);
		ExpandableListView groups = latestDialog().findViewById(R.id.exListView);
		View group = tick(groups, "1000111100000000002");
		tick(groups, "1000111100000000003");
		tick(groups, "1000111100000000003");
		assertEquals("13800000001", text(group, R.id.phonenumber));
		group.findViewById(R.id.BatchBinding).performClick();
		waitUntil(() -> latestDialog().findViewById(R.id.positive) != null);
		Dialog verify = latestDialog();
		type(verify, R.id.sms_check_no, server.lastSmsCode("13800000001"));
		verify.findViewById(R.id.positive).performClick();
		waitUntil(() -> "批量绑定成功!".equals(ShadowToast.getTextOfLatestToast()));
		forgetLastTap();
		main.findViewById(R.id.bill_card).performClick();
		ViewGroup bound = latestDialog().findViewById(R.id.card_list);
		waitUntil(() -> bound.getChildCount() >= 3);
		assertEquals(3, bound.getChildCount());
		row(bound, "1000111100000000002");
	}

	/** A bound card is picked, its phone gets a code, and the card is reported lost; a code asked before the card's phone has loaded fails, and the button is usable again. */
	@Test
	public void selfServiceLossReport() throws Exception {
		SHAActivity main = login();
		main.findViewById(R.id.SelfReportCard).performClick();
		Dialog pick = latestDialog();
		pick.findViewById(R.id.Provincialintegration).performClick();
		ListView cards = latestDialog().findViewById(R.id.listView1);
		waitUntil(() -> cards.getAdapter() != null);
		shadowOf(cards).performItemClick(options(cards).indexOf("1000111100000000004"));
		pick.findViewById(R.id.Immediatelyopen).performClick();
		Dialog detail = latestDialog();
		View send = detail.findViewById(R.id.get_verification_code);
		send.performClick();
		Thread.sleep(300);
		waitUntil(send::isClickable);
		waitUntil(() -> "13800000001".equals(text(detail, R.id.phones)));
		assertEquals("03", text(detail, R.id.comp_type));
		send.performClick();
		waitUntil(() -> server.lastSmsCode("13800000001") != null);
		type(detail, R.id.versioncode, server.lastSmsCode("13800000001"));
		detail.findViewById(R.id.Immediatelyopen).performClick();
		waitUntil(() -> "挂失成功".equals(ShadowToast.getTextOfLatestToast()));
	}

	/** "Change card number" picks another bound card as the current one, and the card tab shows it. */
	@Test
	public void changeCurrentCard() throws Exception {
		SHAActivity main = login();
		main.findViewById(R.id.update_cardno).performClick();
		waitUntil(() -> latestDialog() != null && latestDialog().isShowing());
		ViewGroup list = latestDialog().findViewById(R.id.recharge_goods_line);
		row(list, "1000111100000000004").performClick();
		TextView cardNo = main.findViewById(R.id.card_card_no);
		waitUntil(() -> cardNo.getText().toString().startsWith("1000111100000000004("));
	}

	/** Logs in as zhangsan01 on a login screen opened directly and returns the main screen it opens. */
	private SHAActivity login() {
		logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "zhangsan01", "Abc123456");
		return setUpNextStarted(SHAActivity.class);
	}

	/** the row of a card list whose card_no (or only text) is the card number */
	private static View row(ViewGroup list, String cardNo) {
		for (int i = 0; i < list.getChildCount(); i++) {
			View r = list.getChildAt(i);
			TextView no = r.findViewById(R.id.card_no);
			if (no == null)
				no = r.findViewById(R.id.recharge_goods_text);
			if (no.getText().toString().equals(cardNo))
				return r;
		}
		throw new AssertionError("no row " + cardNo);
	}

	/** lays the batch list out, taps the card's tick box and returns the group row */
	private static View tick(ExpandableListView l, String cardNo) {
		l.measure(0, 0);
		l.layout(0, 0, 480, 2000);
		for (int i = 0; i < l.getChildCount(); i++) {
			TextView no = l.getChildAt(i).findViewById(R.id.bill_detail_card_no);
			if (no != null && no.getText().toString().equals(cardNo))
				l.getChildAt(i).findViewById(R.id.cb_check).performClick();
		}
		return l.getChildAt(0);
	}

	private static List<Object> options(ListView l) {
		List<Object> o = new ArrayList<Object>();
		for (int i = 0; i < l.getAdapter().getCount(); i++)
			o.add(l.getAdapter().getItem(i));
		return o;
	}
}
