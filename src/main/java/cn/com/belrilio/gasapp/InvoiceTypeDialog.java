/*
 * Full-screen dialog for entering an invoice title. The confirm listener reads titleInput, and the
 * back listener only closes the dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

/**
 * 开票类型
 */
public final class InvoiceTypeDialog extends Dialog {

    Button       backButton;
    EditText     titleInput;
    Context      context;
    private String       title;
    private Button       confirmButton;

    public InvoiceTypeDialog(final Context context, final String text) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
        // title must not be null, because onCreate calls equals on it.
        this.title = text;

    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.invoicetype);
        this.backButton = (Button) findViewById(R.id.back);
        this.confirmButton = (Button) findViewById(R.id.btn_fapiao);

        titleInput = (EditText) findViewById(R.id.fapiaotitle);

        // The literal 开具发票 becomes a hint and the field starts empty, so confirming without typing
        // yields an empty title and the toast. Any other value is placed in the field as its text.
        if (title.equals("开具发票")) {
            titleInput.setHint(title);
        } else {
            titleInput.setText(title);
        }

        this.backButton.setOnClickListener(new InvoiceTypeBackClickListener(this));
        this.confirmButton.setOnClickListener(new InvoiceTypeConfirmClickListener(
                this));

    }
}
