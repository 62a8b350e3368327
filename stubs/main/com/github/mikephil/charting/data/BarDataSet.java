// Stand-in: MPAndroidChart 2.x BarDataSet: setColors(colors) the bar colours; e() is recorded in toggles.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet {
	public BarDataSet(List<BarEntry> entries, String label) {
		super(entries, label);
	}

	public void setColors(int[] colors) {
		this.colors = colors;
	}

	public void e() {
		toggles.add("e");
	}
}
