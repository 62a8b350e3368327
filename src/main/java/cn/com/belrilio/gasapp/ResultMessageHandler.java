/*
 * Main-thread dispatcher for messages that the dialog's worker threads and callbacks post to
 * handler20; it switches on message.what. Most branches hide loadingLayout, then show a toast,
 * open another dialog or store a value in a dialog field. Code 0 rebuilds the tabs, 20 and 101
 * pass query results to static dialog helpers, and 75 and 78 continue into saveLoginAndQuery.
 * Codes with no branch do nothing here, and super.handleMessage runs after every message.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class ResultMessageHandler extends Handler
{
  final YfpSearchMinxiDialog dialog;

  ResultMessageHandler(YfpSearchMinxiDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void handleMessage(Message message)
  {
    if (message.what == 0)
    {
      YfpSearchMinxiDialog.initTabs(this.dialog);
    }
    else if (message.what == 1)
    {
      this.dialog.loadingLayout.setVisibility(View.INVISIBLE);
      String text = (String)message.obj;
      // An empty string means the query returned no data and gives the no-data toast. The
      // not-logged-in text opens the login screen instead of a toast, and any other text is shown
      // as is.
      if (text.equals(""))
        this.dialog.showToast(R.string.bill_no_data);
      else if ("用户没有登录".equals(text))
        AppContext.startLoginActivity(this.dialog.context22);
      else
        this.dialog.showToast(text);
    }
    else if (message.what == 2)
    {
      this.dialog.loadingLayout.setVisibility(View.INVISIBLE);
      this.dialog.showToast(ErrorMessages.getErrorMessage((Exception)message.obj));
    }
    else if (message.what == 3)
    {
      this.dialog.loadingLayout.setVisibility(View.INVISIBLE);
      this.dialog.showToast(R.string.no_more_data);
    }
    else if (message.what == 4)
    {
      this.dialog.loadingLayout.setVisibility(View.INVISIBLE);
      List list = (List)message.obj;
      // Only a non-empty list opens TransactionListDialog; a null or empty list shows a no-data
      // toast.
      if ((list != null) && (list.size() > 0))
      {
        TransactionListDialog transactionListDialog = new TransactionListDialog(this.dialog.context22, list);
        transactionListDialog.show();
      }
      else
      {
        ToastUtil.showToast(this.dialog.context, "没有数据");
      }
    }
    else if (message.what == 5)
    {
      this.dialog.loadingLayout.setVisibility(View.INVISIBLE);
      String text = (String)message.obj;
      this.dialog.saveTimeText.setText(text);
    }
    else if (message.what == 6)
    {
      this.dialog.nextPageToken = ((String)message.obj);
    }
    else if (message.what == 11)
    {
      // obj must be an Object[] whose first element is the list; the remaining elements are not
      // read.
      this.dialog.dataList = ((List)((Object[])message.obj)[0]);
    }
    else if (message.what == 20)
    {
      CardInfo2 cardInfo = (CardInfo2)message.obj;
      YfpSearchMinxiDialog.showCardDetail(this.dialog, cardInfo);
    }
    else if (message.what == 101)
    {
      YfpSearchMinxiDialog.showCardNoList(this.dialog, (List)message.obj);
    }
    else if (message.what == 105)
    {
      String text = (String)message.obj;
      if ("用户没有登录".equals(text))
        AppContext.startLoginActivity(this.dialog.context22);
      else
        this.dialog.showToast(text);
    }
    else if (message.what == 75)
    {
      // Codes 75 to 78 hide the loader with GONE rather than INVISIBLE. 75 and 78 both rerun
      // saveLoginAndQuery, and 76 and 77 show the error instead.
      this.dialog.loadingLayout.setVisibility(View.GONE);
      YfpSearchMinxiDialog.saveLoginAndQuery(this.dialog);
    }
    else if (message.what == 76)
    {
      this.dialog.loadingLayout.setVisibility(View.GONE);
      String text = (String)message.obj;
      this.dialog.showToast(text);
    }
    else if (message.what == 77)
    {
      this.dialog.loadingLayout.setVisibility(View.GONE);
      ToastUtil.showToast(this.dialog.context22, ErrorMessages.getErrorMessage((Exception)message.obj));
    }
    else if (message.what == 78)
    {
      this.dialog.loadingLayout.setVisibility(View.GONE);
      // autoLogin is set before saveLoginAndQuery so that the call sees it; this is the only
      // difference from code 75.
      this.dialog.autoLogin = true;
      YfpSearchMinxiDialog.saveLoginAndQuery(this.dialog);
    }
    else
    {
      int what = message.what;
    }
    super.handleMessage(message);
  }
}
