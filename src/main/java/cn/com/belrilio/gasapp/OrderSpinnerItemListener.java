/*
 * Spinner listener for MyOrderQueryActivity. It shows a toast with the text of the selected entry,
 * looked up by position in the select string array.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class OrderSpinnerItemListener implements AdapterView.OnItemSelectedListener {
	private final MyOrderQueryActivity myOrderQueryActivity;

	OrderSpinnerItemListener(MyOrderQueryActivity myOrderQueryActivity) {
		this.myOrderQueryActivity = myOrderQueryActivity;
	}

	@SuppressLint("ShowToast")
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		String[] squstion=myOrderQueryActivity.getResources().getStringArray(R.array.select);

		// position indexes the array directly, so the spinner must list the same entries in the
		// same order as R.array.select.
		Toast.makeText(myOrderQueryActivity,"你点击的是:"+squstion[position],2000).show();   

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
