/*
 * Background thread that asks GasCardApi to delete one card by its number, handing it two
 * callbacks that post the outcome to the card page's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.CardInfo2;

/** 删除加油卡线程 */
final class DeleteCardThread2 extends Thread {
    final DeleteCardClickListener2 clickListener;
    /** 要删除的加油卡 */
    private final CardInfo2 card;

    DeleteCardThread2(DeleteCardClickListener2 clickListener, CardInfo2 card) {
        this.clickListener = clickListener;
        this.card = card;
    }

    @Override
    public final void run() {
        GasCardApi.deleteCard(
                card.cardNo,
                new DeleteSuccessCallback(this), 
                new DeleteErrorCallback(this));
    }
}
