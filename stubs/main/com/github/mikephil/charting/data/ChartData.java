// Stand-in: MPAndroidChart 2.x ChartData (x labels and data sets), the common base of the renderer's line, bar and
// pie data.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData {
	public final List<String> xVals;
	public final List<DataSet> dataSets;

	protected ChartData(List<String> xVals, List<? extends DataSet> dataSets) {
		this.xVals = new ArrayList<String>(xVals);
		this.dataSets = new ArrayList<DataSet>(dataSets);
	}

	public int getEntryCount() {
		int count = 0;
		for (DataSet set : dataSets) {
			count += set.entries.size();
		}
		return count;
	}

	public float getMax() {
		float max = 0;
		for (DataSet set : dataSets) {
			max = Math.max(max, set.getMax());
		}
		return max;
	}
}
