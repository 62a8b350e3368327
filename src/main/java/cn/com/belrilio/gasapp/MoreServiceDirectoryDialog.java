/*
 * Shows a full-screen dialog listing five guide entries plus a back button. The constructor
 * creates one listener per entry, each holding this dialog, and onCreate inflates the layout and
 * pairs entry view N with listener N. Tapping an entry makes its listener open a separate detail
 * dialog built from this dialog's context, while the back button dismisses this dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class MoreServiceDirectoryDialog extends Dialog {
    Button backButton;
    /**
     * Package-visible so the entry listeners can build detail dialogs from it when they are
     * clicked.
     */
    Context context;
    private View.OnClickListener directory1Listener;
    private TextView directory1View;
    private View.OnClickListener directory2Listener;
    private TextView directory2View;
    private View.OnClickListener directory3Listener;
    private TextView directory3View;
    private View.OnClickListener directory4Listener;
    private TextView directory4View;
    private View.OnClickListener directory5Listener;
    private TextView directory5View;

    public MoreServiceDirectoryDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        this.directory1Listener = new ServiceDirectoryRegisterListener(this);
        this.directory2Listener = new ServiceDirectoryRechargeListener(this);
        this.directory3Listener = new ServiceDirectoryQueryListener(this);
        this.directory4Listener = new ServiceDirectoryCardManageListener(this);
        this.directory5Listener = new ServiceDirectoryInvoiceListener(this);
        this.context = context;
    }

    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come first: the findViewById calls below search this layout, and a view it lacks
        // would make the following setOnClickListener call fail.
        this.setContentView(R.layout.more_service_directory);
        this.backButton = (Button) this.findViewById(R.id.btn_back);
        this.backButton.setOnClickListener(new ServiceDirectoryDismissListener(this));
        // The view id numbers line up with the listener numbers, so reordering either side changes
        // which detail opens for which entry.
        this.directory1View = (TextView) this.findViewById(R.id.service_directory_1);
        this.directory1View.setOnClickListener(this.directory1Listener);
        this.directory2View = (TextView) this.findViewById(R.id.service_directory_2);
        this.directory2View.setOnClickListener(this.directory2Listener);
        this.directory3View = (TextView) this.findViewById(R.id.service_directory_3);
        this.directory3View.setOnClickListener(this.directory3Listener);
        this.directory4View = (TextView) this.findViewById(R.id.service_directory_4);
        this.directory4View.setOnClickListener(this.directory4Listener);
        this.directory5View = (TextView) this.findViewById(R.id.service_directory_5);
        this.directory5View.setOnClickListener(this.directory5Listener);
    }
}
