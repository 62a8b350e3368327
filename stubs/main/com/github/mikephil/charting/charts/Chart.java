// Stand-in: MPAndroidChart 2.x Chart, the base of the renderer's plain chart views (the library is not served): it
// keeps the data, description, no-data text and legend it is given and draws them plainly. Obfuscated no-arg
// setters, which carry no value, are recorded by name in toggles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

import java.util.HashSet;
import java.util.Set;

public abstract class Chart extends View {
	public ChartData data;
	public String description;
	public String noDataText = "No chart data available.";
	public final Legend legend = new Legend();
	public final Set<String> toggles = new HashSet<String>();
	protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public Chart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Sets the description drawn at the bottom right. */
	public void setDescription(String description) {
		this.description = description;
		invalidate();
	}

	protected void setData(ChartData data) {
		this.data = data;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float textSize = 12 * getResources().getDisplayMetrics().density;
		paint.setTextSize(textSize);
		paint.setStyle(Paint.Style.FILL);
		if (data == null || data.getEntryCount() == 0) {
			paint.setColor(Color.GRAY);
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
			return;
		}
		// Below the plot: a row of x labels, a row of legend entries and a row for the description.
		RectF content = new RectF(textSize, textSize, getWidth() - textSize, getHeight() - textSize * 4.5f);
		drawData(canvas, content, textSize);
		drawLegend(canvas, content.bottom + textSize * 2.8f, textSize);
		if (description != null) {
			paint.setColor(Color.DKGRAY);
			paint.setTextAlign(Paint.Align.RIGHT);
			canvas.drawText(description, getWidth() - textSize / 2, getHeight() - textSize / 2, paint);
		}
	}

	protected abstract void drawData(Canvas canvas, RectF content, float textSize);

	/** Legend entry i: its label. The data sets by default, the slices in a pie. */
	protected String legendLabel(int index) {
		return data.dataSets.get(index).label;
	}

	protected int legendColor(int index) {
		return data.dataSets.get(index).getColor(0);
	}

	protected int legendCount() {
		return data.dataSets.size();
	}

	private void drawLegend(Canvas canvas, float baseline, float textSize) {
		int count = legendCount();
		paint.setTextAlign(Paint.Align.LEFT);
		float width = 0;
		for (int i = 0; i < count; i++) {
			width += textSize * 1.5f + paint.measureText(String.valueOf(legendLabel(i))) + textSize;
		}
		// BELOW_CHART_CENTER: the entries are centred under the plot.
		float x = (getWidth() - width) / 2;
		for (int i = 0; i < count; i++) {
			paint.setColor(legendColor(i));
			if (legend.form == Legend.LegendForm.CIRCLE) {
				canvas.drawCircle(x + textSize / 2, baseline - textSize / 3, textSize / 2, paint);
			} else {
				canvas.drawRect(x, baseline - textSize * 0.8f, x + textSize, baseline + textSize * 0.2f, paint);
			}
			x += textSize * 1.5f;
			paint.setColor(Color.DKGRAY);
			String label = String.valueOf(legendLabel(i));
			canvas.drawText(label, x, baseline, paint);
			x += paint.measureText(label) + textSize;
		}
	}

	/** Draws the x labels under the plot, label i centred at x(i). */
	protected void drawXLabels(Canvas canvas, RectF content, float textSize, float firstX, float step) {
		paint.setColor(Color.DKGRAY);
		paint.setTextAlign(Paint.Align.CENTER);
		for (int i = 0; i < data.xVals.size(); i++) {
			canvas.drawText(String.valueOf(data.xVals.get(i)), firstX + i * step, content.bottom + textSize * 1.2f, paint);
		}
	}

	protected void drawAxes(Canvas canvas, RectF content) {
		paint.setColor(Color.GRAY);
		canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
		canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
	}

	protected float yOf(float value, RectF content) {
		float max = data.getMax();
		return max <= 0 ? content.bottom : content.bottom - value / max * content.height();
	}
}
