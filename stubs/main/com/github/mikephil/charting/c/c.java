// Stand-in: MPAndroidChart 2.x Legend under the obfuscated name the app uses: a(position), a(form) are kept and
// drawn by the chart; i() and p() are recorded in toggles.
package com.github.mikephil.charting.c;

import java.util.HashSet;
import java.util.Set;

public class c {
	public f position = f.BELOW_CHART_CENTER;
	public e form;
	public final Set<String> toggles = new HashSet<String>();

	public void a(f position) {
		this.position = position;
	}

	public void a(e form) {
		this.form = form;
	}

	public void i() {
		toggles.add("i");
	}

	public void p() {
		toggles.add("p");
	}
}
