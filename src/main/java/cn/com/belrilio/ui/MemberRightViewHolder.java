/*
 * Holds the owning adapter and the text views of one member right row; the public view fields
 * start null until the row is inflated.
 */
package cn.com.belrilio.ui;

import android.widget.TextView;

/**
 * Caches one row's views so recycled rows skip findViewById.
 */
public final class MemberRightViewHolder {
    final MemberRightsAdapter adapter;
    public TextView effectiveDateText;
    public TextView equitiesNameText;
    public TextView equitiesNumText;
    public TextView equitiesStaText;
    public TextView expiryDateText;
    public TextView gradeNameText;
    public TextView provinceText;
    public TextView sourceText;
    public TextView suitTypeText;

    public MemberRightViewHolder(MemberRightsAdapter adapter) {
        this.adapter = adapter;
    }
}
