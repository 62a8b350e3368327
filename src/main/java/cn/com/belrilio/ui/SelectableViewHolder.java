package cn.com.belrilio.ui;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

final class SelectableViewHolder {
	final ShopCartAdapter owner;
    TextView nameView;
    CheckBox checkBox;
    Button actionButton;

    private SelectableViewHolder(ShopCartAdapter owner) {
		this.owner = owner;
	}

    /**
     * The byte argument is ignored. This constructor only makes the private one reachable within
     * the package.
     */
    SelectableViewHolder(ShopCartAdapter owner, byte unused) {
		this(owner);
	}

}
