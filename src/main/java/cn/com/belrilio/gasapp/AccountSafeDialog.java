/*
 * Shows the signed-in account's security page, where the user binds a phone, binds a mail box or
 * changes the password. onCreate fills the labels from GasCardApi's static member fields and
 * starts loadSafeManage. Each click listener gets this dialog, and so does each callback. They
 * talk to the UI only through messageHandler, which turns message codes into toasts, bound-state
 * labels or ActivationDialog launches. The fields without a modifier are shared with those helper
 * classes.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.IdCardUtils;

/**
 * AccountSafeDialog
 * 
 * 邮箱绑定／手机绑定／改密码
 */
public final class AccountSafeDialog extends Dialog {
    private Button backButton;
    private Button activationButton;
    private Button mailBoundButton;
    private Button passwordUpdateButton;

    private TextView accountNameText;

    Context context;
    LinearLayout loadingView;

    EditText accountNameInput;
    CheckBox saveNameCheck;

    /**
     * Passed on as ActivationDialog.initialName when handler message 3 opens the phone activation
     * dialog.
     */
    String accountType = "2";
    boolean loginPrompted = false;

    @SuppressLint("HandlerLeak")
    Handler messageHandler = new AccountSafeHandler(this);
    /**
     * Set to true by PhoneBindClickListener before it asks for message 3, which copies it into
     * ActivationDialog.phoneMode.
     */
    boolean phoneBindRequested;
    /**
     * Holds the last string from message 6; the bind listeners compare it with the not-logged-in
     * text to send the user to login instead.
     */
    String userMessage;
    TextView mailBoundState;
    TextView memberPhone;
    TextView memberMail;
    TextView phoneBoundState;

    public AccountSafeDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.safe_msg);

        backButton = (Button) findViewById(R.id.msg_back);
        this.backButton.setOnClickListener(new DismissClickListener12(this));

        accountNameText = (TextView) findViewById(R.id.msg_account_name);
        memberPhone = (TextView) findViewById(R.id.member_phone);
        memberMail = (TextView) findViewById(R.id.memberMail);
        phoneBoundState = (TextView) findViewById(R.id.the_bound_state);
        mailBoundState = (TextView) findViewById(R.id.mail_bound_state);
        accountNameText.setText(GasCardApi.account);
        // An empty or null phone leaves the label blank. PhoneBindClickListener reads that blank
        // label and shows its phone_null_1 toast instead of opening activation.
        if (GasCardApi.memberPhone != null && !"".equals(GasCardApi.memberPhone)) {
            String phone = IdCardUtils.maskMiddle(GasCardApi.memberPhone);
            memberPhone.setText(phone);
        }
        memberMail.setText(GasCardApi.memberMail);

        loadingView = (LinearLayout) findViewById(R.id.loading);

        // A successful result posts message 10, which marks the bound states from
        // GasCardApi.existMail and accountName. A failure posts its own state code, and an
        // exception posts 44.
        GasCardApi.loadSafeManage(new RefreshBindStateCallback(this),
                new RefreshErrorCallback(this));
        activationButton = (Button) findViewById(R.id.msg_activation);
        activationButton.setOnClickListener(new PhoneBindClickListener(this));
        mailBoundButton = (Button) findViewById(R.id.mail_bound);
        mailBoundButton.setOnClickListener(new MailBindClickListener(this));
        passwordUpdateButton = (Button) findViewById(R.id.password_update);
        passwordUpdateButton.setOnClickListener(new PasswordUpdateClickListener(this));
    }
}
