/*
 * Moves input through the six password boxes of PasswordDialog and submits the joined password
 * when the last box changes.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;

final class PasswordTextWatcher implements TextWatcher {

    final PasswordDialog owner;

    PasswordTextWatcher(PasswordDialog passwordDialog) {
        owner = passwordDialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Editable identity shows which box changed. A change in one box makes it unfocusable and
        // the next box focusable, so typing in pwd3 hands over to pwd4. Any change, a deletion
        // too, triggers this step.
        if (s == owner.pwd1.getText()) {
            owner.pwd1.setFocusable(false);
            owner.pwd2.setFocusable(true);
        } else if (s == owner.pwd2.getText()) {
            owner.pwd2.setFocusable(false);
            owner.pwd3.setFocusable(true);
        } else if (s == owner.pwd3.getText()) {
            owner.pwd3.setFocusable(false);
            owner.pwd4.setFocusable(true);
        } else if (s == owner.pwd4.getText()) {
            owner.pwd4.setFocusable(false);
            owner.pwd5.setFocusable(true);
        } else if (s == owner.pwd5.getText()) {
            owner.pwd5.setFocusable(false);
            owner.pwd6.setFocusable(true);
        } else if (s == owner.pwd6.getText()) {

            // The password is the six box texts joined in order. An empty box adds nothing, so the
            // result can be shorter than six characters.
            String pwd = owner.pwd1.getText().toString()
                    + owner.pwd2.getText().toString()
                    + owner.pwd3.getText().toString()
                    + owner.pwd4.getText().toString()
                    + owner.pwd5.getText().toString()
                    + owner.pwd6.getText().toString();
            // Pay is started before dismissing, so payWithPassword runs while this dialog is still
            // showing.
            owner.owner.payWithPassword(pwd);
            owner.dismiss();
        }
    }

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence paramCharSequence,
                                  int paramInt1, int paramInt2, int paramInt3) {

    }

    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1,
                              int paramInt2, int paramInt3) {
    }
}
