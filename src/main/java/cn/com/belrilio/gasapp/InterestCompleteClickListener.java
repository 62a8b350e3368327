/*
 * Done button handler. It closes the dialog and sets the static confirmed flag. It then passes
 * selectedInterests to MemberInfoDialog and to MemberEditDialog, each only if that dialog
 * currently has an instance.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class InterestCompleteClickListener implements View.OnClickListener {

    final InterestDialog dialog;

    InterestCompleteClickListener(final InterestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
        InterestDialog.confirmed = true;

        if (MemberInfoDialog.getInstance() != null) {
            MemberInfoDialog.showInterests(InterestDialog.selectedInterests);
        }

        if (MemberEditDialog.getInstance() != null) {
            MemberEditDialog.showInterests(InterestDialog.selectedInterests);
        }
    }
}
