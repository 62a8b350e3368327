/*
 * Copies a row checkbox's new state to the holder's checkbox and to the CardItem, then reports the
 * row position and that state to the owner's listener.
 */
package cn.com.belrilio.ui;

import android.view.View;
import android.widget.CheckBox;

final class ItemCheckListener implements View.OnClickListener {
	final ShopCartAdapter owner;
    private final PromoViewHolder holder;
    private final cn.com.belrilio.model.CardItem item;
    private final int position;
    private final int groupIndex;

    ItemCheckListener(ShopCartAdapter owner, PromoViewHolder holder,
                      cn.com.belrilio.model.CardItem item, int position,
                      int groupIndex) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.groupIndex = groupIndex;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view must be a CheckBox; its state is read after the click has already
        // toggled it.
        holder.checkBox.setChecked(((CheckBox) view).isChecked());
        item.setChecked(((CheckBox) view).isChecked());

        // owner.listener must be set before any click, or the call throws a NullPointerException.
        CheckedChangeListener listener = owner.listener;
        int pos = position;
        boolean checked = ((CheckBox) view).isChecked();
        listener.onItemToggled(pos, checked);
    }
}
