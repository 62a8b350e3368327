// Stand-in: MPAndroidChart 2.x LineData (x labels and line sets).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData {
	public LineData(List<String> xVals, List<LineDataSet> dataSets) {
		super(xVals, dataSets);
	}
}
