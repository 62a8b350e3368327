/*
 * Full-screen dialog for a completed payment. It shows the current card number along with the
 * type, price, number and money from PayDialog's payInfo; the last three go through
 * DecimalUtils.formatCents. Its back button closes it through SuccessDialogCloseListener, which
 * also reports to the PayDialog's callback.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.DecimalUtils;

final class SuccessDialog extends Dialog {

    final PayDialog owner;

    public SuccessDialog(PayDialog beifujinPayDialog, Context context2) {
        super(context2, R.style.dialog_fullscreen);
        owner = beifujinPayDialog;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onCreate reads GasCardApi.currentCard and owner.payInfo directly, so both must be set
        // before the dialog is shown.
        setContentView(R.layout.beifujin_suc);
        ((TextView) findViewById(R.id.txt_card)).setText(GasCardApi.currentCard.cardNo);
        ((TextView) findViewById(R.id.txt_type)).setText(owner.payInfo.typeName);
        ((TextView) findViewById(R.id.txt_price)).setText(DecimalUtils
                .formatCents(owner.payInfo.price));
        ((TextView) findViewById(R.id.txt_number)).setText(DecimalUtils
                .formatCents(owner.payInfo.number));
        ((TextView) findViewById(R.id.txt_money)).setText(DecimalUtils
                .formatCents(owner.payInfo.money));

        ((Button) findViewById(R.id.btn_back))
                .setOnClickListener(new SuccessDialogCloseListener(this));
    }
}
