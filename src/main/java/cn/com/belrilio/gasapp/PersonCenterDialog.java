/*
 * Full-screen personal-centre dialog whose entries open the login prompt, the password change
 * screen, the account safety dialog or an exit confirmation. onCreate wires five views to this
 * dialog's onClick, which dispatches on the view id. The exit confirmation is a second dialog with
 * ConfirmLogoutClickListener and ExitCancelClickListener on its buttons. Confirming runs through a
 * background thread to the handler below, which clears the card list and exits the app. The
 * user-info and safety entries are throttled by ClickThrottle, and the password and safety entries
 * need a network.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;

public final class PersonCenterDialog extends Dialog implements android.view.View.OnClickListener {
    private LinearLayout resetPasswordLayout;
    private Button positiveButton;
    private Button negativeButton;
    private Button exitButton;
    private LinearLayout userInfoLayout;
    private Context context;
    private Button backButton;
    private LinearLayout safeLayout;
    
    /**
     * Created together with the dialog on the constructing thread; ExitLogoutRunnable reaches it
     * through this field.
     */
    @SuppressLint("HandlerLeak")
	Handler handler = new LogoutHandler(this);
    /**
     * Reset to false before each login prompt and copied into the prompt's readOnly field.
     */
    boolean loginRequired = false;

    public PersonCenterDialog(Context context1) {
        super(context1, R.style.dialog_fullscreen);
        context = context1;
    }

    public final void onClick(View v) {
        switch(v.getId()) {
        case R.id.back: {
            dismiss();
            break;
        }
        case R.id.userinformtion: {
        	// A repeat click that comes too soon returns without opening a second prompt.
        	if (ClickThrottle.isClickTooSoon2s()) {
        		return;
        	}
            loginRequired = false;
            LoginPromptDialog loginpromptdialog = new LoginPromptDialog(context, SHAActivity.getInstance());
            loginpromptdialog.readOnly = loginRequired;
            loginpromptdialog.show();
            break;
        }
        case R.id.resetmessage: {
            boolean online = NetworkUtils.isNetworkAvailable(context);
            // When offline, an alert is shown and the method returns without starting the
            // activity.
            if (!online) {
                String msg=context.getResources().getString(R.string.net_no);
                String button=context.getResources().getString(R.string.btn_ok);
                AlertDialogs.showAlertForContext(context,msg,button);
                return;
            }
            // The intent's component uses SHAActivity's instance, but the activity is started
            // through this dialog's context.
            Intent intent = new Intent(SHAActivity.getInstance(), MsgChangePwdActivity.class);
            context.startActivity(intent);
            break;
        }
        case R.id.safe: {
        	// Throttling is checked before the network check, so a too-soon click shows nothing.
        	if (ClickThrottle.isClickTooSoon2s()) {
        		return;
        	}
            boolean networkAvailable1 = NetworkUtils.isNetworkAvailable(context);
            if (!networkAvailable1) {
                String msg1=context.getResources().getString(R.string.net_no);
                String button1=context.getResources().getString(R.string.btn_ok);
                AlertDialogs.showAlertForContext(context,msg1,button1);
                return;
            }
           new AccountSafeDialog(context).show();
            break;
        }
        case R.id.exit: {
            // 退出
            final Dialog dialog = new Dialog(context, R.style.dialog_simple);
             View exitLayout = this.getLayoutInflater().inflate(R.layout.exit, null);
            dialog.setContentView(exitLayout);
            dialog.setCanceledOnTouchOutside(true);
            // Example: a display width of 1080 px gives a dialog width of 972 px.
            int width = SHAActivity.getInstance().getWindow().getWindowManager().getDefaultDisplay().getWidth();
            // After setContentView the layout has params from the dialog's content frame, and they
            // are changed in place before show.
            android.view.ViewGroup.LayoutParams params = exitLayout.getLayoutParams();
            params.width = (int)(width * 0.9);           
            positiveButton = (Button)exitLayout.findViewById(R.id.positive);
            negativeButton = (Button)exitLayout.findViewById(R.id.negative);
            
            // Both listeners get the new dialog so they can dismiss it.
            positiveButton.setOnClickListener(new ConfirmLogoutClickListener(this, dialog));
            negativeButton.setOnClickListener(new ExitCancelClickListener(this, dialog));
            dialog.show();
            break;
        }
        default:
            break;
        }
    }

    /**
     * Every view is looked up only after setContentView, and all five share this dialog as their
     * click handler.
     */
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter);
        userInfoLayout = (LinearLayout)this.findViewById(R.id.userinformtion);
        resetPasswordLayout = (LinearLayout)this
                .findViewById(R.id.resetmessage);
        safeLayout = (LinearLayout)this.findViewById(R.id.safe);
        exitButton = (Button)findViewById(R.id.exit);
        backButton = (Button)findViewById(R.id.back);
        userInfoLayout.setOnClickListener(this);
        resetPasswordLayout.setOnClickListener(this);
        safeLayout.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }
}
