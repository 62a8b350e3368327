// Stand-in: MPAndroidChart 2.x Entry (a value at an x index), a renderer's data point; the library is not served.
package com.github.mikephil.charting.data;

public class Entry {
	public final float value;
	public final int xIndex;

	public Entry(float value, int xIndex) {
		this.value = value;
		this.xIndex = xIndex;
	}
}
