/*
 * Caches one list row's child views and is stored as the row's tag, so a recycled row skips the
 * findViewById lookups. getView overwrites the gift fields for each gift it inflates, so after a
 * bind they hold only the last gift's views.
 */
package cn.com.belrilio.gasapp;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ItemViewHolder {
    TextView waterCardNumber;
    TextView quantityText;
    Button reduceButton;
    Button increaseButton;
    TextView allowanceText;
    CheckBox commodityCheck;
    LinearLayout giftContainer;
    CheckBox giftCheck;
    Button giftIncreaseButton;
    Button giftReduceButton;
    TextView giftCount;
    TextView giftRemainText;

}
