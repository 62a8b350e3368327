/*
 * Makes the activity's searchContent view visible and then calls requireLoginAndBinding() on the
 * same activity, in that order, with no checks of its own.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ShowPanelListener implements View.OnClickListener {


final SHAActivity activity;

ShowPanelListener(final SHAActivity activity) {
   this.activity = activity;
}

public final void onClick(View view) {

     activity.searchContent.setVisibility(View.VISIBLE);
     activity.requireLoginAndBinding();

}
}
