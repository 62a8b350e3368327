/*
 * Opens a MarketDetailDialog for one marketing activity when the row's detail view is clicked; the
 * activity is captured when getView binds the row, not looked up at click time.
 */
package cn.com.belrilio.ui;

import android.view.View;

import cn.com.belrilio.gasapp.MarketDetailDialog;
import cn.com.belrilio.model.MarketActivity;

final class CampaignDetailClickListener implements View.OnClickListener {
    
    final MarketingCampaignAdapter adapter;
    private MarketActivity campaign;
    
    public CampaignDetailClickListener(final MarketingCampaignAdapter adapter, MarketActivity campaign) {
        this.adapter = adapter;
        this.campaign = campaign;
    }

    @Override
    public final void onClick(View view) {
        
        new MarketDetailDialog(adapter.context, campaign).show();
    }
}
