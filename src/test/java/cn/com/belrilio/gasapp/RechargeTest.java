package cn.com.belrilio.gasapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.com.belrilio.gasapp.wxapi.WXPayEntryActivity;
import cn.mining.app.zxing.decoding.CaptureActivityHandler;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

public class RechargeTest extends AppTestBase {
	/** a seed card bound to nobody, with its own reserved phone: recharging it needs that phone's SMS code */
	static final String CARD = "1000111100000000020", PHONE = "13700000007";
	/** today as the recharge messages show an order's time */
	static final String TODAY = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());

	/** Taps the entry while logged out, logs in through LoginActivity, and taps the entry on the new main screen. */
	private SHAActivity loggedIn(int entry) {
		SHAActivity main = logInThrough(entry);
		main.findViewById(entry).performClick();
		return main;
	}

	/** The prepaid-card purchase, started directly after the main screen (nothing opens it), once its limits and face values have loaded. */
	private Purchase_Prepaid_Card_Activity prepaidPurchase() {
		Robolectric.buildActivity(SHAActivity.class).setup();
		Purchase_Prepaid_Card_Activity buy = Robolectric.buildActivity(Purchase_Prepaid_Card_Activity.class).setup().get();
		waitUntil(() -> buy.limitInfo != null && buy.moneyValues != null);
		return buy;
	}

	/** UnionPay recharge up to the confirm screen: card typed (its confirm, phone and SMS rows then show), amount, bank card, SMS code. */
	private RechargeConfirmActivity unionpayConfirm() {
		loggedIn(R.id.recharge_unionpay);
		RechargeUnionpayActivity a = setUpNextStarted(RechargeUnionpayActivity.class);
		EditText card = a.findViewById(R.id.card_no);
		card.requestFocus();
		card.setText(CARD);
		a.findViewById(R.id.money).requestFocus();
		type(a, R.id.card_no_sure, CARD);
		type(a, R.id.card_no_phone, PHONE);
		a.findViewById(R.id.click_btn).performClick();
		waitUntil(() -> server.lastSmsCode(PHONE) != null);
		type(a, R.id.money, "500");
		type(a, R.id.bank_card_no, "6222020200001234567");
		type(a, R.id.sms_check_no, server.lastSmsCode(PHONE));
		a.findViewById(R.id.nextbtn).performClick();
		RechargeConfirmActivity c = setUpNextStarted(RechargeConfirmActivity.class);
		assertEquals(CARD, text(c, R.id.cardNo));
		assertEquals("500.00(元)", text(c, R.id.recharge_money));
		assertEquals(PHONE, text(c, R.id.phone_no));
		c.findViewById(R.id.order_ok).performClick();
		latestDialog().findViewById(R.id.positive).performClick();
		return c;
	}

	/** The order is made and UnionPay launched; the stand-in answers cancelled. */
	@Test
	public void unionpayRechargeCancelled() {
		unionpayConfirm();
		assertEquals("用户取消了支付", alertText());
	}

	/** UnionPay recharge paid: the test sets the stand-in to paid and marks the order paid; the order query then tells of the recharge. */
	@Test
	public void unionpayRechargePaid() {
		UPPayAssistEx.setNextResult("success");
		RechargeConfirmActivity c = unionpayConfirm();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		long end = System.currentTimeMillis() + 15000;
		while (c.orderInfo == null && System.currentTimeMillis() < end) {
			if (looper.isIdle())
				SystemClock.sleep(20);
			else
				looper.runOneTask();
		}
		assertTrue(server.markPaid(c.orderInfo.orderNo));
		String msg = alertText();
		assertTrue(msg, msg.startsWith("充值提醒，您尾号为0020的加油卡于" + TODAY) && msg.contains("充值成功，金额500元，订单号：" + c.orderInfo.orderNo));
		assertEquals("Y", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getStringExtra("Y"));
	}

	/** UnionPay recharge after a second login on the login screen, as a member with no card: the first member's cards are gone, so binding one is asked for. */
	@Test
	public void unionpayAfterAnotherLogin() {
		logInThrough(R.id.login_button);
		logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "lisi2016", "Lisi2016pw");
		setUpNextStarted(SHAActivity.class).findViewById(R.id.recharge_unionpay).performClick();
		assertEquals("请绑定加油卡", ShadowToast.getTextOfLatestToast());
	}

	/** WeChat recharge, with the mismatched confirm card first: WeChat pay request, the test pays it, and the result screen queries the order. */
	@Test
	public void weixinRecharge() {
		Robolectric.buildActivity(SHAActivity.class).setup().get().findViewById(R.id.recharge_weixin).performClick();
		RechargeweixinActivity a = setUpNextStarted(RechargeweixinActivity.class);
		type(a, R.id.card_no, CARD);
		type(a, R.id.card_no_sure, "1000111100000000001");
		type(a, R.id.card_no_phone, PHONE);
		type(a, R.id.money, "200");
		a.findViewById(R.id.nextbtn).performClick();
		assertEquals("两次输入的卡号不一致", ShadowToast.getTextOfLatestToast());
		type(a, R.id.card_no_sure, CARD);
		a.findViewById(R.id.click_btn).performClick();
		waitUntil(() -> server.lastSmsCode(PHONE) != null);
		type(a, R.id.sms_check_no, server.lastSmsCode(PHONE));
		a.findViewById(R.id.nextbtn).performClick();
		WXPayActivity p = setUpNextStarted(WXPayActivity.class);
		assertEquals("200.00(元)", text(p, R.id.recharge_money));
		WXAPIFactory.setNextResult(0);
		p.findViewById(R.id.order_ok).performClick();
		Intent entry = waitForNextStarted();
		assertTrue(server.markPaid(entry.getStringExtra("order")));
		setUpActivity(WXPayEntryActivity.class, entry);
		String msg = alertText();
		assertTrue(msg, msg.matches("尊敬的用户，您于" + TODAY + ".+为加油卡" + CARD + "充值200.00元成功，谢谢您的使用。"));
	}

	/** Prepaid-card password scanned from a QR code; the card is recharged and the main screen's balance refreshed. */
	@Test
	public void prepaidCardRecharge() throws Exception {
		SHAActivity main = loggedIn(R.id.chongzhika);
		RechargeCardActivity a = setUpNextStarted(RechargeCardActivity.class);
		EditText card = a.findViewById(R.id.guagua_card_no);
		card.requestFocus();
		card.setText(CARD);
		a.findViewById(R.id.guagua_card_no_sure).requestFocus();
		assertEquals(View.VISIBLE, a.findViewById(R.id.guagua_phone_relative).getVisibility());
		type(a, R.id.guagua_card_no_sure, CARD);
		type(a, R.id.guagua_phone, PHONE);
		a.findViewById(R.id.click_btn).performClick();
		waitUntil(() -> server.lastSmsCode(PHONE) != null);
		type(a, R.id.sms_check_no, server.lastSmsCode(PHONE));
		a.findViewById(R.id.guagua_next).performClick();
		RechargeGuaGuaActivity g = setUpNextStarted(RechargeGuaGuaActivity.class);
		assertEquals(CARD, text(g, R.id.cardNo));
		g.findViewById(R.id.saomiao_next).performClick();
		Intent scan = waitForNextStarted();
		((AudioManager) g.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		MipcaActivityCapture capture = setUpActivity(MipcaActivityCapture.class, scan);
		SurfaceView preview = capture.findViewById(R.id.preview_view);
		for (SurfaceHolder.Callback cb : shadowOf(preview).getFakeSurfaceHolder().getCallbacks())
			cb.surfaceCreated(preview.getHolder());
		BitMatrix m = new QRCodeWriter().encode("1111222233334444", BarcodeFormat.QR_CODE, 200, 200);
		Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 200; x++)
			for (int y = 0; y < 200; y++)
				frame.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
		assertTrue(((CaptureActivityHandler) capture.getHandler()).decode(frame));
		shadowOf(g).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
		assertEquals("1111222233334444", text(g, R.id.guagua_card_pwd));
		g.findViewById(R.id.order_ok).performClick();
		String msg = alertText();
		assertTrue(msg, msg.startsWith("充值提醒，您尾号为0020的加油卡于") && msg.contains("充值成功，金额100元"));
		assertEquals("12500.00", text(main, R.id.balance));
	}

	/** The member's UnionPay orders over two months, newest first, with their pay and recharge states; the unpaid one is paid again. */
	@Test
	public void unionpayOrderQuery() {
		loggedIn(R.id.card_order_search);
		CardOderActivity a = setUpNextStarted(CardOderActivity.class);
		date(a.findViewById(R.id.select_start_date), -60);
		date(a.findViewById(R.id.select_end_date), 0);
		a.findViewById(R.id.search).performClick();
		waitUntil(() -> a.rowContainer != null && a.rowContainer.getChildCount() == 2);
		View unpaid = a.rowContainer.getChildAt(0), paid = a.rowContainer.getChildAt(1);
		assertEquals("201600000004", text(unpaid, R.id.card_oder));
		assertEquals("100.00", text(unpaid, R.id.recharge_amount));
		assertEquals("未支付", text(unpaid, R.id.payment_status));
		assertEquals("未充值", text(unpaid, R.id.the_recharge_condition));
		assertEquals("201600000001", text(paid, R.id.card_oder));
		assertEquals("支付成功", text(paid, R.id.payment_status));
		assertEquals("充值成功", text(paid, R.id.the_recharge_condition));
		UPPayAssistEx.setNextResult("success");
		assertTrue(server.markPaid("201600000004"));
		tap(unpaid);
		String msg = alertText();
		assertTrue(msg, msg.contains("您于" + daysAgo(2).replaceFirst("(\\d+)-(\\d+)-(\\d+)", "$1年$2月$3日") + "19时20分为加油卡1000111100000000004充值100.00元成功"));
		// the list then reloads; its reply is awaited, so no query is left running into the next test
		waitUntil(() -> a.loadingLayout.getVisibility() == View.INVISIBLE);
	}

	/** A further page asked for with the start after the end is refused, and its loading dialog closes again. */
	@Test
	public void unionpayOrderPageRefusedForDates() {
		loggedIn(R.id.card_order_search);
		CardOderActivity a = setUpNextStarted(CardOderActivity.class);
		date(a.findViewById(R.id.select_start_date), -60);
		a.findViewById(R.id.search).performClick();
		waitUntil(() -> a.rowContainer != null && a.rowContainer.getChildCount() == 2);
		date(a.findViewById(R.id.select_end_date), -61);
		pull((View) a.selectedTab.getTag(), -600);
		assertEquals("开始日期不能大于结束日期", ShadowToast.getTextOfLatestToast());
		assertFalse(latestDialog().isShowing());
	}

	/** The member's WeChat orders, with the bonus the order earned. */
	@Test
	public void weixinOrderQuery() {
		loggedIn(R.id.weixinzhifu);
		WxCardOderActivity a = setUpNextStarted(WxCardOderActivity.class);
		type(a, R.id.dateFrom, daysAgo(30));
		a.findViewById(R.id.search).performClick();
		waitUntil(() -> a.cardOderRow1 != null && a.cardOderRow1.getChildCount() == 1);
		View row = a.cardOderRow1.getChildAt(0);
		assertEquals("201600000003", text(row, R.id.card_oder));
		assertEquals("手机", text(row, R.id.order_source));
		assertEquals("200.00", text(row, R.id.recharge_amount));
		assertEquals("2.00(微信充值满200返2元)", text(row, R.id.txt_prefMoney));
		assertEquals("支付成功", text(row, R.id.payment_status));
	}

	/** Prepaid-card recharge order query, with a start date after the end date first: the member's prepaid-card recharge orders; pulling up finds no more. */
	@Test
	public void prepaidCardOrderQuery() {
		loggedIn(R.id.card_detail_search);
		ChargeableCardOderActivity a = setUpNextStarted(ChargeableCardOderActivity.class);
		type(a, R.id.endDate, daysAgo(1));
		a.findViewById(R.id.search).performClick();
		waitUntil(() -> "开始日期不能大于结束日期".equals(ShadowToast.getTextOfLatestToast()));
		type(a, R.id.dateFrom, daysAgo(40));
		type(a, R.id.endDate, daysAgo(0));
		a.findViewById(R.id.search).performClick();
		waitUntil(() -> a.cardOderRow != null);
		assertEquals("201600000005", text(a.cardOderRow, R.id.card_oder));
		assertEquals("1000111100000000004", text(a.cardOderRow, R.id.refueling_card_number));
		assertEquals("100.00", text(a.cardOderRow, R.id.recharge_amount));
		assertEquals("充值成功", text(a.cardOderRow, R.id.the_recharge_condition));
		pull((View) a.selectedTab.getTag(), -600);
		waitUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, ((ViewGroup) a.cardOderRow.getParent()).getChildCount());
	}

	/** A prepaid card's state. */
	@Test
	public void prepaidCardState() {
		loggedIn(R.id.select_card_state);
		Dialog d = latestDialog();
		type(d, R.id.input_card_number, "8800000000000002");
		d.findViewById(R.id.select_btn).performClick();
		TextView state = d.findViewById(R.id.card_type);
		waitUntil(() -> state.getText().length() > 0);
		assertEquals("该充值卡状态为:已使用", state.getText().toString());
	}

	/** A prepaid-card row deleted from the purchase: the row drawn again for the next item shows that item's count. */
	@Test
	public void prepaidCardRowRedrawn() {
		Purchase_Prepaid_Card_Activity buy = prepaidPurchase();
		tap(buy.findViewById(R.id.addbtn));
		tap(buy.findViewById(R.id.addbtn));
		ListView rows = buy.findViewById(R.id.chooselistview);
		View row = rows.getAdapter().getView(0, null, rows);
		tap(row.findViewById(R.id.addbtn));
		assertEquals("2张", text(row, R.id.one_piece));
		tap(row.findViewById(R.id.detelebtn));
		assertEquals("1张", text(rows.getAdapter().getView(0, row, rows), R.id.one_piece));
	}

	/** Prepaid-card purchase, started directly after the main screen (nothing opens it): two cards of the first face value are bought, paid and listed. */
	@Test
	public void buyPrepaidCards() {
		Purchase_Prepaid_Card_Activity buy = prepaidPurchase();
		tap(buy.findViewById(R.id.min_btn));
		tap(buy.findViewById(R.id.ChooseProvince));
		((ListView) latestDialog().findViewById(R.id.money_List)).performItemClick(null, 0, 0);
		tap(buy.findViewById(R.id.next_Steps));
		Confirmation_Of_Order_Activity c = setUpNextStarted(Confirmation_Of_Order_Activity.class);
		assertEquals("100元", text(c, R.id.title_money));
		c.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		c.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		tap(dialogWith(R.id.negative).findViewById(R.id.negative));
		assertFalse(c.isFinishing());
		type(c, R.id.phone_number_input, PHONE);
		tap(c.findViewById(R.id.get_verification_code));
		waitUntil(() -> c.payStarted);
		type(c, R.id.verification_code, server.lastSmsCode(PHONE));
		tap(c.findViewById(R.id.Online_banking_payment_btn));
		UPPayAssistEx.setNextResult("success");
		tap(latestDialog().findViewById(R.id.positive));
		stepUntil(() -> c.cardNo != null);
		assertTrue(server.markPaid(c.cardNo));
		Purchase_Success_Activity done = setUpNextStarted(Purchase_Success_Activity.class);
		ListView cards = done.findViewById(R.id.order_list);
		assertEquals(2, cards.getAdapter().getCount());
		assertEquals("50.00元", text(cards.getAdapter().getView(0, null, cards), R.id.Denomination_str));
	}
}
