/*
 * Toggles the detail layout stored as the clicked view's tag, tracked in owner.currentLayout:
 * tapping the open one hides it, and tapping another shows it and hides the previous one.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.LinearLayout;

final class ToggleLayoutClickListener implements View.OnClickListener {
	
	final AllocationDialog2 owner;
	
	ToggleLayoutClickListener(AllocationDialog2 parent) {
		owner = parent;
	}

	@Override
	public void onClick(View v) {
		LinearLayout linear = (LinearLayout) v.getTag();
		linear.setVisibility(View.VISIBLE);
		if (owner.currentLayout != null) {
			owner.currentLayout.setVisibility(View.GONE);
			owner.currentLayout = (owner.currentLayout == linear) ? null : linear;
		} else {
			owner.currentLayout = linear;
		}
	}

}
