/*
 * Worker thread that asks GasCardApi for the member card list. Its callbacks reach the dialog
 * through this thread's click listener.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SearchThread2 extends Thread
{
  final SearchClickListener2 clickListener;

  SearchThread2(SearchClickListener2 clickListener)
  {
    this.clickListener = clickListener;
  }

  @Override
  public final void run()
  {
    GasCardApi.queryCardMemberCards(new SearchSuccessCallback2(this), new SearchErrorCallback2(this));
  }
}
