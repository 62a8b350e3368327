/*
 * Test screen with two text fields that are meant to be typed into with RandomKeyboard. Touches on
 * each field go to their own listener, and the back key first hides a RandomKeyboard that is
 * showing before it closes the screen.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.widget.EditText;

import cn.com.belrilio.util.RandomKeyboard;

public class KeyActivity extends Activity{

	Context context;
	EditText editFirst, editSecond;
	Activity activity;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_key_main);
		context=this;
		activity = this;
		
		editFirst = (EditText)findViewById(R.id.edit);
		// TYPE_NULL stops the system soft keyboard from opening for this field.
		editFirst.setInputType(InputType.TYPE_NULL);
		
		
		editSecond = (EditText)findViewById(R.id.edit1);
		
		editFirst.setOnTouchListener(new KeyActivityTouchListener(this));
		
		editSecond.setOnTouchListener(new KeyActivityPasswordTouchListener(this));
		
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 判断是否按下返回键
		if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) {
			// A new RandomKeyboard is built for the check and another for the hide, each bound to
			// the second field.
			if (new RandomKeyboard(activity, context, editSecond).isKeyboardShowing()) {
				new RandomKeyboard(activity, context, editSecond).hideKeyboard();
			}else{
				finish();
			}
		}
		// The back key is always consumed, including its repeats, which do nothing; every other
		// key goes to the default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	
	
}
