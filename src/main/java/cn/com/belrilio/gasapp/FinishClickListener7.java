/*
 * Closes GcardAllocationOrderActivity.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

/**
 * 关闭页面
 */
final class FinishClickListener7 implements View.OnClickListener {
	final GcardAllocationOrderActivity owner;

	FinishClickListener7(GcardAllocationOrderActivity owner) {
		this.owner = owner;
	}

	/**
	 * 模拟返回键逻辑
	 * */
	public final void onClick(View v) {
		owner.finish();
	}
}
