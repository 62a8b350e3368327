/*
 * Handles a tap in ChannelDialog: closes the dialog, stores the tapped channel's code and name in
 * its selectedChannels, and forwards that map to each query dialog that currently has an instance.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

final class ChannelItemClick implements AdapterView.OnItemClickListener {
    final ChannelDialog dialog;

    ChannelItemClick(ChannelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        // The name comes from the adapter's list at the tapped position, and the code from a
        // reverse lookup of that name in channelCodes; with no matching value the name is stored
        // under "".
        dialog.selectedChannels.put(ChannelDialog.findKeyByValue(dialog.channelCodes, dialog.adapter
                .getNames().get(position)), (String) dialog.adapter.getNames().get(position));
        // The three checks are independent, so if several query dialogs are open, each one
        // receives the selection.
        if (IntegralHistoryDialog.getCurrent() != null) {
            IntegralHistoryDialog.setChannel(dialog.selectedChannels);
        }
        if (IntegralRecordDialog.getInstance() != null) {
            IntegralRecordDialog.selectChannel(dialog.selectedChannels,
                    (String) dialog.channelNames.get(position));

        }
        if (ActivityInquiryDialog.getInstance() != null) {
            ActivityInquiryDialog.setChannel(dialog.selectedChannels,
                    (String) dialog.channelNames.get(position));

        }
    }

}
