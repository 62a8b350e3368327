/*
 * Runs on the looper of the thread that created it and turns the three outcomes of the oil
 * consumption query into screen updates. Code 300 copies the three fuel maps from GasCardApi into
 * static fields of FuelConsumptionAnalysisDetails, then builds and fills the line, bar and pie
 * charts in that order. Codes 301 and 302 show a toast with either a server message or an
 * exception's text. Other codes are ignored.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.gasapp.chart.ChartStyleBase;
import cn.com.belrilio.gasapp.chart.TypefaceChartStyle;
import cn.com.belrilio.gasapp.chart.TypefaceChartStyleAlt;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.PieData;

final class ChartMessageHandler extends Handler
{
   ChartMessageHandler(final FuelConsumptionAnalysisDetails owner)
   {
      // The no-argument Handler constructor binds to the creating thread's Looper, so that thread
      // must have one.
      super();
      this.owner = owner;
   }
   
   @Override
   public final void handleMessage(final Message msg)
   {
      switch (msg.what)
      {
         case 300:
         {
            // The charts draw on GasCardApi's static maps copied here, not on msg.obj, which this
            // branch never reads.
            FuelConsumptionAnalysisDetails.fuel99Map = GasCardApi.gas99Map;
            FuelConsumptionAnalysisDetails.fuel95Map = GasCardApi.gas95Map;
            FuelConsumptionAnalysisDetails.fuel98Map = GasCardApi.gas98Map;
            
            // Iteration 0 builds the line chart, 1 the bar chart and 2 the pie chart; each wraps
            // its data in a chart style helper with the application context and then hands
            // helper.data to its chart.
            for (int am = 0; am < 3; ++am)
            {
               ChartStyleBase helper;
               if (am == 0)
               {
                  helper = new TypefaceChartStyleAlt(FuelConsumptionAnalysisDetails.buildLineData(owner),
                        owner.getApplicationContext());
                  owner.lineChart.X();
                  owner.lineChart.y();
                  owner.lineChart.ad();
                  owner.lineChart.setData((LineData) helper.data);
                  owner.lineChart.setNoDataText("没有数据呢(⊙o⊙)");
                  owner.lineChart.setDescription("加油卡油耗消耗折线图");
                  owner.lineChart.P();
                  owner.lineChart.z();
                  owner.lineChart.y();
                  owner.lineChart.r();
                  owner.lineChart.t();
                  owner.lineChart.w();
                  owner.lineChart.p();
                  owner.lineChart.H();
                  final Legend legend = owner.lineChart
                        .getLegend();
                  legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
                  legend.setForm(Legend.LegendForm.CIRCLE);// 设置图例标示的形状
                  legend.i();
                  legend.p();
                  final XAxis xAxis = owner.lineChart.getXAxis();
                  // The axis call is given the number of entries in values99, the same count the
                  // bar chart's axis gets below.
                  xAxis.a(owner.values99.size());
                  xAxis.u();
                  xAxis.n();
                  
               }
               else if (am == 1)
               {
                  helper = new TypefaceChartStyle(FuelConsumptionAnalysisDetails.buildBarData(owner),
                        owner.getApplicationContext());
                  owner.barChart.y();
                  owner.barChart.e();
                  owner.barChart.setData((BarData) helper.data);
                  owner.barChart.Q();
                  owner.barChart.X();
                  owner.barChart.setDescription("加油卡油耗消耗柱状图");
                  final XAxis xAxis = owner.barChart.getXAxis();
                  xAxis.a(owner.values99.size());
                  xAxis.u();
                  xAxis.n();
               }
               else
               {
                  // The pie chart gets its centre text and description before its data is set.
                  helper = new TypefaceChartStyle(FuelConsumptionAnalysisDetails.buildPieData(owner),
                        owner.getApplicationContext());
                  owner.pieChart.q();
                  owner.pieChart.s();
                  owner.pieChart.setCenterText("加油卡油耗比例");
                  owner.pieChart.setDescription("加油卡油耗消耗饼状图");
                  owner.pieChart.p();
                  owner.pieChart.v();
                  owner.pieChart.setData((PieData) helper.data);
                  owner.pieChart.R();
               }
            }
         }
            break;
         case 301:
            // Code 301 carries the failure description as a String; an object of any other type
            // would fail this cast.
            ToastUtil.showToast(owner, (String)msg.obj);
            break;
         case 302:
            // Code 302 carries an Exception, which ErrorMessages turns into text for the toast.
            ToastUtil.showToast(owner, ErrorMessages.getErrorMessage((Exception)msg.obj));
            break;
      }
   }
   
   /**
    * The analysis screen whose charts, values and context this handler uses; it is held for the
    * handler's lifetime.
    */
   final FuelConsumptionAnalysisDetails owner;
}
