/*
 * Full-screen dialog that lists the items passed to its constructor through a CouponDetailAdapter
 * and closes when its back button is pressed.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import cn.com.belrilio.ui.CouponDetailAdapter;

import java.util.List;

public final class QuangDetailDialog extends Dialog {
	public QuangDetailDialog(Context context, List list) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.list = list;
	}

	private Context context;

	private List list;

	private CouponDetailAdapter adapter;

	

	private Button backButton;

	private ListView listView;

	@Override
	protected final void onCreate(Bundle rightSelect) {
		super.onCreate(rightSelect);
		// The layout must be set before the findViewById calls below, or they find nothing; the
		// adapter is only built here, once the list view exists.
		setContentView(R.layout.quangdetail);
		this.backButton = ((Button) findViewById(R.id.back));
		this.listView = ((ListView) findViewById(R.id.quanglist));
		this.adapter = new CouponDetailAdapter(this.list,
				this.context);
		this.listView.setAdapter(this.adapter);
		this.backButton.setOnClickListener(new DialogBackClickListener(this));

	}
}
