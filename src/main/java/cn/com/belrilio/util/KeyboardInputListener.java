/*
 * Edits the RandomKeyboard's input field at its cursor as keys arrive: special codes hide the
 * keyboard, delete the character before the cursor or move the cursor one place, and any other
 * code is inserted as a character.
 */
package cn.com.belrilio.util;

import android.inputmethodservice.KeyboardView;
import android.text.Editable;

final class KeyboardInputListener implements KeyboardView.OnKeyboardActionListener {
  final RandomKeyboard mainKeyboard;

  KeyboardInputListener(RandomKeyboard keyboard) {
    this.mainKeyboard = keyboard;
  }

  /**
   * The selection start serves as the cursor; at position 0, delete and left do nothing, and at
   * the text's end, right does nothing.
   */
  public final void onKey(int keyCode, int[] arg1) {
	    RandomKeyboard kb = mainKeyboard;
	    Editable editable = kb.inputField.getText();
	    int position = kb.inputField.getSelectionStart();
	    if (keyCode == -3) {
	      kb.hideKeyboard();
	    } else if (keyCode == -5) { 
	      if ((editable != null) && (editable.length() > 0)
	          && (position > 0)) {
	        editable.delete(position - 1, position);
	        
	      } 
	    } else if (keyCode == 57419) { 
	      // move the cursor one position to the left
	      if (position > 0) {
	        kb.inputField.setSelection(position - 1);

	      }
	    } else if (keyCode == 57421) { 
	      // move the cursor one position to the right
	      if (position < kb.inputField.length()) {
	        kb.inputField.setSelection(position + 1);

	      }
	    } else {
	      // The key code itself is the character, so code 65 inserts "A".
	      editable.insert(position, Character.toString((char) keyCode));
	      
	      
	    }

  }

  public final void onPress(int arg0) {
  }

  public final void onRelease(int arg0) {
  }

  public final void onText(CharSequence arg0) {
  }

  public final void swipeDown() {
  }

  public final void swipeLeft() {
  }

  public final void swipeRight() {
  }

  public final void swipeUp() {
  }
}
