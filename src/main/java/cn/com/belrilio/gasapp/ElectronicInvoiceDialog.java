/*
 * Full-screen dialog that inflates the electronic invoice layout and binds its text and input
 * views in onCreate. Only the back button gets behaviour, and it closes the dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 开电子发票的类
 */
public final class ElectronicInvoiceDialog extends Dialog {

    private Context      context;
    private TextView     cardOrderText;
    private TextView     amountText;
    private TextView     addressText;
    private EditText     zipCodeInput;
    private EditText     phoneInput;
    private Button       backButton;
    private TextView     refuelingCardText;

    public ElectronicInvoiceDialog(final Context context) {
        // R.style.dialog_fullscreen supplies the full-screen theme shared by the other dialogs in
        // this package.
        super(context, R.style.dialog_fullscreen);
        this.context = context;
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must run before the findViewById calls, because no views exist until the
        // layout is inflated.
        setContentView(R.layout.issueelectronicinvoices);
        // Each cast assumes the view with that id in the layout has the stated type; a mismatch
        // throws ClassCastException while the dialog is being created.
        this.backButton = (Button) findViewById(R.id.back);
        this.cardOrderText = (TextView) findViewById(R.id.card_oder);
        this.addressText = (TextView) findViewById(R.id.Contactaddress);
        this.zipCodeInput = (EditText) findViewById(R.id.ZipCode);
        this.phoneInput = (EditText) findViewById(R.id.phone);
        this.amountText = (TextView) findViewById(R.id.InvoiceAmount);
        this.refuelingCardText = (TextView) findViewById(R.id.refueling_card);

        this.backButton.setOnClickListener(new ElectronicInvoiceBackClickListener(
                this));

    }

}
