// Stand-in: MPAndroidChart 2.x PieData (slice labels and one pie set) under the obfuscated name the app uses.
package com.github.mikephil.charting.data;

import java.util.Collections;
import java.util.List;

public class q extends ChartData {
	public q(List<String> xVals, r dataSet) {
		super(xVals, Collections.singletonList(dataSet));
	}
}
