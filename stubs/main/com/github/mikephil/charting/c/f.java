// Stand-in: MPAndroidChart 2.x Legend.LegendPosition under the obfuscated name the app uses.
package com.github.mikephil.charting.c;

public enum f {
	BELOW_CHART_CENTER
}
