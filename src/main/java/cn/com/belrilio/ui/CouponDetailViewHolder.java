/*
 * Holds the owning adapter and the text views of one coupon detail row; the public view fields
 * start null and are meant to be assigned once when the row is inflated, then reused on every
 * later bind.
 */
package cn.com.belrilio.ui;

import android.widget.TextView;

/**
 * Caches one row's views so recycled rows skip findViewById.
 */
public final class CouponDetailViewHolder {
    /**
     * Set once in the constructor; nothing in this class reads it.
     */
    final CouponDetailAdapter adapter;
    public TextView activeDateView;
    public TextView amountView;
    public TextView codeView;
    public TextView deductionAmountView;
    public TextView deductionLimitView;
    public TextView deductionTypeView;
    public TextView discountLimitView;
    public TextView discountRateView;
    public TextView expireDateView;
    public TextView giftCardAmountView;
    public TextView giftCardTimeView;
    public TextView giftCardTypeView;
    public TextView nameView;
    public TextView ruleDetailView;
    public TextView trialTypeView;
    public TextView typeView;
    public TextView useAmountView;
    public TextView useOneTimeView;
    public TextView valueLimitView;

    public CouponDetailViewHolder(CouponDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
