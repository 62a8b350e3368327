/*
 * Robolectric tests that log zhangsan01 in from a tapped main-screen entry, then drive each query
 * screen or dialog, wait for its replies and compare the shown texts, exported files and chart
 * data with the expected records. The helpers firstTab and row turn a result tab or a spreadsheet
 * row into pipe-joined text, so one assertion can check several fields in order. Every date range
 * is an offset from TODAY.
 */
package cn.com.belrilio.gasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.github.mikephil.charting.data.Entry;

/** Area 4: balance, transaction, recharge, pre-allocation and fuel-consumption queries (zhangsan01's main card). */
public class QueriesTest extends AppTestBase {
	/**
	 * Read once when the class loads; the bill range, for example, runs from TODAY minus 30 days
	 * to TODAY.
	 */
	private static final LocalDate TODAY = LocalDate.now();

	/** The first result tab of a query screen, once its query has answered. */
	private static View firstTab(BaseActivity a, String shows) {
		// Waits until the first child of search_content has text containing shows; the child is
		// looked up again afterwards rather than held from before the wait.
		waitUntil(() -> textsOf(((ViewGroup) a.findViewById(R.id.search_content)).getChildAt(0)).contains(shows));
		return ((ViewGroup) a.findViewById(R.id.search_content)).getChildAt(0);
	}

	/**
	 * Appends '|' after every cell, so cells "a","b" give "a|b|" and an empty cell adds only "|",
	 * which is why rows 5 and 8 below start with "|".
	 */
	private static String row(Sheet sheet, int r) {
		StringBuilder sb = new StringBuilder();
		for (Cell c : sheet.getRow(r))
			sb.append(c.getContents()).append('|');
		return sb.toString();
	}

	/** The balance dialog shows the main card's balance and its sub-cards; pulling refreshes, pulling up finds no more. */
	@Test
	public void balanceShowsCardAndSubCards() throws Exception {
		SHAActivity main = logInThrough(R.id.card_balance);
		tap(main.findViewById(R.id.card_balance));
		Dialog d = latestDialog();
		d.findViewById(R.id.search).performClick();
		TextView balance = d.findViewById(R.id.balance);
		ViewGroup list = d.findViewById(R.id.card_list);
		// Both the two sub-card rows and a filled balance must be present before anything is
		// compared.
		waitUntil(() -> list.getChildCount() == 2 && balance.length() > 0);
		assertEquals("12500.00", balance.getText().toString());
		// Each sub-card shows its index, card number, masked holder, balance and three more
		// fields, all joined with '|'.
		String subCards = "1|1000111100000000002|*五|500.00|0|0|0|2|1000111100000000003|*六|0|0|0|0|";
		assertEquals(subCards, textsOf(list));

		View refresh = d.findViewById(R.id.pull_to_refresh_view);
		// A downward pull of 300 starts a refresh; the wait below ends when its loading view is no
		// longer visible, and the sub-card list must then be unchanged.
		pull(refresh, 300);
		waitUntil(() -> d.findViewById(R.id.loading_fk).getVisibility() != View.VISIBLE);
		assertTrue(textsOf(refresh).contains("更新于:"));
		assertEquals(subCards, textsOf(list));
		pull(refresh, -600); // scrolls the list to its end
		// The second upward pull asks for more rows, which the reply refuses with the no-more-data
		// toast.
		pull(refresh, -600);
		waitUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(subCards, textsOf(list));
	}

