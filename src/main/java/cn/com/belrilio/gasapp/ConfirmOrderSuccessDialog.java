/*
 * Confirmation screen for a placed order. It shows the order id, address and consignee taken from
 * intent extras, and on back it closes the order dialog and activity before finishing itself.
 */
package cn.com.belrilio.gasapp;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

public class ConfirmOrderSuccessDialog extends BaseActivity {
	private Button backButton;
	private TextView orderIdText,addressText,consigneeText;
	private String orderId,address,consignee;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirmsuccess);
		backButton=(Button)findViewById(R.id.back_btn);
		orderIdText=(TextView)findViewById(R.id.dlyOrderId);
		addressText=(TextView)findViewById(R.id.address);
		consigneeText=(TextView)findViewById(R.id.consignee);

		orderId = getIntent().getStringExtra("dlyOrderId");
		address = getIntent().getStringExtra("address");
		consignee = getIntent().getStringExtra("consignee");

		// Each line is set only when its extra is present; a missing extra leaves that view's text
		// from the layout.
		if (orderId!=null)
			orderIdText.setText("订  单  号："+orderId);

		if(address!=null)
			addressText.setText("收货地址："+address);

		if(consignee!=null)
			consigneeText.setText("收  货  人："+consignee);


		backButton.setOnClickListener(new ConfirmSuccessClickListener(this));
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Other keys go straight to super. For back, each singleton is checked for null before it
		// is closed; then this activity finishes and super still runs.
		if(keyCode!=KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		if(WaterOrderDialog.getInstance()!=null){
			WaterOrderDialog.getInstance().dismiss();
		}

		if(ConfirmOrderActivity.getInstance()!=null){
			ConfirmOrderActivity.getInstance().finish();
		}

		finish();
		return super.onKeyDown(keyCode, event);
	}
}
