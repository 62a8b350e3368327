/*
 * Caches one account row's text views and freeze button, stored as the row view's tag so a
 * recycled row skips the lookups.
 */
package cn.com.belrilio.ui;

import android.widget.Button;
import android.widget.TextView;

public final class IntegrationAccountViewHolder {
    public TextView ruleView;
    public TextView provinceView;
    public TextView stateView;
	final IntegrationAccountAdapter adapter;
    public Button frozenButton;

    public IntegrationAccountViewHolder(IntegrationAccountAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
