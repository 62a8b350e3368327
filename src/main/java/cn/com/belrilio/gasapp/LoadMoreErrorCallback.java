/*
 * Error callback for load-more requests that posts to the campaign dialog's handler: what 301
 * carries the error text and what 302 carries the exception. Both reach the same cases as the
 * first-page errors.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadMoreErrorCallback implements ErrorCallback
{
    final LoadMoreThread loadMoreThread;

    LoadMoreErrorCallback(LoadMoreThread loadMoreThread)
    {
        this.loadMoreThread = loadMoreThread;
    }

    @Override
    public final void onFailure(int statusCode, String errMessage)
    {
        loadMoreThread.loadMoreListener.campaignDialog.handler.sendMessage(loadMoreThread.loadMoreListener.campaignDialog.handler.obtainMessage(301, errMessage));
    }

    @Override
    public final void onException(Exception e)
    {
        loadMoreThread.loadMoreListener.campaignDialog.handler.sendMessage(loadMoreThread.loadMoreListener.campaignDialog.handler.obtainMessage(302, e));
    }
}
