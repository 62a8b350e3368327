/*
 * Adapts a list of OrderDetail points rules for an Android list view. getCount and getItem read
 * straight from the list the constructor stores, and getItemId is the position. getView builds or
 * refills a padded vertical row of text lines with the labelled values of each rule.
 */
package cn.com.belrilio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.OrderDetail;

import java.util.List;

/**
 * 积分规则列表。One row per OrderDetail (a points rule): province (shown by name), rule type, rule
 * name, description and effective date, one line each.
 */
public final class IntegralRuleAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes to the caller's list show up on the next getCount or getView
     * call. Every element must be an OrderDetail.
     */
    private List items;
    private Context context;

    public IntegralRuleAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView must be a row built below, since the cast and getChildAt(0) to
        // getChildAt(4) assume that layout.
        LinearLayout row = (LinearLayout) convertView;
        // A new row gets five text lines; recycled rows keep theirs.
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            // This is 10 dp converted to pixels and truncated: a density of 1.5 gives 15, and a
            // density of 2.75 gives 27.
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            for (int i = 0; i < 5; i++) {
                row.addView(new TextView(context));
            }
        }
        OrderDetail rule = (OrderDetail) items.get(position);
        ((TextView) row.getChildAt(0)).setText("规则属地：" + GasCardApi.provinceMap.get(rule.getProvince()));
        ((TextView) row.getChildAt(1)).setText("规则类型：" + rule.getRuleType());
        ((TextView) row.getChildAt(2)).setText("规则名称：" + rule.getRuleName());
        ((TextView) row.getChildAt(3)).setText("规则描述：" + rule.getDescription());
        ((TextView) row.getChildAt(4)).setText("生效时间：" + rule.getEffectiveDate());
        return row;
    }
}
