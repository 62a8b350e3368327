/*
 * Runs the oil consumption query on its own thread and routes results to the two chart listeners.
 * The start month, end month and card number are read from the screen when run starts.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadChartDataThread extends Thread
{
   LoadChartDataThread(final FuelConsumptionAnalysisDetails owner)
   {
      super();
      this.owner = owner;
   }
   
   @Override
   public final void run()
   {
	   GasCardApi.queryOilConsumption(new ChartDataSuccessListener(this), new ChartDataErrorListener(this), owner.startMonth, owner.endMonth, owner.cardNo);
   }
   
   final FuelConsumptionAnalysisDetails owner;
}
