// Stand-in: MPAndroidChart 2.x BarData (x labels and bar sets) under the obfuscated name the app uses.
package com.github.mikephil.charting.data;

import java.util.List;

public class a_2 extends ChartData {
	public a_2(List<String> xVals, List<b_2> dataSets) {
		super(xVals, dataSets);
	}
}
