package cn.com.belrilio.model;

import android.app.Activity;

/**
 * Base Activity of the chart screens (FuelConsumptionAnalysisDetails). Screens extend it and use
 * the usual Activity members.
 */
public abstract class DemoBase extends Activity {
}
