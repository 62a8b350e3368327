/*
 * Reloads recharge records for the current card between two dates on a background thread. It posts
 * them to handler2 as what 4 together with the refresh view.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

final class RefreshQueryThread extends Thread {

    final BeifujinQueryDialog owner;
    private final String startDate;
    private final String endDate;
    private final PullToRefreshView refreshView;

    RefreshQueryThread(BeifujinQueryDialog beifujinQueryDialog, String startDate,
                       String endDate, PullToRefreshView refreshView) {
        owner = beifujinQueryDialog;
        this.startDate = startDate;
        this.endDate = endDate;
        this.refreshView = refreshView;
    }

    @Override
    public final void run() {
        // The dialog's from and to date values are cleared from this background thread before the
        // query starts.
        owner.fromDateValue.value = "";
        owner.toDateValue.value = "";
        List resultList = GasCardApi.queryRechargeDetail(GasCardApi.currentCard.cardNo,
                startDate, endDate, owner.selectedPage, owner.handler);
        // Set to true here, while LoadMoreQueryThread sets it to false. It is written before
        // posting, so the handler sees it together with these results.
        owner.clearOnLoad = true;
        owner.handler2.sendMessage(owner.handler2.obtainMessage(4, (new Object[]{
                resultList, refreshView
        })));
    }
}
