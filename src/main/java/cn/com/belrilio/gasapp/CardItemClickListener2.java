/*
 * Handles a tap on one bound-card row. It records that card's number on the dialog. A physical
 * card (cardType "实体卡") then opens the password-change dialog; any other card gets a toast saying
 * electronic cards cannot change their password.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.view.View;

import cn.com.belrilio.model.WaterCard;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.ToastUtil;

final class CardItemClickListener2 implements View.OnClickListener {
    /**
     * Index into activity.cards, fixed when the row is built; the list itself is read only at
     * click time.
     */
    private int position;
    final BindCardDialog activity;

    public CardItemClickListener2(BindCardDialog activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        activity.cardNo = ((WaterCard) activity.cards.get(position)).cardNumber;
        if ((((WaterCard) activity.cards.get(position)).cardType).equals("实体卡")) {
            new PasswordChangeDialog(
                    activity.context, activity.cardNo)
                    .show();
        } else {
            if (!ClickThrottle.isClickTooSoon2s()) {
                ToastUtil.showToastOnUiThread((Activity) activity.context,
                        "电子卡不支持密码修改！");
            }
        }
    }
}
