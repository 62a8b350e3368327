package cn.com.belrilio.gasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import cn.com.belrilio.model.Address;
import cn.com.belrilio.widget.WheelView;
import com.unionpay.UPPayAssistEx;

public class WaterTest extends AppTestBase {

	/** The goods list shows the sets on sale; a set's details add it to the cart, which then lists it. */
	@Test
	public void browseGoodsAndAddToCart() {
		WaterCardTransferDialog goods = (WaterCardTransferDialog) open(loggedInMain(), R.id.WaterSuite);
		waitUntil(() -> texts(goods).contains("18.9L桶装水10桶套餐"));
		assertFalse(texts(goods).contains("5L矿泉水12瓶套餐"));
		goods.listView.performItemClick(null, 1, 1);
		ProductDetailsDialog details = (ProductDetailsDialog) latestDialog();
		waitUntil(() -> text(details, R.id.setsName).equals("18.9L桶装水10桶套餐"));
		tap(details.findViewById(R.id.add));
		assertEquals("合计：300元", text(details, R.id.tottle));
		tap(details.addCartButton);
		waitUntil(() -> details.confirmDialog.isShowing());
		assertTrue(texts(details.confirmDialog).contains("已经成功加入购物车"));
		tap(details.confirmDialog.findViewById(R.id.positive));
		ShoppingCartDialog cart = (ShoppingCartDialog) latestDialog();
		waitUntil(() -> texts(cart).contains("18.9L桶装水10桶套餐"));
		assertTrue(texts(cart).contains("18.9L桶装水20桶套餐"));
		assertTrue(texts(cart).contains("合计:580元"));
	}

	/** The cart changes a quantity, settles into the order confirmation, and deletes a line by its swipe menu. */
	@Test
	public void shoppingCart() {
		ShoppingCartDialog cart = (ShoppingCartDialog) open(loggedInMain(), R.id.add_card);
		waitUntil(() -> texts(cart).contains("18.9L桶装水20桶套餐"));
		View row = cart.adapter.getView(0, null, cart.listView);
		tap(row.findViewById(R.id.add));
		assertEquals("合计：560元", text(cart, R.id.total));
		tap(cart.findViewById(R.id.settlement));
		tap(latestDialog().findViewById(R.id.positive));
		assertEquals("合计：560元", text(setUpNextStarted(ConfirmOrderActivity.class), R.id.price));
		tap(row.findViewById(R.id.btn_delete));
		tap(latestDialog().findViewById(R.id.positive));
		waitUntil(() -> cart.contentLayout.getVisibility() == View.VISIBLE);
		assertEquals("合计：0元", text(cart, R.id.total));
	}

	/** Water and a gift are ordered from a bound card to a chosen address; fewer than 8 units are refused. */
	@Test
	public void orderWaterOnline() {
		WaterOrderDialog order = (WaterOrderDialog) open(loggedInMain(), R.id.onlinetowater);
		waitUntil(() -> order.listAdapter != null);
		assertTrue(texts(order).contains("水卡卡号：6600000000000001"));
		View row = order.listAdapter.getView(0, null, order.listView);
		for (int i = 0; i < 7; i++)
			up(row.findViewById(R.id.increasebtn));
		tap(order.settlementButton);
		assertEquals("主商品数量不能少于最低配送量（8）件！", ShadowToast.getTextOfLatestToast());
		up(row.findViewById(R.id.increasebtn));
		((CheckBox) row.findViewById(R.id.gifts)).setChecked(true);
		assertEquals("合计：9件", text(order, R.id.totle));
		tap(order.settlementButton);
		ConfirmOrderActivity confirm = setUpNextStarted(ConfirmOrderActivity.class);
		waitUntil(() -> confirm.progressLayout.getVisibility() == View.GONE);
		tap(confirm.findViewById(R.id.placeanorder));
		assertEquals("请选择地址！", ShadowToast.getTextOfLatestToast());
		tap(confirm.findViewById(R.id.addresselect));
		AddressDialog addresses = (AddressDialog) latestDialog();
		waitUntil(() -> addresses.addressAdapter != null);
		addresses.addressListView.performItemClick(null, 1, 1);
		assertEquals("北京市海淀区示例路1号", text(confirm, R.id.address));
		tap(confirm.findViewById(R.id.placeanorder));
		String done = texts(setUpNextStarted(ConfirmOrderSuccessDialog.class));
		assertTrue(done, done.matches("(?s).*订  单  号：D\\d+\n收货地址：北京市海淀区示例路1号\n收  货  人：张三.*"));
	}

