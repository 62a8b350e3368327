/*
 * Writes the chosen industry into the dialog's industry view; which indexes the same array the
 * picker was built from, so the two must match.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;

final class IndustryItemClickListener implements DialogInterface.OnClickListener {

    final IndustryPickerClickListener master;
    
    private final String[] industrys;

    IndustryItemClickListener(IndustryPickerClickListener m, String[] i) {
        master = m;
        this.industrys = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        master.activity.industryView.setText(industrys[which]);
    }
}
