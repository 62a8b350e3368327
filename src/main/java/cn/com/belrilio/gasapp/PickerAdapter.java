/*
 * List adapter for the IssuerDialog option picker. The constructor copies the map's values into
 * picker.options, and every count, item and row lookup reads that shared list, so positions match
 * what PickerItemClickListener reads on a click.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

final class PickerAdapter extends BaseAdapter {
    final IssuerDialog picker;

    private Map items;

    public PickerAdapter(IssuerDialog paramAppointmentDialog7, Map paramMap) {
        super();
        this.picker = paramAppointmentDialog7;
        items = paramMap;
        // Replaces picker.options with each new adapter; order follows the map's entry iteration,
        // and duplicate values become separate rows.
        picker.options = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) items.entrySet()) {
            String value = (String) entry.getValue();
            picker.options.add(value);
        }
    }

    @Override
    public final int getCount() {
        return picker.options.size();
    }

    @Override
    public final Object getItem(int paramInt) {
        return picker.options.get(paramInt);
    }

    @Override
    public final long getItemId(int paramInt) {
        return paramInt;
    }

    @Override
    public final View getView(int paramInt, View paramView, ViewGroup viewGroup) {
        // Recycled rows keep their holder in the view tag, so findViewById runs only when a row is
        // first inflated.
        PickerViewHolder pickerHolder = null;
        if (paramView == null) {
            paramView = View.inflate(picker.context, R.layout.choose_money_item, null);
            pickerHolder = new PickerViewHolder(picker);
            pickerHolder.textView = (TextView) paramView.findViewById(R.id.money);
            paramView.setTag(pickerHolder);
        } else {
            pickerHolder = (PickerViewHolder) paramView.getTag();
        }
        pickerHolder.textView.setText((CharSequence) picker.options.get(paramInt));
        return paramView;
    }
}
