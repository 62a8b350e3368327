/*
 * Drives an on-screen numeric keyboard whose digit keys get a random order. The constructor loads
 * the key layout, finds the keyboard views in the activity, shuffles the digits and registers the
 * key listener. showKeyboard and hideKeyboard switch the visibility of the keyboard view and its
 * background layout together. isKeyboardShowing reads only the keyboard view.
 */
package cn.com.belrilio.util;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.CodeMessage;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * 随机数字键盘
 * 
 *
 */

public final class RandomKeyboard {

	EditText inputField; // 密码输入框

	public boolean isInputLocked = false;
	public boolean isInitialized = false;

	private Context context;
	private Activity activity;
	private LinearLayout keyLayout; // 键盘的背景框
	private KeyboardView keyboardView; // 键盘视图
	private Keyboard keyboard; // 键盘

	/**
	 * 随机键盘接口方法
	 */
	private KeyboardView.OnKeyboardActionListener keyListener = new KeyboardInputListener(this); // 自定义监听类

	/**
	 * 构造函数，初始化中传递EditText，并更换数字键盘的顺序
	 * 
	 * @param activity 包含键盘视图的Activity
	 * @param context 用于加载键盘布局
	 * @param ed 输入框
	 */
	public RandomKeyboard(Activity activity, Context context, EditText ed) {
		this.activity = activity;
		this.context = context;
		inputField = ed;
		keyboard = new Keyboard(context, R.xml.symbols);  // 加载键盘布局
		keyboardView = (KeyboardView) activity.findViewById(R.id.keyboard_view);
		keyLayout = (LinearLayout) activity.findViewById(R.id.key_layout);
		shuffleNumberKeys(); // 初始化的时候随机化键盘
		keyboardView.setEnabled(true);
		keyboardView.setPreviewEnabled(false); // 不显示预览气泡
		keyboardView.setOnKeyboardActionListener(keyListener);
	}

	/**
	 * 随机化数字键盘
	 */
	private void shuffleNumberKeys() {
		
		// Moves the caret one step right when it is not already at the end of the text.
		int currentPos = inputField.getSelectionStart();
		if (currentPos < inputField.length()) {
			inputField.setSelection(currentPos + 1);
		}
		// Shuffles only while the keyboard view is hidden, so the order never changes while the
		// user can see it.
		if (!isKeyboardShowing()) {
			// 随机生成一个数字键盘，0—9
			String digits = "0123456789";
			List<Keyboard.Key> keys = keyboard.getKeys();// 得到所有的按键
			List<Keyboard.Key> keyNum = new ArrayList<Keyboard.Key>();
			int shuLength = 0; // 数字长度
			for (int i = 0; i < keys.size(); i++) {
				// A key counts as a digit when its label occurs inside "0123456789".
				if (keys.get(i).label != null
						&& digits.indexOf(keys.get(i).label.toString()) >= 0) {
					keyNum.add(keys.get(i));
				}
			}
			shuLength = keyNum.size();
			List<CodeMessage> codes = new ArrayList<CodeMessage>(); // 代码信息列表
			List<CodeMessage> allCodeMessage = new LinkedList<CodeMessage>();
			for (int i = 0; i < shuLength; i++) {
				// Key code 48 + i is the character code of digit i, so each code matches its
				// label.
				CodeMessage mess = new CodeMessage(48 + i, i + "");
				allCodeMessage.add(mess);
			}
			Random random = new SecureRandom();
			int info;
			// Draws without replacement from the shrinking list, so with ten keys every order is
			// equally likely, and SecureRandom makes the order hard to predict.
			for (int i = 0; i < shuLength; i++) {
				info = random.nextInt(shuLength - i);
				codes.add(new CodeMessage(allCodeMessage.get(info).getCode(), allCodeMessage.get(info).getLabel()));
				allCodeMessage.remove(info);
			}
			for (int i = 0; i < keyNum.size(); i++) {  //0-9随机组合
				keyNum.get(i).label = codes.get(i).getLabel(); 
				keyNum.get(i).codes[0] = codes.get(i).getCode();

			}
			// Setting the keyboard again makes the view redraw the new labels.
			keyboardView.setKeyboard(keyboard);
		}
	}

	/**
	 * 获取键盘状态
	 */
	public boolean isKeyboardShowing() {
		if (keyboardView.getVisibility() == View.VISIBLE) {
			return true;
		} else {
			return false;
		}

	}

	public void showKeyboard() {
		int visibility = keyboardView.getVisibility();
		// Shows both views; the check reads only keyboardView.
		if (visibility == View.GONE || visibility == View.INVISIBLE) {
			keyLayout.setVisibility(View.VISIBLE);
			keyboardView.setVisibility(View.VISIBLE);
		}
	}

	public void hideKeyboard() {
		if (keyboardView.getVisibility() == View.VISIBLE) {
			keyLayout.setVisibility(View.GONE);
			keyboardView.setVisibility(View.GONE);
		}
	}

}
