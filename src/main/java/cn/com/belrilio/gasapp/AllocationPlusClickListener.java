/*
 * Opens the card-action chooser over AllocationDialog2. It inflates a small dialog with three
 * rows: pick pre-allocated cards, look up a card, and cancel. Each row gets a listener that holds
 * this object and the chooser dialog, so that listener can reach AllocationDialog2 and close the
 * chooser.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

/**
 * 显示卡片选择对话框的处理类
 */
final class AllocationPlusClickListener implements View.OnClickListener {
	final AllocationDialog2 owner;

	AllocationPlusClickListener(AllocationDialog2 owner) {
		this.owner = owner;
	}

	/**
	 * 选择卡片
	 * */
	public final void onClick(View v) {
		// A new chooser dialog is built on every click, so nothing is carried over from an earlier
		// one.
		LayoutInflater inflater2 = LayoutInflater.from(owner.context);
		final Dialog dialog7 = new Dialog(owner.context, R.style.dialog_simple);			
		View v1 = inflater2.inflate(R.layout.alloction_plus_dialog, null);
		dialog7.setContentView(v1);
		//对话框宽度为屏幕宽度的80%
		Display display = owner.getWindow().getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		LayoutParams params = v1.getLayoutParams();
		// The width is taken from the display, not from the parent dialog: a 1080-pixel screen
		// gives 864.
		params.width = (int) (width * 0.8);
		dialog7.setCanceledOnTouchOutside(true);
		
		LinearLayout xuanze_card=(LinearLayout)v1.findViewById(R.id.xuanze_card);
		xuanze_card.setOnClickListener(new ConfirmAllocationClickListener(this, dialog7));
		
		LinearLayout chazhao_card=(LinearLayout)v1.findViewById(R.id.chazhao_card);
		chazhao_card.setOnClickListener(new QueryCardClickListener(this, dialog7));
		
		LinearLayout quxiao=(LinearLayout)v1.findViewById(R.id.quxiao);
		quxiao.setOnClickListener(new CancelClickListener9(this, dialog7));
		// A back press cancels the chooser through DialogBackKeyListener2.
		dialog7.setOnKeyListener(new DialogBackKeyListener2(this));							
		dialog7.show();
	}
}
