/*
 * Shows the search conditions layout again and hides the summary of the chosen conditions.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

/**
 * 重新设置搜索条件处理
 */
final class ToggleViewClickListener implements View.OnClickListener {
	final GcardAllocationOrderActivity owner;

	ToggleViewClickListener(GcardAllocationOrderActivity owner) {
		this.owner = owner;
	}

	/**
	 * 显示搜索条件布局，隐藏已选条件布局
	 * */
	public final void onClick(View v) {
		// Only visibility changes, so the old search values stay in their fields.
		owner.selectionConditionsLayout.setVisibility(View.VISIBLE);
		owner.choiceConditionsLayout.setVisibility(View.GONE);
	}
}
