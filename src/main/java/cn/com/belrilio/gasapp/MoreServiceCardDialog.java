/*
 * Shows a full-screen dialog with a back button and two tappable help entries. The constructor
 * builds both entry listeners, and onCreate inflates the layout and attaches them; each listener
 * later reads this dialog's context to open its own detail dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class MoreServiceCardDialog extends Dialog {
    Button backButton;
    private View.OnClickListener card1Listener;
    private TextView card1View;
    private View.OnClickListener card2Listener;
    private TextView card2View;
    /**
     * Package-visible because the entry listeners read it when they build their detail dialogs.
     */
    Context context;

    public MoreServiceCardDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        this.card1Listener = new ServiceCardFaq1Listener(this);
        this.card2Listener = new ServiceCardFaq2Listener(this);
        this.context = context;
    }

    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, because the views only exist once the layout is set.
        this.setContentView(R.layout.more_service_card);
        this.backButton = (Button) this.findViewById(R.id.btn_back);
        this.backButton.setOnClickListener(new ServiceCardDismissListener(this));
        this.card1View = (TextView) this.findViewById(R.id.service_card_1);
        this.card1View.setOnClickListener(this.card1Listener);
        this.card2View = (TextView) this.findViewById(R.id.service_card_2);
        this.card2View.setOnClickListener(this.card2Listener);
    }
}
