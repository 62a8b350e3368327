/*
 * Checks the static codes of IntegralHistoryDialog in the order province, channel, integral type.
 * It stops at the first missing one with a toast that names it.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ToastUtil;

/**
 * Opens IntegralGainRecordDialog only when all three codes are non-null and non-empty. The dates are passed on
 * unchecked.
 */
final class IntegralHistorySearchListener
  implements View.OnClickListener
{
	  IntegralHistorySearchListener(IntegralHistoryDialog dialog)
	  {
	        this.dialog = dialog;
	  }
	  
	  final IntegralHistoryDialog dialog;
	  public void onClick(View v)
	  {
	    if ((IntegralHistoryDialog.provinceCode != null) && (!IntegralHistoryDialog.provinceCode.equals("")))
	    {
	      if ((IntegralHistoryDialog.channelCode != null) && (!IntegralHistoryDialog.channelCode.equals("")))
	      {
	        if ((IntegralHistoryDialog.integralTypeCode != null) && (!IntegralHistoryDialog.integralTypeCode.equals("")))
	        {
	          
	          // The argument order is context, province, start date, end date, channel, then
	          // integral type.
	          IntegralGainRecordDialog d = new IntegralGainRecordDialog(
	        		  						dialog.context, 
	        		  						IntegralHistoryDialog.provinceCode, 
	        		  						dialog.startDate, 
	        		  						dialog.endDate, 
	        		  						IntegralHistoryDialog.channelCode, 
	        		  						IntegralHistoryDialog.integralTypeCode);
	          
	          d.show();
	        }
	        else
	        {
	          ToastUtil.showToast(dialog.context, "请选择积分类型！");
	        }
	      }
	      else {
	        ToastUtil.showToast(dialog.context, "请选择变更渠道！");
	      }
	    } else {
	      ToastUtil.showToast(dialog.context, "请选择省份！");
	    }
	  }
	}
