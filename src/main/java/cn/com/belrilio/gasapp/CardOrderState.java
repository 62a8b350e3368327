/*
 * Holds one order's UI state for a CardOderActivity: checked starts false and state starts at 1;
 * the two-argument constructor ignores its byte.
 */
package cn.com.belrilio.gasapp;

final class CardOrderState {
    public boolean checked;
    public int state;

    final CardOderActivity activity;

    private CardOrderState(CardOderActivity activity) {
        this.activity = activity;
        this.state = 1;
    }

    /* synthetic */ CardOrderState(CardOderActivity activity2,
            byte b) {
        this(activity2);
    }

}
