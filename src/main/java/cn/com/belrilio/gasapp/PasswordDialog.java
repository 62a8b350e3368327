/*
 * Shows the order being paid, with its type, price, number and money, and collects a password in
 * six digit-only boxes. PasswordTextWatcher moves focusability from box to box. On a change in the
 * last box it joins the boxes and calls the owning PayDialog's payWithPassword. The back button
 * only dismisses. ShowKeyboardTask opens the keyboard after a short delay.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.belrilio.util.DecimalUtils;

final class PasswordDialog extends Dialog {

    final PayDialog owner;
    /**
     * One watcher instance serves all six boxes and tells them apart by comparing Editable
     * identity.
     */
    private TextWatcher watcher;
    EditText pwd1;
    EditText pwd2;
    EditText pwd3;
    EditText pwd4;
    EditText pwd5;
    EditText pwd6;

    public PasswordDialog(PayDialog beifujinPayDialog, Context context2) {
        super(context2, R.style.dialog_simple);
        // The watcher is created in the constructor, before onCreate, so it exists when the boxes
        // are wired up.
        watcher = new PasswordTextWatcher(this);
        owner = beifujinPayDialog;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fields below read owner.payInfo directly, so payInfo must be set before the dialog
        // is shown. Price, number and money go through DecimalUtils.formatCents.
        setContentView(R.layout.beifujin_input);
        ((TextView) findViewById(R.id.txt_type)).setText(owner.payInfo.typeName);
        ((TextView) findViewById(R.id.txt_price)).setText(DecimalUtils
                .formatCents(owner.payInfo.price));
        ((TextView) findViewById(R.id.txt_number)).setText(DecimalUtils
                .formatCents(owner.payInfo.number));
        ((TextView) findViewById(R.id.txt_money)).setText(DecimalUtils
                .formatCents(owner.payInfo.money));

        pwd1 = (EditText) findViewById(R.id.txt_pwd1);
        pwd2 = (EditText) findViewById(R.id.txt_pwd2);
        pwd3 = (EditText) findViewById(R.id.txt_pwd3);
        pwd4 = (EditText) findViewById(R.id.txt_pwd4);
        pwd5 = (EditText) findViewById(R.id.txt_pwd5);
        pwd6 = (EditText) findViewById(R.id.txt_pwd6);
        pwd1.addTextChangedListener(watcher);
        pwd2.addTextChangedListener(watcher);
        pwd3.addTextChangedListener(watcher);
        pwd4.addTextChangedListener(watcher);
        pwd5.addTextChangedListener(watcher);
        pwd6.addTextChangedListener(watcher);

        // DigitsKeyListener(sign=false, decimal=false) accepts digits only, no sign or decimal point.
        pwd1.setKeyListener(new DigitsKeyListener(false, false));
        pwd2.setKeyListener(new DigitsKeyListener(false, false));
        pwd3.setKeyListener(new DigitsKeyListener(false, false));
        pwd4.setKeyListener(new DigitsKeyListener(false, false));
        pwd5.setKeyListener(new DigitsKeyListener(false, false));
        pwd6.setKeyListener(new DigitsKeyListener(false, false));

        ((Button) findViewById(R.id.btn_back))
                .setOnClickListener(new PasswordDialogCancelListener(this));

        // pwd1 is made focusable so entry starts there; the watcher makes each later box focusable
        // when the box before it changes.
        pwd1.setFocusable(true);

        // The 300 ms delay lets the dialog window appear before the keyboard is toggled. The task
        // runs on the main thread.
        new Handler().postDelayed(new ShowKeyboardTask(this), 300);
    }
}
