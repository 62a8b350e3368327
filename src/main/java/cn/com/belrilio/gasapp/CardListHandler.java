/*
 * Runs on the dialog's handler thread and drives the bound-card list. Code 0 starts a
 * CardListLoadThread, whose callbacks post back 200 with the card list or an error code. The 200
 * branch inflates one row per WaterCard into watercardList. Other codes toast server text, map
 * exceptions through ErrorMessages, or send the user to login when the text says they are not
 * logged in. Every branch ends by hiding progressView, so the spinner is cleared whatever code
 * arrives.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.model.WaterCard;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class CardListHandler extends Handler {
    final BindCardDialog dialog;

    CardListHandler(BindCardDialog activity) {
        this.dialog = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        String data;
        // Codes 1, 201 and 76 carry a String; codes 2, 202 and 77 carry an Exception; 200 carries
        // a List. The cast in each branch depends on the sender keeping that pairing.
        if (msg.what == 0) {
            new CardListLoadThread(this).start();
        } else if (msg.what == 1) {
            data = (String) msg.obj;
            // The not-logged-in text opens login instead of showing a toast. Calling equals on the
            // literal also means a null obj simply falls through to the toast.
            if ("用户没有登录".equals(data)) {
                AppContext.startLoginActivity(dialog.context);
            } else {
                ToastUtil.showToast(dialog.context, data);
            }
        } else if (msg.what == 2) {
            ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
        } else if (msg.what == 200) {
            if (msg.obj != "") {
                dialog.cards = (List) msg.obj;
                if (dialog.cards.size() > 0) {
                    // one row per bound card
                    for (int i = 0; i < dialog.cards.size(); i++) {
                        LinearLayout l = (LinearLayout) dialog.inflater.inflate(
                                R.layout.setpassword, null);
                        TextView cardno = (TextView) l
                                .findViewById(R.id.cardnum);
                        TextView cardtype = (TextView) l
                                .findViewById(R.id.cardtype);
                        TextView cup_custom = (TextView) l
                                .findViewById(R.id.custom);
                        TextView bind_time = (TextView) l
                                .findViewById(R.id.binddate);
                        TextView num = (TextView) l
                                .findViewById(R.id.orderid);
                        cardno.setText("水卡卡号:   " + ((WaterCard) dialog.cards.get(i)).cardNumber);
                        bind_time.setText("绑卡日期:   " + ((WaterCard) dialog.cards.get(i)).bindDate);
                        cardtype.setText("卡 类 型  :   " + ((WaterCard) dialog.cards.get(i)).cardType);
                        // Row numbers are 1-based, so the card at index 0 is shown as 序号 1.
                        num.setText(" 序    号   :   " + (i + 1));
                        cup_custom.setText("客户名称:   " + ((WaterCard) dialog.cards.get(i)).customerName);

                        ((LinearLayout) l.findViewById(R.id.l1))
                                .setOnClickListener(new CardItemClickListener2(dialog, i));
                        // Each row's l1 view was given a listener bound to index i, so a tap reads
                        // that same position from dialog.cards. The row is then appended after any
                        // rows already present.
                        dialog.watercardList.addView(l);
                    }
                } else {
                    // An empty list shows an alert asking the user to bind or buy a card, instead
                    // of showing an empty list.
                    dialog.showAlert((Activity) dialog.context, "请先绑定水卡或购买水卡！", "确定");
                }
            }
        } else if (msg.what == 201) {
            data = (String) msg.obj;
            if ("用户没有登录".equals(data)) {
                AppContext.startLoginActivity(dialog.context);
            } else {
                ToastUtil.showToast(dialog.context, data);
            }
        } else if (msg.what == 202) {
            ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
        } else if (msg.what == 75) {
            // Code 75 hands off to the dialog's static save-and-reload routine.
            BindCardDialog.saveLoginAndReload(dialog);
        } else if (msg.what == 76) {
            data = (String) msg.obj;
            ToastUtil.showToast(dialog.context, data);
        } else if (msg.what == 77) {
            ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
        }
        dialog.progressView.setVisibility(View.GONE);

    }
}
