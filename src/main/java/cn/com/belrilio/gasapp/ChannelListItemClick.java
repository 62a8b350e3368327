/*
 * Handles a tap in ChannelListDialog: closes it, records the tapped channel's code and name in the
 * dialog's selectedChannels, then hands that map to each query dialog that currently reports an
 * instance.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

final class ChannelListItemClick implements AdapterView.OnItemClickListener {
    final ChannelListDialog dialog;

    ChannelListItemClick(ChannelListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        // The name is read from the adapter at the tapped position, and the code is found by
        // reverse lookup of that name in channelCodes; an unmatched name is stored under the key
        // "".
        dialog.selectedChannels.put(ChannelListDialog.findKeyByValue(dialog.channelCodes, dialog.adapter
                .getNames().get(position)), (String) dialog.adapter.getNames().get(position));
        // Each check stands alone, so every open query dialog among the three gets the same
        // selection.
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
