/*
 * Shows the card details dialog for GasCardApi.cardNo with no network, login or binding checks.
 * The card number is mapped to a province name by IdCardRegion.getProvinceName, and that name goes
 * to showCardDetailsDialog along with activity.context.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.IdCardRegion;

final class ShareTextListener implements View.OnClickListener {


final SHAActivity activity;

ShareTextListener(final SHAActivity activity) {
   this.activity = activity;
}

public final void onClick(View view) {

    String cardProvince = IdCardRegion.getProvinceName(GasCardApi.cardNo);
    activity.showCardDetailsDialog(activity.context,cardProvince);
}
}
