// Stand-in: MPAndroidChart 2.x LineChart, a plain chart view (the library is not served): setData(data) keeps the
// line data, setNoDataText(text) the no-data text, getLegend() gives the legend and getXAxis() the x axis; each set
// is drawn as a line in its colour with circles at its points. The other obfuscated no-arg setters are recorded in
// toggles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart {
	public final XAxis xAxis = new XAxis();

	public LineChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setData(LineData data) {
		super.setData(data);
	}

	public void setNoDataText(String noDataText) {
		this.noDataText = noDataText;
		invalidate();
	}

	public Legend getLegend() {
		return legend;
	}

	public XAxis getXAxis() {
		return xAxis;
	}

	public void X() {
		toggles.add("X");
	}

	public void y() {
		toggles.add("y");
	}

	public void ad() {
		toggles.add("ad");
	}

	public void P() {
		toggles.add("P");
	}

	public void z() {
		toggles.add("z");
	}

	public void r() {
		toggles.add("r");
	}

	public void t() {
		toggles.add("t");
	}

	public void w() {
		toggles.add("w");
	}

	public void p() {
		toggles.add("p");
	}

	public void H() {
		toggles.add("H");
	}

	@Override
	protected void drawData(Canvas canvas, RectF content, float textSize) {
		drawAxes(canvas, content);
		// Point i sits in the middle of the i-th of equal columns, under its x label.
		float step = content.width() / Math.max(data.xVals.size(), 1);
		float firstX = content.left + step / 2;
		drawXLabels(canvas, content, textSize, firstX, step);
		paint.setStrokeWidth(textSize / 6);
		for (DataSet set : data.dataSets) {
			float lastX = 0;
			float lastY = 0;
			for (int i = 0; i < set.entries.size(); i++) {
				Entry entry = set.entries.get(i);
				float x = firstX + entry.xIndex * step;
				float y = yOf(entry.value, content);
				paint.setColor(set.getColor(0));
				if (i > 0) {
					canvas.drawLine(lastX, lastY, x, y, paint);
				}
				paint.setColor(set instanceof LineDataSet ? ((LineDataSet) set).circleColor : set.getColor(0));
				canvas.drawCircle(x, y, textSize / 4, paint);
				lastX = x;
				lastY = y;
			}
		}
		paint.setStrokeWidth(0);
	}
}
