// Stand-in: MPAndroidChart 2.x PieDataSet: setColors(colors) the slice colours; a() is recorded in toggles.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet {
	public PieDataSet(List<Entry> entries, String label) {
		super(entries, label);
	}

	public void a() {
		toggles.add("a");
	}

	public void setColors(int[] colors) {
		this.colors = colors;
	}
}