	/** Both trade-detail entries open the bill screen; a date range lists the trades with totals, exported to XLS and TXT. */
	@Test
	public void billListsTradesWithTotalsAndExportsThem() throws Exception {
		SHAActivity main = logInThrough(R.id.jiaoyi_detail);
		main.findViewById(R.id.jiaoyi_detail).performClick();
		// The first entry is only checked by its intent; the screen that is set up comes from the
		// second entry below.
		assertEquals(BillDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
		main.findViewById(R.id.trade_detail_search).performClick();
		// Storage is marked mounted before the bill screen is set up; both exports below write
		// under BillDetailActivity.exportDir.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		BillDetailActivity a = setUpNextStarted(BillDetailActivity.class);
		String from = TODAY.minusDays(30).toString(), to = TODAY.toString();
		type(a, R.id.dateFrom, from);
		a.findViewById(R.id.search).performClick();
		String shown = textsOf(firstTab(a, "小计"));
		// The trade's amount follows from quantity times price: 35.50 × 7.34 = 260.57.
		assertTrue(shown, shown.contains("单价：|7.34|金额：|260.57|奖励分值：|260.00|余额：|12515.03|地点：|北京朝阳加油站|"));
		assertTrue(shown, shown.contains("加油金额：|275.60|加油数量：|35.72|奖励积分：|275.00|合计|"));
		assertTrue(shown, shown.contains("加油数量总计：|35.72|"));

		a.findViewById(R.id.export_xls).performClick();
		latestDialog().findViewById(R.id.ok).performClick();
		assertEquals("文件导出成功.", ShadowToast.getTextOfLatestToast());
		// Export files are named "<from> - <to> 交易明细" with the range typed above.
		Sheet sheet = Workbook.getWorkbook(new File(BillDetailActivity.exportDir, from + " - " + to + " 交易明细.xls")).getSheet(0);
		assertTrue(row(sheet, 2).startsWith("2|1000111100000000001|张三|"));
		assertTrue(row(sheet, 2).endsWith("|加油|98#汽油|35.50|7.34|260.57|260.00|12515.03|北京朝阳加油站|"));
		// Rows 5 and 8 carry the same sums as the screen's totals: 275.60, 35.72 and 275.00.
		assertEquals("|1000111100000000001|0|0|275.60|35.72|275.00|", row(sheet, 5));
		assertEquals("|0|0|275.60|35.72|275.00|", row(sheet, 8));

		a.findViewById(R.id.export).performClick();
		latestDialog().findViewById(R.id.ok).performClick();
		assertEquals("导出成功", ShadowToast.getTextOfLatestToast());
		String txt = new String(Files.readAllBytes(new File(BillDetailActivity.exportDir, from + " - " + to + " 交易明细.txt").toPath()),
				StandardCharsets.UTF_8);
		assertTrue(txt, txt.startsWith("\uFEFF序号：1\n卡号：1000111100000000001\n持卡人：张三\n"));
		assertTrue(txt, txt.contains("数量：35.50\n单价：7.34\n金额：260.57\n奖励分值：260.00\n"));
		assertTrue(txt, txt.endsWith("加油金额总计：275.60\n加油数量总计：35.72\n奖励积分合计：275.00\n"));
	}

	/** A month asks for that month only; a sub-card picked from the list is queried on its own. */
	@Test
	public void billByMonthAndSubCard() {
		SHAActivity main = logInThrough(R.id.trade_detail_search);
		main.findViewById(R.id.trade_detail_search).performClick();
		BillDetailActivity a = setUpNextStarted(BillDetailActivity.class);
		a.findViewById(R.id.source_month).performClick();
		// The month field takes the first seven characters of an ISO date, year and month, here of
		// the day 40 days back.
		type(a, R.id.monthFrom, TODAY.minusDays(40).toString().substring(0, 7));
		a.findViewById(R.id.search).performClick();
		String shown = textsOf(firstTab(a, "小计"));
		// That month holds the 40-litre trade but not the 0.22-litre one, which shows the query is
		// limited to it.
		assertTrue(shown, shown.contains("数量：|40.00|"));
		assertFalse(shown, shown.contains("数量：|0.22|"));

		a.findViewById(R.id.edit_card_fkno).performClick();
		ViewGroup subCards = latestDialog().findViewById(R.id.card_list);
		waitUntil(() -> subCards.getChildCount() == 2);
		// Picks the first sub-card, 1000111100000000002, which the final wait then expects as the
		// bill's card number.
		subCards.getChildAt(0).performClick();
		a.findViewById(R.id.search).performClick();
		// the card's own details and its (empty) bill list come back in separate replies
		waitUntil(() -> "没有查询到交易记录".equals(ShadowToast.getTextOfLatestToast())
				&& "1000111100000000002".equals(text(a, R.id.bill_card_no)));
	}

	/** Recharge records of the date range; pulling up finds no more; a start after the end is refused. */
	@Test
	public void rechargeDetailListsRecharges() {
		SHAActivity main = logInThrough(R.id.recharge_detail_search);
		main.findViewById(R.id.recharge_detail_search).performClick();
		RechargeDetailActivity a = setUpNextStarted(RechargeDetailActivity.class);
		EditText from = a.findViewById(R.id.dateFrom);
		from.setText(TODAY.minusDays(60).toString());
		a.findViewById(R.id.search).performClick();
		View tab = firstTab(a, "网上营业厅");
		String shown = textsOf(tab);
		assertTrue(shown, shown.contains("|现金|北京分公司|2000.00|2|"));
		assertTrue(shown, shown.contains("|银联在线支付|网上营业厅|5000.00|"));
		// Pulling up asks for another page; the reply has none, so the tab's text must stay as it
		// was.
		pull(tab, -600);
		waitUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(shown, textsOf(tab));

		// A start of tomorrow lies after the end date, so the search is refused with a toast.
		from.setText(TODAY.plusDays(1).toString());
		a.findViewById(R.id.search).performClick();
		waitUntil(() -> "开始日期不能大于结束日期".equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The pre-allocation query shows the card and lists its allocations in TransactionListDialog. */
	@Test
	public void preAllocationDetailListsAllocations() {
		SHAActivity main = logInThrough(R.id.yfp_search_minxi);
		main.findViewById(R.id.yfp_search_minxi).performClick();
		YfpSearchMinxiDialog a = setUpNextStarted(YfpSearchMinxiDialog.class);
		type(a, R.id.dateFrom, TODAY.minusDays(60).toString());
		a.findViewById(R.id.search).performClick();
		TextView compNo = a.findViewById(R.id.bill_compNo);
		// Waits for the list dialog and the filled company number together before reading either.
		waitUntil(() -> latestDialog() instanceof TransactionListDialog && compNo.length() > 0);
		String shown = textsOf(latestDialog().findViewById(R.id.minxiListView));
		assertTrue(shown, shown.startsWith("1|1000111100000000001|主卡分配|"));
		assertTrue(shown, shown.endsWith("|500.00元|3200|网上营业厅|张三|"));
		assertEquals("C0001", compNo.getText().toString());
	}

	/** Six months picked in the condition dialog give line (months in order), bar and pie charts of the card's litres per oil. */
	@Test
	public void fuelConsumptionChartsLitresPerOil() throws Exception {
		SHAActivity main = logInThrough(R.id.fuel);
		tap(main.findViewById(R.id.fuel));
		Dialog d = latestDialog();
		LocalDate start = TODAY.minusMonths(5);
		// The start date is moved to the first day of the month five months back (DatePicker
		// months count from 0, hence the minus 1); the end keeps the picker's default; idling the
		// main looper after each confirm lets the pick land before the next tap.
		for (int view : new int[] { R.id.start_time, R.id.end_time }) {
			tap(d.findViewById(view));
			DatePickerDialog picker = (DatePickerDialog) latestDialog();
			if (view == R.id.start_time)
				picker.updateDate(start.getYear(), start.getMonthValue() - 1, 1);
			picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		d.findViewById(R.id.Confire).performClick();
		FuelConsumptionAnalysisDetails f = setUpNextStarted(FuelConsumptionAnalysisDetails.class);
		waitUntil(() -> f.pieChart.data != null);
		List<String> months = new ArrayList<String>();
		// Counts i from 5 down to 0, giving six "yyyy-MM" strings, oldest first, ending with the
		// current month.
		for (int i = 5; i >= 0; i--)
			months.add(TODAY.minusMonths(i).toString().substring(0, 7));
		assertEquals(months, f.lineChart.data.xVals);
		// Six months times the three oils of the pie gives 6 × 3 = 18 bar entries.
		assertEquals(18, f.barChart.data.getEntryCount());
		List<Float> pie = new ArrayList<Float>();
		// Collects the values of the pie's only data set in their order.
		for (Entry e : f.pieChart.data.dataSets.get(0).entries)
			pie.add(e.value);
		assertEquals(List.of(40f, 36f, 0f), pie); // 95#, 98#, 99#
		// The pie's label joins the start and end months with 到.
		assertEquals(start.toString().substring(0, 7) + "到" + TODAY.toString().substring(0, 7) + "该加油卡各油耗占比",
				f.pieChart.data.dataSets.get(0).label);
	}
}
