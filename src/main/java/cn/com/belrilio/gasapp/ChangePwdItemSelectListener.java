/*
 * Copies the tapped list entry into the activity's province text; which is the item's index, so it
 * must index the same array the dialog was built from.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;

final class ChangePwdItemSelectListener implements DialogInterface.OnClickListener {

    final ChangePwdItemPickerClickListener listener;
    
    private final String[] citys;

    ChangePwdItemSelectListener(ChangePwdItemPickerClickListener l, String[] c) {
        listener = l;
        this.citys = c;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        listener.activity.provinceText.setText(citys[which]);
    }
}
