// Stand-in: MPAndroidChart 2.x BarEntry (a bar's value at an x index), a renderer's data point; the library is not served.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
	public BarEntry(float value, int xIndex) {
		super(value, xIndex);
	}
}
