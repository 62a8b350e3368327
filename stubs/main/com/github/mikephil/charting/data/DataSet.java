// Stand-in: MPAndroidChart 2.x DataSet (labelled entries and their colours), the common base of the renderer's
// line, bar and pie sets. Obfuscated no-arg setters, which carry no value, are recorded by name in toggles.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class DataSet {
	public final List<Entry> entries;
	public final String label;
	public int[] colors = { Color.rgb(140, 234, 255) };
	public final Set<String> toggles = new HashSet<String>();

	protected DataSet(List<? extends Entry> entries, String label) {
		this.entries = new ArrayList<Entry>(entries);
		this.label = label;
	}

	public int getColor(int index) {
		return colors[index % colors.length];
	}

	public float getMax() {
		float max = 0;
		for (Entry entry : entries) {
			max = Math.max(max, entry.value);
		}
		return max;
	}
}
