/*
 * List adapter that copies the values of a map into a list once, at construction, and shows each
 * value in a choose_money_item row. Later changes to the map do not appear in the list.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class MoneyAdapter extends BaseAdapter {

    final IntegralRuleDialog cityDialog;
    private List                   moneys = new ArrayList();
    private Context                context;

    public MoneyAdapter(final IntegralRuleDialog cityDialog,
            final Map maplocal, final Context context) {
        this.cityDialog = cityDialog;
        // Values are taken in key-set iteration order, so row positions follow that order. Each
        // value is cast to String, so every value must be one.
        Iterator iterator = maplocal.keySet().iterator();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            String cityCode = key.toString();
            moneys.add((String) maplocal.get(cityCode));
        }
        this.context = context;
    }

    @Override
    public final int getCount() {
        return moneys.size();
    }

    @Override
    public final Object getItem(final int position) {

        return moneys.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    @Override
    public final View getView(final int currentposition, final View convertView,
            final ViewGroup parent) {
        MoneyViewHolder mHolder = null;
        View view = convertView;
        // A row and its holder are inflated only when no recycled view is offered. A recycled view
        // already carries its holder as its tag, so findViewById runs once per row view.
        if (convertView == null) {
            view = View.inflate(context, R.layout.choose_money_item, null);
            mHolder = new MoneyViewHolder(cityDialog);
            mHolder.moneyText = (TextView) view
                    .findViewById(R.id.money);
            view.setTag(mHolder);
        } else {
            mHolder = (MoneyViewHolder) convertView.getTag();
        }
        mHolder.moneyText.setText((CharSequence) moneys.get(currentposition));
        return view;
    }
}
