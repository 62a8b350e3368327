package cn.com.belrilio.gasapp.chart;

import android.content.Context;

/**
 * Chart holder used for the bar and pie charts.
 */
public final class TypefaceChartStyle extends ChartStyleBase {

	public TypefaceChartStyle(Object data, Context context) {
		super(data, context);
	}
}
