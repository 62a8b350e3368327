// Stand-in: MPAndroidChart 2.x PieChart, a plain chart view (the library is not served): setData(data) keeps the pie
// data and setCenterText(text) the centre text; each entry is a slice in proportion to its value, labelled in the
// legend by the data's x labels. The obfuscated no-arg setters are recorded in toggles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart {
	public String centerText;

	public PieChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setData(PieData data) {
		super.setData(data);
	}

	public void setCenterText(String centerText) {
		this.centerText = centerText;
		invalidate();
	}

	public void q() {
		toggles.add("q");
	}

	public void s() {
		toggles.add("s");
	}

	public void p() {
		toggles.add("p");
	}

	public void v() {
		toggles.add("v");
	}

	public void R() {
		toggles.add("R");
	}

	@Override
	protected String legendLabel(int index) {
		return data.xVals.get(index);
	}

	@Override
	protected int legendColor(int index) {
		return data.dataSets.get(0).getColor(index);
	}

	@Override
	protected int legendCount() {
		return Math.min(data.xVals.size(), data.dataSets.get(0).entries.size());
	}

	@Override
	protected void drawData(Canvas canvas, RectF content, float textSize) {
		DataSet set = data.dataSets.get(0);
		float total = 0;
		for (Entry entry : set.entries) {
			total += entry.value;
		}
		float radius = Math.min(content.width(), content.height()) / 2;
		RectF oval = new RectF(content.centerX() - radius, content.centerY() - radius, content.centerX() + radius,
				content.centerY() + radius);
		float start = -90;
		for (int i = 0; total > 0 && i < set.entries.size(); i++) {
			float sweep = set.entries.get(i).value / total * 360;
			paint.setColor(set.getColor(i));
			canvas.drawArc(oval, start, sweep, true, paint);
			start += sweep;
		}
		paint.setColor(Color.WHITE);
		canvas.drawCircle(content.centerX(), content.centerY(), radius / 2, paint);
		if (centerText != null) {
			paint.setColor(Color.DKGRAY);
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(centerText, content.centerX(), content.centerY() + textSize / 3, paint);
		}
	}
}
