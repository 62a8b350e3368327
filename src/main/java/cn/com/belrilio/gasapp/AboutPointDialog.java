/*
 * Full-screen dialog with a back button and a points text view. On creation it either warns that
 * there is no network or starts a ConnectThread that holds this dialog. The network check runs
 * only once, in onCreate, so nothing starts in the background while the device is offline.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

public final class AboutPointDialog extends Dialog {
    Button backButton;
    TextView pointsText;
    /**
     * Package-visible, like the two views, so classes in this package that are handed this dialog
     * can reach it.
     */
    Handler handler = new HtmlTextHandler(this);

    private Context context;

    public AboutPointDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;

    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutpoint);
        backButton = (Button) findViewById(R.id.back);
        pointsText = (TextView) findViewById(R.id.aboutpoints);
        backButton.setOnClickListener(new CloseClickListener7(this));
        if (!NetworkUtils.isNetworkAvailable(context)) {
            String noNetMessage = context.getResources().getString(R.string.net_no);
            String okText = context.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(context, noNetMessage, okText);
        } else {
            new ConnectThread(this).start();
        }
    }
}
