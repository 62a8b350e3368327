// Stand-in: MPAndroidChart 2.x XAxis: a(count) is kept; u() and n() are recorded in toggles.
package com.github.mikephil.charting.components;

import java.util.HashSet;
import java.util.Set;

public class XAxis {
	public int labelCount;
	public final Set<String> toggles = new HashSet<String>();

	public void a(int count) {
		labelCount = count;
	}

	public void u() {
		toggles.add("u");
	}

	public void n() {
		toggles.add("n");
	}
}
