/*
 * Posts the card-list result to the activity's handler as code 101, which RechargeDetailHandler
 * casts to a List for showCardNoDialog.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class RecordListSuccessCallback
  implements ResultCallback
{
  final RecordListQueryThread queryThread;

  RecordListSuccessCallback(RecordListQueryThread paramRecordListQueryThread) {
		queryThread = paramRecordListQueryThread;
  }
    
  @Override
  public final void onResult(Object objArr) {
	  queryThread.activity.handler.sendMessage(queryThread.activity.handler.obtainMessage(101, objArr));
  }
}
