/*
 * Draws line, bar and pie charts of 95#, 98# and 99# fuel use for one card between two months,
 * using the static per-grade maps. onCreate starts LoadChartDataThread when the network is up, and
 * messages go to ChartMessageHandler. buildLineData must run first: it alone fills the three value
 * lists and the three totals that buildBarData and buildPieData read. The x-axis labels for line
 * and bar data always come from fuel99Map's keys.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import cn.com.belrilio.model.DemoBase;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class FuelConsumptionAnalysisDetails extends DemoBase {

	BarChart barChart;
	LineChart lineChart;
	PieChart pieChart;
	String startMonth;
	String endMonth;
	int total95;
	int total98;
	int total99;
	String cardNo;
	/**
	 * Static and shared by every instance; each map must be non-null before buildLineData or
	 * getCardKeys runs.
	 */
	public static Map fuel95Map;
	public static Map fuel98Map;
	public static Map fuel99Map;
	/**
	 * String copies of the map values, appended by buildLineData and later read by buildBarData.
	 */
	ArrayList values95 = new ArrayList();
	ArrayList values98 = new ArrayList();
	ArrayList values99 = new ArrayList();
	/**
	 * Appended to by buildBarData and never cleared, so a second call would add three more sets.
	 */
	ArrayList barDataSets = new ArrayList();
	Handler handler = new ChartMessageHandler(this);

	/**
	 * For each grade it copies map values as strings, parses each as an int, adds an Entry at
	 * index i and adds the value to that grade's total. Repeated calls append to the lists again
	 * and keep adding to the totals.
	 */
	static LineData buildLineData(
			FuelConsumptionAnalysisDetails details) {
		ArrayList entries99 = new ArrayList();
		for (String key : (Set<String>) fuel99Map.keySet()) {
			details.values99.add("" + fuel99Map.get(key));
		}
		for (int i = 0; i < details.values99.size(); i++) {
			// Values must be integer text: a stored 40 becomes "40", which gives Entry(40, i) and
			// adds 40 to total99, whereas text such as "12.5" would throw NumberFormatException
			// here.
			entries99.add(new Entry(Integer.valueOf(
					(String) details.values99.get(i)).intValue(), i));
			details.total99 += Integer.valueOf(
					(String) details.values99.get(i)).intValue();
		}
		LineDataSet set99 = new LineDataSet(
				entries99, "99#");
		set99.F();
		set99.b();
		set99.setHighLightColor(Color.rgb(244, 0, 117));
		set99.setColor(ColorTemplate.VORDIPLOM_COLORS[2]);
		set99.setCircleColor(ColorTemplate.VORDIPLOM_COLORS[2]);

		ArrayList entries95 = new ArrayList();
		for (String key : (Set<String>) fuel95Map.keySet()) {
			details.values95.add("" + fuel95Map.get(key));
		}
		for (int i = 0; i < details.values95.size(); i++) {
			entries95.add(new Entry(Integer.valueOf(
					(String) details.values95.get(i)).intValue(), i));
			details.total95 += Integer.valueOf(
					(String) details.values95.get(i)).intValue();
		}
		LineDataSet set95 = new LineDataSet(
				entries95, "95#");
		set95.F();
		set95.b();
		set95.setHighLightColor(Color.rgb(244, 117, 221));
		set95.setColor(ColorTemplate.VORDIPLOM_COLORS[1]);
		set95.setCircleColor(ColorTemplate.VORDIPLOM_COLORS[1]);

		ArrayList entries98 = new ArrayList();
		for (String key : (Set<String>) fuel98Map.keySet()) {
			details.values98.add("" + fuel98Map.get(key));
		}
		for (int i = 0; i < details.values98.size(); i++) {
			entries98.add(new Entry(Integer.valueOf(
					(String) details.values98.get(i)).intValue(), i));
			details.total98 += Integer.valueOf(
					(String) details.values98.get(i)).intValue();
		}
		LineDataSet set98 = new LineDataSet(
				entries98, "98#");
		set98.F();
		set98.b();
		set98.setHighLightColor(Color.rgb(244, 221, 35));
		set98.setColor(ColorTemplate.VORDIPLOM_COLORS[0]);
		set98.setCircleColor(ColorTemplate.VORDIPLOM_COLORS[0]);

		ArrayList dataSets = new ArrayList();
		dataSets.add(set99);
		dataSets.add(set95);
		dataSets.add(set98);
		// Data sets are added in the order 99#, 95#, 98#. Index i of each set is its own map's
		// i-th key, so points line up with these labels only when all maps iterate their keys in
		// the same order.
		return new LineData(getCardKeys(), dataSets);
	}

	/**
	 * Returns the keys of fuel99Map in its iteration order, used as x labels by both the line and
	 * bar data.
	 */
	static ArrayList getCardKeys() {
		ArrayList fuel99List = new ArrayList();
		Iterator localIterator = fuel99Map.keySet().iterator();
		while (localIterator.hasNext()) {
			String key = (String) localIterator.next();
			fuel99List.add(key);
		}
		return fuel99List;
	}

	/**
	 * Reuses the strings filled by buildLineData, parsed as floats; if it runs first, every bar
	 * set is empty.
	 */
	static BarData buildBarData(
			FuelConsumptionAnalysisDetails details) {
		ArrayList entries95 = new ArrayList();
		for (int i = 0; i < details.values95.size(); i++) {
			entries95.add(new BarEntry(Float.valueOf(
					(String) details.values95.get(i)).floatValue(), i));
		}
		BarDataSet set95 = new BarDataSet(
				entries95, "95#");
		set95.setColors(ColorTemplate.LIBERTY_COLORS);
		set95.e();
		details.barDataSets.add(set95);

		ArrayList entries98 = new ArrayList();
		for (int i = 0; i < details.values98.size(); i++) {
			entries98.add(new BarEntry(Float.valueOf(
					(String) details.values98.get(i)).floatValue(), i));
		}
		BarDataSet set98 = new BarDataSet(
				entries98, "98#");
		set98.setColors(ColorTemplate.PASTEL_COLORS);
		set98.e();
		details.barDataSets.add(set98);

		ArrayList entries99 = new ArrayList();
		for (int i = 0; i < details.values99.size(); i++) {
			entries99.add(new BarEntry(Float.valueOf(
					(String) details.values99.get(i)).floatValue(), i));
		}
		BarDataSet set99 = new BarDataSet(
				entries99, "99#");
		set99.setColors(ColorTemplate.JOYFUL_COLORS);
		set99.e();
		details.barDataSets.add(set99);
		return new BarData(getCardKeys(),
				details.barDataSets);
	}

	/**
	 * Builds exactly three slices in fixed order 95#, 98#, 99# from the totals summed in
	 * buildLineData; for example totals 120, 60 and 20 give slices in the ratio 6:3:1.
	 */
	static PieData buildPieData(
			FuelConsumptionAnalysisDetails details) {
		ArrayList entries = new ArrayList();
		for (int i = 0; i < 3; i++) {
			if (i == 0) {
				float value = details.total95;
				entries.add(new Entry(value, 0));
			} else if (i == 1) {
				float value = details.total98;
				entries.add(new Entry(value, 1));
			} else {
				float value = details.total99;
				entries.add(new Entry(value, 2));
			}
		}
		// The data-set label joins startMonth, "到", endMonth and a fixed suffix; a missing extra
		// shows as "null".
		String label = String.valueOf(details.startMonth) + "到"
				+ details.endMonth + "该加油卡各油耗占比";
		PieDataSet pieDataSet = new PieDataSet(
				entries, label);
		pieDataSet.a();
		pieDataSet.setColors(ColorTemplate.VORDIPLOM_COLORS);
		// Labels follow the order of the entries above
		ArrayList labels = new ArrayList();
		labels.add("95#");
		labels.add("98#");
		labels.add("99#");
		return new PieData(labels, pieDataSet);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listview_chart);
		// The network is checked once; without it an alert is shown and no data thread starts, so
		// the charts stay empty.
		boolean networkAvailable = NetworkUtils.isNetworkAvailable(this);
		this.startMonth = getIntent().getStringExtra("startMonth");
		this.endMonth = getIntent().getStringExtra("endMonth");
		this.cardNo = getIntent().getStringExtra("cardNo");

		this.lineChart = ((LineChart) findViewById(R.id.LineChartItem));
		this.barChart = ((BarChart) findViewById(R.id.BarChartItem));
		this.pieChart = ((PieChart) findViewById(R.id.PieChartItem));

		if (networkAvailable == false) {
			AlertDialogs.showAlertForContext((Context) this, getResources().getString(
					R.string.net_no), getResources().getString(R.string.btn_ok));
		} else
			new LoadChartDataThread(this).start();
	}
}
