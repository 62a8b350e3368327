/*
 * Closes AllocationDialog2 itself when its close control is tapped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

/**
 * 关闭预分配对话框的处理类
 */
final class CloseDialogClickListener3 implements View.OnClickListener {
	final AllocationDialog2 owner;

	CloseDialogClickListener3(AllocationDialog2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		owner.dismiss();
	}
}
