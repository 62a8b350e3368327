/*
 * Confirms a card delete from the long-press dialog. With no network it only shows an alert.
 * Otherwise it starts DeleteCardThread2 and updates the screen without waiting for the result. The
 * card view, the dialog and the card are fixed at construction by CardLongClickListener.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

/** 删除加油卡的确认按钮监听器 */
final class DeleteCardClickListener2 implements View.OnClickListener {
    final CardLongClickListener longClickListener;
    /** 已被长按的加油卡视图 */
    private final View cardView;
    /** 删除确认对话框 */
    private final Dialog dialog;
    /** 要删除的加油卡对象 */
    private final CardInfo2 card;

    DeleteCardClickListener2(CardLongClickListener cardLongClickListener,
            View view, Dialog dialog, CardInfo2 card2) {
        this.longClickListener = cardLongClickListener;
        this.cardView = view;
        this.dialog = dialog;
        this.card = card2;
    }

    @Override
    public final void onClick(View view) {
        boolean ok = NetworkUtils.isNetworkAvailable(longClickListener.page.context);
        if (!ok) {
            String title = longClickListener.page.context.getResources().getString(R.string.net_no);
            String buttonLabel = longClickListener.page.context.getResources().getString(R.string.btn_ok);
            // No thread starts on this path, so the card view and the dialog stay as they are.
            AlertDialogs.showAlertForContext(longClickListener.page.context, title, buttonLabel);
        } else {
            longClickListener.page.loadingView.setVisibility(View.VISIBLE);
            // The delete runs off the UI thread; its callbacks report back through page.handler as
            // code 0, code 3 or the API's failure code.
            new DeleteCardThread2(this, this.card).start();

            // The card view must sit directly in a LinearLayout, or this cast fails; the view is
            // removed at once, before the delete finishes.
            LinearLayout parent = (LinearLayout) cardView.getParent();
            parent.removeView(cardView);
            dialog.dismiss();

            // CardMessageHandler answers code 12 by hiding the loading view and updating the empty
            // state now that the view is gone.
            longClickListener.page.handler.sendEmptyMessage(12);
        }
    }
}
