// Stand-in: MPAndroidChart 2.x PieDataSet under the obfuscated name the app uses: a(colors) the slice colours;
// a() is recorded in toggles.
package com.github.mikephil.charting.data;

import java.util.List;

public class r extends DataSet {
	public r(List<Entry> entries, String label) {
		super(entries, label);
	}

	public void a() {
		toggles.add("a");
	}

	public void a(int[] colors) {
		this.colors = colors;
	}
}
