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

    private PromoViewHolder(ShopCartAdapter owner) {
		this.owner = owner;
	}

    /**
     * The byte argument is ignored. This constructor only makes the private one reachable within
     * the package.
     */
    PromoViewHolder(ShopCartAdapter owner, byte unused) {
		this(owner);
	}

}
