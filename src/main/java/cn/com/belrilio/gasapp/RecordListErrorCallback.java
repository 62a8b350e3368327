/*
 * Reports a failed card-list query to the activity's handler. Failures keep their own code as
 * Message.what with the String as obj; exceptions are sent as code 3 with the Exception as obj.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class RecordListErrorCallback
  implements ErrorCallback
{
  final RecordListQueryThread queryThread;

  RecordListErrorCallback(RecordListQueryThread paramRecordListQueryThread) {
	  queryThread = paramRecordListQueryThread;
  }
  
  @Override
  public final void onFailure(int paramInt, String paramString)
  {
    queryThread.activity.handler.sendMessage(queryThread.activity.handler.obtainMessage(paramInt, paramString));
  }
  
  @Override
  public final void onException(Exception paramException)
  {
    queryThread.activity.handler.sendMessage(queryThread.activity.handler.obtainMessage(3, paramException));
  }
}