	/** The cart's order, after a +, with an invoice title, is paid through UnionPay and its order result shown; offline, the order button stays usable. */
	@Test
	public void cartOrderPaidByUnionPay() {
		ShoppingCartDialog cart = (ShoppingCartDialog) open(loggedInMain(), R.id.add_card);
		waitUntil(() -> cart.adapter != null);
		tap(cart.adapter.getView(0, null, cart.listView).findViewById(R.id.add));
		tap(cart.findViewById(R.id.settlement));
		tap(latestDialog().findViewById(R.id.positive));
		ConfirmOrderActivity confirm = setUpNextStarted(ConfirmOrderActivity.class);
		tap(confirm.findViewById(R.id.InvoiceTyperela));
		type(latestDialog(), R.id.fapiaotitle, "某某公司");
		tap(latestDialog().findViewById(R.id.btn_fapiao));
		ConnectivityManager connectivity = (ConnectivityManager) confirm.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = connectivity.getActiveNetworkInfo();
		ShadowConnectivityManager net = shadowOf(connectivity);
		net.setActiveNetworkInfo(null);
		tap(confirm.findViewById(R.id.placeanorder));
		assertTrue(confirm.orderButton.isClickable() && confirm.addressLayout.isClickable());
		net.setActiveNetworkInfo(online);
		UPPayAssistEx.setNextResult("success");
		tap(confirm.findViewById(R.id.placeanorder));
		stepUntil(() -> confirm.transactionNumber != null);
		assertTrue(server.markPaid(confirm.invoiceType));
		waitUntil(() -> texts(latestDialog()).contains("订单状态"));
		String shown = texts(latestDialog());
		assertTrue(shown, shown.contains("金        额：560\n订  单  号：" + confirm.invoiceType + "\n订单状态：绑卡成功"));
	}

	/** Purchase orders since a picked date are listed; an unpaid one is deleted, another paid, a paid one's goods viewed. */
	@Test
	public void waterCardPurchaseOrders() {
		DateFilterDialog filter = (DateFilterDialog) open(loggedInMain(), R.id.buyordercardquery);
		date(filter.findViewById(R.id.select_timer_start), -70);
		tap(filter.nextButton);
		WaterOrderQueryDetailActivity orders = setUpNextStarted(WaterOrderQueryDetailActivity.class);
		assertTrue(texts(orders).matches("(?s).*G201600000003.*待支付.*G201600000002.*待支付.*G201600000001.*绑卡成功.*"));
		tap(orders.adapter.getView(0, null, orders.listView).findViewById(R.id.cance));
		tap(latestDialog().findViewById(R.id.positive));
		waitUntil(() -> orders.adapter.getCount() == 2);
		UPPayAssistEx.setNextResult("success");
		tap(orders.adapter.getView(0, null, orders.listView).findViewById(R.id.pay));
		assertTrue(server.markPaid("G201600000002"));
		assertEquals("用户支付成功！", alertText());
		tap(latestDialog().findViewById(R.id.know));
		waitUntil(() -> !texts(orders).contains("待支付"));
		assertTrue(texts(orders).matches("(?s).*G201600000002.*绑卡成功.*G201600000001.*绑卡成功.*"));
		tap(orders.adapter.getView(1, null, orders.listView).findViewById(R.id.pay));
		Dialog goods = latestDialog();
		waitUntil(() -> text(goods, R.id.setsName).equals("18.9L桶装水10桶套餐"));
	}

