/*
 * Caches a member card row's usage container and card number view. Its name and number fields are
 * reused for each sub-row.
 */
package cn.com.belrilio.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class MemberCardViewHolder {
	public LinearLayout interestLayout;
	TextView nameView;
	TextView numberView;
	TextView cardNoView;
	final MemberCardAdapter adapter;
	
	public MemberCardViewHolder(MemberCardAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
