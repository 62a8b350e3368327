package cn.com.belrilio.gasapp.chart;

import android.content.Context;

/**
 * Holds the data built for one chart (line, bar or pie) and the context it is shown in. The user
 * casts data to the chart's own data type.
 */
public abstract class ChartStyleBase {

	public Object data;

	protected Context context;

	protected ChartStyleBase(Object data, Context context) {
		this.data = data;
		this.context = context;
	}
}
