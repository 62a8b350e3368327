/*
 * Shows a finished purchase: order number and total from intent extras, the ordered items from
 * AppContext in a list, and a message naming the phone number. Leaving by the back button or the
 * back key finishes this screen and also closes the purchase screen through its static instance.
 */
package cn.com.belrilio.gasapp;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.belrilio.util.AppContext;

import java.util.List;

public class Purchase_Success_Activity extends BaseActivity implements
		View.OnClickListener {
	private Button backButton;

	private TextView orderIdText;

	private TextView orderTotalText;

	private ListView orderListView;

	private TextView tipText;

	private List orderItems;
	private PurchaseSuccessAdapter orderAdapter;
	private String orderId;
	private String phoneNumber;
	private String totalMoney;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			Purchase_Prepaid_Card_Activity.getInstance().closeActivity();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.purchase_success);

		orderIdText = ((TextView) findViewById(R.id.id_order));
		orderTotalText = ((TextView) findViewById(R.id.order_totle));

		orderListView = ((ListView) findViewById(R.id.order_list));

		tipText = ((TextView) findViewById(R.id.tishi));
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);

		// The rows come from shared AppContext state, not the intent, so the list shows whatever
		// AppContext holds when this screen is created.
		orderItems = AppContext.getInstance().getOrders();

		orderAdapter = new PurchaseSuccessAdapter(this, this, orderItems);

		// Extra keys must match the sender's spelling exactly, including totle_money.
		phoneNumber = getIntent().getStringExtra("telephone_number_str");

		orderId = getIntent().getStringExtra("orderId");
		totalMoney = getIntent().getStringExtra("totle_money");
		orderIdText.setText("订单号是：" + orderId);

		orderTotalText.setText("您的订单总金额为：" + totalMoney + "元");
		tipText.setText("*购卡成功，您所购买的充值卡密码稍后将以短信的形式发送到您的手机"
				+ phoneNumber + "，请注意查收。如有疑问，请拨打示例公司客服热线【12345678】，感谢您的支持与配合。");

		orderListView.setAdapter(orderAdapter);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Both screens finish here, yet the key still goes to super, so the default back handling
		// runs too.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			Purchase_Prepaid_Card_Activity.getInstance().closeActivity();

		}

		return super.onKeyDown(keyCode, event);
	}
}
