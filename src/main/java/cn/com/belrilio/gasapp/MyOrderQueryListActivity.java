/*
 * Shows the myorderquerylist layout, with no other setup or event handling.
 */
package cn.com.belrilio.gasapp;

import android.os.Bundle;

public class MyOrderQueryListActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myorderquerylist);
	}
}
