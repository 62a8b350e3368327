package cn.com.belrilio.gasapp;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    final IntegralRuleDialog cityDialog;

    DismissClickListener(final IntegralRuleDialog cityDialog) {
        this.cityDialog = cityDialog;
    }

    @Override
    public final void onClick(final View v) {
        cityDialog.dismiss();
    }
}
