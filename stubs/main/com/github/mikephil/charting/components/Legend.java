// Stand-in: MPAndroidChart 2.x Legend with its LegendForm and LegendPosition enums: setPosition(position),
// setForm(form) are kept and drawn by the chart; i() and p() are recorded in toggles.
package com.github.mikephil.charting.components;

import java.util.HashSet;
import java.util.Set;

public class Legend {
	public LegendPosition position = LegendPosition.BELOW_CHART_CENTER;
	public LegendForm form;
	public final Set<String> toggles = new HashSet<String>();

	public void setPosition(LegendPosition position) {
		this.position = position;
	}

	public void setForm(LegendForm form) {
		this.form = form;
	}

	public void i() {
		toggles.add("i");
	}

	public void p() {
		toggles.add("p");
	}

	public enum LegendForm {
		CIRCLE
	}

	public enum LegendPosition {
		BELOW_CHART_CENTER
	}
}