	/** Signed delivery orders since a picked date are listed, and one order's logistics trace is shown. */
	@Test
	public void deliveryOrdersAndLogistics() {
		WaterOrderQueryDialog query = (WaterOrderQueryDialog) open(loggedInMain(), R.id.onlinewaterquery);
		date(query.findViewById(R.id.select_timer_start), -40);
		((Spinner) query.findViewById(R.id.order_state)).setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		tap(query.nextButton);
		waitUntil(() -> latestDialog() instanceof OrderQueryDialog2);
		OrderQueryDialog2 orders = (OrderQueryDialog2) latestDialog();
		assertTrue(texts(orders).contains("订单编号：D201600000001"));
		assertTrue(texts(orders).contains("订单状态：签收确认"));
		up(orders.adapter.getView(0, null, orders.orderList).findViewById(R.id.pay));
		Dialog trace = latestDialog();
		waitUntil(() -> texts(trace).contains("物流详情   ：已送达，签收人：张三"));
		assertTrue(texts(trace).contains("物流详情   ：订单已受理，等待配送"));
	}

	/** A free water card is bound with its password and CVV2, and the bound list then holds each card once. */
	@Test
	public void bindWaterCard() {
		Dialog bind = open(loggedInMain(), R.id.bindingwater);
		waitUntil(() -> texts(bind).contains("水卡卡号:   6600000000000001"));
		type(bind, R.id.watercardnum, "6600000000000002");
		type(bind, R.id.watercardpassword, "654321");
		type(bind, R.id.yanzhengma, "456");
		tap(bind.findViewById(R.id.bindingbtn));
		waitUntil(() -> texts(bind).contains("水卡卡号:   6600000000000002"));
		assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(2, texts(bind).split("6600000000000001").length);
	}

	/** A bound card's password is changed after a mismatched repeat is refused. */
	@Test
	public void changeWaterCardPassword() {
		BindCardDialog cards = (BindCardDialog) open(loggedInMain(), R.id.watercardpasswordchanging);
		waitUntil(() -> cards.watercardList.getChildCount() > 0);
		tap(cards.watercardList.getChildAt(0).findViewById(R.id.l1));
		Dialog change = latestDialog();
		assertEquals("水卡卡号：6600000000000001", text(change, R.id.watercardnum));
		type(change, R.id.inputyuanmessage, "123456");
		type(change, R.id.inputnewmessage, "135790");
		type(change, R.id.reinputnewmessage, "135791");
		type(change, R.id.cvv2, "123");
		tap(change.findViewById(R.id.waterpasswordreset));
		assertEquals("新密码不一致，请重新输入！", ShadowToast.getTextOfLatestToast());
		type(change, R.id.reinputnewmessage, "135790");
		tap(change.findViewById(R.id.waterpasswordreset));
		waitUntil(() -> !change.isShowing());
		assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
	}

