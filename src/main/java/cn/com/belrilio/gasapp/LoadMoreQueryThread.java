/*
 * Fetches recharge records for the current card between two dates on a background thread. It then
 * posts them to the dialog's handler2 as what 4, together with the pull-to-refresh view that asked
 * for them.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

final class LoadMoreQueryThread extends Thread {

    final BeifujinQueryDialog owner;
    private final String startDate;
    private final String endDate;
    private final PullToRefreshView refreshView;

    LoadMoreQueryThread(BeifujinQueryDialog beifujinQueryDialog, String startDate,
                        String endDate, PullToRefreshView refreshView) {
        owner = beifujinQueryDialog;
        this.startDate = startDate;
        this.endDate = endDate;
        this.refreshView = refreshView;
    }

    @Override
    public final void run() {
        // The page number comes from the dialog's selectedPage and owner.handler goes to the API.
        // The call returns the list directly, so this thread waits for it.
        List resultList = GasCardApi.queryRechargeDetail(GasCardApi.currentCard.cardNo,
                startDate, endDate, owner.selectedPage, owner.handler);
        // This is set to false here, while RefreshQueryThread sets it to true. It is written
        // before the message is posted, so the handler reads the value for this load.
        owner.clearOnLoad = false;
        owner.handler2.sendMessage(owner.handler2.obtainMessage(4, (new Object[]{
                resultList, refreshView
        })));
    }
}
