// Stand-in: MPAndroidChart 2.x LineDataSet under the obfuscated name the app uses: d(color) line colour,
// g(color) circle colour, a(color) highlight colour; F() and b() are recorded in toggles.
package com.github.mikephil.charting.data;

import java.util.List;

public class n extends DataSet {
	public int circleColor = colors[0];
	public int highlightColor;

	public n(List<Entry> entries, String label) {
		super(entries, label);
	}

	public void F() {
		toggles.add("F");
	}

	public void b() {
		toggles.add("b");
	}

	public void a(int color) {
		highlightColor = color;
	}

	public void d(int color) {
		colors = new int[] { color };
	}

	public void g(int color) {
		circleColor = color;
	}
}
