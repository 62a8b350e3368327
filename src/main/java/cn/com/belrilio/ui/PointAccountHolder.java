/*
 * Caches the text views and the freeze button of one point account row, so a recycled view needs
 * no lookups when it is rebound.
 */
package cn.com.belrilio.ui;

import android.widget.Button;
import android.widget.TextView;

public final class PointAccountHolder {
	final PointAccountAdapter adapter;
	public TextView provinceView;
	public TextView accountStateView;
	public TextView levelNameView;
	public TextView pointsView;
	public TextView consumePointsView;
	public Button freezeButton;

	public PointAccountHolder(PointAccountAdapter adapter) {
		this.adapter = adapter;
	}

}
