// Stand-in: MPAndroidChart 2.x BarData (x labels and bar sets).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData {
	public BarData(List<String> xVals, List<BarDataSet> dataSets) {
		super(xVals, dataSets);
	}
}
