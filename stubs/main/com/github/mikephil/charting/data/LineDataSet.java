// Stand-in: MPAndroidChart 2.x LineDataSet: setColor(color) line colour, setCircleColor(color) circle colour,
// setHighLightColor(color) highlight colour; F() and b() are recorded in toggles.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet {
	public int circleColor = colors[0];
	public int highlightColor;

	public LineDataSet(List<Entry> entries, String label) {
		super(entries, label);
	}

	public void F() {
		toggles.add("F");
	}

	public void b() {
		toggles.add("b");
	}

	public void setHighLightColor(int color) {
		highlightColor = color;
	}

	public void setColor(int color) {
		colors = new int[] { color };
	}

	public void setCircleColor(int color) {
		circleColor = color;
	}
}
