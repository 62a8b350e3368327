// Stand-in: MPAndroidChart 2.x LineData (x labels and line sets) under the obfuscated name the app uses.
package com.github.mikephil.charting.data;

import java.util.List;

public class m extends ChartData {
	public m(List<String> xVals, List<n> dataSets) {
		super(xVals, dataSets);
	}
}
