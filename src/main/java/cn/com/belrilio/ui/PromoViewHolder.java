package cn.com.belrilio.ui;

import android.widget.CheckBox;
import android.widget.TextView;

final class PromoViewHolder {
    CheckBox checkBox;
    TextView titleView;
    TextView subtitleView;
    TextView detailView;
    TextView valueView;
	final ShopCartAdapter owner;

    PromoViewHolder(ShopCartAdapter owner) {
		this.owner = owner;
	}

    /**
     * The byte argument is ignored; this only delegates to the one-argument constructor.
     */
    PromoViewHolder(ShopCartAdapter owner, byte unused) {
		this(owner);
	}

}
