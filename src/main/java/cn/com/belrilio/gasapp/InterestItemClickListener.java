/*
 * Toggles an interest when its row is tapped. A name not yet in the static selection is added
 * under its key from interestMap, and a name already there is removed. The row's check image is
 * then shown or hidden to match.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

final class InterestItemClickListener implements AdapterView.OnItemClickListener {

    final InterestDialog dialog;

    InterestItemClickListener(final InterestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view,
            final int position, final long id) {

        ImageView container = (ImageView) view
                .findViewById(R.id.containter);

        TextView interestTextView = (TextView) view
                .findViewById(R.id.interestitem);

        // Membership is tested by display name, while put and remove use the key that
        // findKeyByValue derives from that name.
        if (!InterestDialog.selectedInterests.containsValue(dialog.interestAdapter
                .getItems().get(position))) {
            InterestDialog.selectedInterests.put(InterestDialog
                    .findKeyByValue(dialog.interestMap,
                            dialog.interestAdapter.getItems().get(position)),
                    (String) dialog.interestAdapter.getItems().get(position));
            // When the row text equals the item at position, adding makes the image visible and
            // removing hides it. For example, the first tap on such a row shows the check and a
            // second tap hides it again.
            if (!interestTextView.getText().equals(
                    dialog.interestAdapter.getItems().get(position))) {
                container.setVisibility(View.GONE);
            } else {
                container.setVisibility(View.VISIBLE);
            }

        } else {
            InterestDialog.selectedInterests.remove(InterestDialog.findKeyByValue(
                    dialog.interestMap,
                    dialog.interestAdapter.getItems().get(position)));
            if (interestTextView.getText().equals(
                    dialog.interestAdapter.getItems().get(position))) {
                container.setVisibility(View.GONE);
            } else {
                container.setVisibility(View.VISIBLE);
            }
        }
    }
}
