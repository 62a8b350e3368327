package cn.com.belrilio.gasapp.chart;

import android.content.Context;

/**
 * Chart holder used for the line chart.
 */
public final class TypefaceChartStyleAlt extends ChartStyleBase {

	public TypefaceChartStyleAlt(Object data, Context context) {
		super(data, context);
	}
}