	/** A bound card is reported lost with a reason (none is refused); reporting it again is refused. */
	@Test
	public void reportWaterCardLost() {
		WaterCardLossDialog loss = (WaterCardLossDialog) open(loggedInMain(), R.id.WatercardReportLoss);
		waitUntil(() -> loss.cardList.getChildCount() > 0);
		for (String answer : new String[] { "挂失成功！", "该卡已挂失" }) {
			tap(loss.cardList.getChildAt(0).findViewById(R.id.l1));
			CardUnbindDialog report = (CardUnbindDialog) latestDialog();
			assertEquals("水卡卡号：6600000000000001", text(report, R.id.bindcardnum));
			tap(report.findViewById(R.id.Solutionbtn));
			assertEquals("解绑原因不能为空！", ShadowToast.getTextOfLatestToast());
			assertEquals(View.GONE, report.progressLayout.getVisibility());
			type(report, R.id.SolutionReason, "卡片丢失");
			tap(report.findViewById(R.id.Solutionbtn));
			waitUntil(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
		}
	}

	/** A card is given to another user, who is looked up first. */
	@Test
	public void transferWaterCard() {
		WaterTransferDialog transfer = (WaterTransferDialog) open(loggedInMain(), R.id.CleanWaterCard);
		waitUntil(() -> transfer.selectedCard != null);
		type(transfer, R.id.inputselectname, "lisi2016");
		tap(transfer.findViewById(R.id.search));
		waitUntil(() -> text(transfer, R.id.giftname).equals("李四"));
		tap(transfer.findViewById(R.id.confinesend));
		waitUntil(() -> !transfer.isShowing());
		assertEquals("转赠成功！", ShadowToast.getTextOfLatestToast());
	}

	/** A card's transfer records since a picked date show who gave it. */
	@Test
	public void waterCardTransferRecords() {
		Dialog query = open(loggedInMain(), R.id.watercardquery);
		date(query.findViewById(R.id.select_timer_start), -70);
		type(query, R.id.Waterkaka, "6600000000000001");
		tap(query.findViewById(R.id.next_Steps));
		waitUntil(() -> latestDialog() instanceof CardBindingDialog);
		String shown = texts(latestDialog());
		assertTrue(shown, shown.contains("转赠人用户号:   lisi2016"));
		assertTrue(shown, shown.contains("转  赠  人:   李四"));
		assertTrue(shown, shown.contains("转赠日期:   " + daysAgo(40)));
	}

	/** The cards bound since a picked date are listed, and one card's goods and gifts shown. */
	@Test
	public void waterCardInformation() {
		Dialog query = open(loggedInMain(), R.id.mywaterinformationquery);
		date(query.findViewById(R.id.select_timer_start), -70);
		tap(query.findViewById(R.id.next_Steps));
		waitUntil(() -> latestDialog() instanceof OrderListDialog);
		OrderListDialog cards = (OrderListDialog) latestDialog();
		assertTrue(texts(cards).contains("水卡卡号：6600000000000001"));
		assertTrue(texts(cards).contains("客户名称： 张三"));
		tap(cards.cardList.getChildAt(0).findViewById(R.id.l1));
		Dialog info = latestDialog();
		waitUntil(() -> texts(info).contains("套餐余量：8"));
		assertTrue(texts(info).contains("赠品：饮水机清洗服务"));
	}

	/** An address is added with the region wheels, then another is edited. */
	@Test
	public void addAndEditDeliveryAddress() {
		AddressDialog list = (AddressDialog) open(loggedInMain(), R.id.Shippingaddressmanagement);
		waitUntil(() -> list.addressAdapter != null);
		tap(list.findViewById(R.id.addadress));
		AddressEditDialog add = (AddressEditDialog) latestDialog();
		assertEquals("添加收货地址", text(add, R.id.setaddress));
		type(add, R.id.fullnameedit, "李雷");
		type(add, R.id.telenumedit, "13900000002");
		type(add, R.id.postalcodeedit, "215000");
		type(add, R.id.hitiaddress, "姑苏示例路2号");
		pickRegion(add.findViewById(R.id.showprovince), () -> add.addressPopup, 2, 1, 2);
		assertEquals("江苏省苏州市姑苏区", text(add, R.id.pleasechooseprovince));
		tap(add.findViewById(R.id.save));
		waitUntil(() -> texts(list).contains("姑苏示例路2号"));
		list.addressListView.performItemClick(null, 1, 1);
		Dialog edit = latestDialog();
		waitUntil(() -> text(edit, R.id.hitiaddress).equals("北京市海淀区示例路1号"));
		assertEquals("北京市北京市海淀区", text(edit, R.id.pleasechooseprovince));
		type(edit, R.id.hitiaddress, "北京市海淀区示例路9号");
		tap(edit.findViewById(R.id.save));
		waitUntil(() -> texts(list).contains("北京市海淀区示例路9号"));
	}

	/** A listed address is made the default, and another deleted through its swipe menu. */
	@Test
	public void defaultAndDeleteDeliveryAddress() {
		AddressDialog list = (AddressDialog) open(loggedInMain(), R.id.Shippingaddressmanagement);
		waitUntil(() -> list.addressAdapter != null);
		View second = list.addressAdapter.getView(1, null, list.addressListView);
		assertEquals("设为默认", text(second, R.id.btn_edit));
		tap(second.findViewById(R.id.btn_edit));
		waitUntil(() -> ((Address) list.addressAdapter.getItems().get(0)).addressId.equals("A0002"));
		tap(list.addressAdapter.getView(1, null, list.addressListView).findViewById(R.id.btn_delete));
		tap(latestDialog().findViewById(R.id.positive));
		waitUntil(() -> !texts(list).contains("北京市海淀区示例路1号"));
		assertEquals(1, list.addressAdapter.getCount());
	}

	/** An address picked with the region wheels is checked against the delivery range, in and out. */
	@Test
	public void checkDeliveryRange() {
		AddressRangeDialog range = (AddressRangeDialog) open(loggedInMain(), R.id.addresssfanwei);
		type(range, R.id.fapiaotitle, "示例路1号");
		tap(range.findViewById(R.id.addressslect));
		assertEquals("请选择地址范围！", ShadowToast.getTextOfLatestToast());
		pickRegion(range.findViewById(R.id.l2), () -> range.addressPopup, 0, 0, 4);
		tap(range.findViewById(R.id.addressslect));
		waitUntil(() -> text(range, R.id.warn).equals("在配送范围内！"));
		pickRegion(range.findViewById(R.id.l2), () -> range.addressPopup, 2, 0, 0);
		assertEquals("江苏省南京市玄武区", text(range, R.id.address));
		tap(range.findViewById(R.id.addressslect));
		waitUntil(() -> text(range, R.id.warn).equals("该地址不在配送范围内"));
	}

	/** logs in on the app's login screen, which then opens a new main screen */
	private static SHAActivity loggedInMain() {
		logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "zhangsan01", "Abc123456");
		return setUpNextStarted(SHAActivity.class);
	}

