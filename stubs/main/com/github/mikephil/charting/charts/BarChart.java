// Stand-in: MPAndroidChart 2.x BarChart, a plain chart view (the library is not served): setData(data) keeps the bar
// data and getXAxis() gives the x axis; each x index gets a group with one bar per set. The obfuscated no-arg
// setters are recorded in toggles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.BarData;

public class BarChart extends Chart {
	public final XAxis xAxis = new XAxis();

	public BarChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setData(BarData data) {
		super.setData(data);
	}

	public XAxis getXAxis() {
		return xAxis;
	}

	public void y() {
		toggles.add("y");
	}

	public void e() {
		toggles.add("e");
	}

	public void Q() {
		toggles.add("Q");
	}

	public void X() {
		toggles.add("X");
	}

	@Override
	protected void drawData(Canvas canvas, RectF content, float textSize) {
		drawAxes(canvas, content);
		int groups = Math.max(data.xVals.size(), 1);
		float groupWidth = content.width() / groups;
		drawXLabels(canvas, content, textSize, content.left + groupWidth / 2, groupWidth);
		int sets = data.dataSets.size();
		// A fifth of each group is left as space between groups.
		float barWidth = groupWidth * 0.8f / sets;
		for (int s = 0; s < sets; s++) {
			DataSet set = data.dataSets.get(s);
			for (int i = 0; i < set.entries.size(); i++) {
				Entry entry = set.entries.get(i);
				float left = content.left + entry.xIndex * groupWidth + groupWidth * 0.1f + s * barWidth;
				paint.setColor(set.getColor(i));
				canvas.drawRect(left, yOf(entry.value, content), left + barWidth, content.bottom, paint);
			}
		}
	}
}
