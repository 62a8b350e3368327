/*
 * Holds the owning adapter and the text views of one marketing campaign row; the view fields are
 * public and start null until the code that inflates the row assigns them.
 */
package cn.com.belrilio.ui;

import android.widget.TextView;

/**
 * Caches one row's views so recycled rows skip findViewById.
 */
public final class CampaignViewHolder {
    /**
     * Set once in the constructor; nothing in this class reads it.
     */
    final MarketingCampaignAdapter adapter;
    public TextView activityIdText;
    public TextView behaviorTypeText;
    public TextView businessLineText;
    public TextView channelText;
    public TextView contentText;
    public TextView deployDateText;
    public TextView detailText;
    public TextView endDateText;
    public TextView exactMarketText;
    public TextView nameText;
    public TextView pointNumText;
    public TextView preferentialText;
    public TextView provinceText;
    public TextView startDateText;

    public CampaignViewHolder(MarketingCampaignAdapter adapter) {
        this.adapter = adapter;
    }
}