	/**
	 * lets the home page finish (which loads the province data: the delivery areas the region wheels offer), taps the
	 * water tab, which the card's province opens, then the entry on it
	 */
	private static Dialog open(SHAActivity main, int entry) {
		finishPage(main);
		waitUntil(() -> main.bindWaterList != null);
		tap(main.findViewById(R.id.MyWaterCard_line));
		assertEquals(View.VISIBLE, main.waterCardView.findViewById(R.id.onlinewater).getVisibility());
		tap(main.waterCardView.findViewById(entry));
		waitUntil(() -> latestDialog() != null);
		return latestDialog();
	}

	/** opens the province/city/district wheels and confirms the given positions */
	private static void pickRegion(View opener, Supplier<PopupWindow> popup, int province, int city, int district) {
		tap(opener);
		waitUntil(() -> popup.get() != null && popup.get().isShowing());
		View wheels = popup.get().getContentView();
		((WheelView) wheels.findViewById(R.id.id_province)).setCurrentItem(province);
		((WheelView) wheels.findViewById(R.id.id_city)).setCurrentItem(city);
		((WheelView) wheels.findViewById(R.id.id_district)).setCurrentItem(district);
		tap(wheels.findViewById(R.id.btn_confirm));
	}

	/** lifts a finger off the view (the order list's buttons act on touch, not click) */
	private static void up(View v) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	/** every text shown, list rows (from their adapters) included, one a line */
	private static String texts(Dialog d) {
		return texts(d.getWindow().getDecorView());
	}

	private static String texts(Activity a) {
		return texts(a.getWindow().getDecorView());
	}

	private static String texts(View v) {
		if (v.getVisibility() != View.VISIBLE)
			return "";
		StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
		if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null)
			for (int i = 0; i < ((AdapterView<?>) v).getAdapter().getCount(); i++)
				sb.append(texts(((AdapterView<?>) v).getAdapter().getView(i, null, (ViewGroup) v)));
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				sb.append(texts(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}
}
