/*
 * Applies campaign search results on the dialog's handler thread. what 300 means a page of
 * results, 301 a failure message and 302 an exception. Every case stops the list's load-more
 * indicator.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.ui.MarketingCampaignAdapter;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class CampaignListHandler extends Handler
{
    final CampaignListDialog campaignDialog;

    CampaignListHandler(CampaignListDialog campaignDialog)
    {
        this.campaignDialog = campaignDialog;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        case 300:

            // A non-empty adapter means a page is already shown, so this result is appended.
            if (campaignDialog.adapter != null && campaignDialog.adapter.getCount() > 0)
            {
                campaignDialog.items.addAll((List) msg.obj);
                campaignDialog.adapter.setItems(campaignDialog.items);
                campaignDialog.pageIndex=GasCardApi.marketPageNo;
                // An empty page turns off pull-up loading and shows a "no more data" toast.
                if(((List) msg.obj).size() == 0 ){
						campaignDialog.listView.setPullLoadEnable(false);
						ToastUtil.showToast(campaignDialog.context, "没有更多数据！");
				}
            } else
            {
                // The first result replaces items and creates the adapter; if it is empty, the
                // adapter count stays 0, so the next result also takes this branch.
                campaignDialog.items = (List) msg.obj;
                campaignDialog.adapter = new MarketingCampaignAdapter(campaignDialog.items, campaignDialog.context);
                campaignDialog.listView.setAdapter(campaignDialog.adapter);
                campaignDialog.pageIndex=GasCardApi.marketPageNo;
            }
            campaignDialog.listView.stopLoadMore();
            break;
        case 301:
            // A failed request ends the load-more state and shows the server's text or the
            // exception's message.
            campaignDialog.listView.stopLoadMore();
            ToastUtil.showToast(campaignDialog.context, (String) msg.obj);
            break;
        case 302:
            campaignDialog.listView.stopLoadMore();
            // ErrorMessages turns the exception into the text shown.
            ToastUtil.showToast(campaignDialog.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
            break;
        default:
            break;
        }
    }
}
