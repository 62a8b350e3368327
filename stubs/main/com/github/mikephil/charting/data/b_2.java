// Stand-in: MPAndroidChart 2.x BarDataSet under the obfuscated name the app uses: a(colors) the bar colours;
// e() is recorded in toggles.
package com.github.mikephil.charting.data;

import java.util.List;

public class b_2 extends DataSet {
	public b_2(List<BarEntry> entries, String label) {
		super(entries, label);
	}

	public void a(int[] colors) {
		this.colors = colors;
	}

	public void e() {
		toggles.add("e");
	}
}
