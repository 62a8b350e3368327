// Stand-in: MPAndroidChart 2.x Legend.LegendForm under the obfuscated name the app uses.
package com.github.mikephil.charting.c;

public enum e {
	CIRCLE
}
