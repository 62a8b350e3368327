package cn.com.belrilio.ui;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

final class SelectableViewHolder {
	final ShopCartAdapter owner;
    TextView nameView;
    CheckBox checkBox;
    Button actionButton;

    SelectableViewHolder(ShopCartAdapter owner) {
		this.owner = owner;
	}

    /**
     * The byte argument is ignored; this only delegates to the one-argument constructor.
     */
    SelectableViewHolder(ShopCartAdapter owner, byte unused) {
		this(owner);
	}

}
