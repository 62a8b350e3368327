package cn.com.belrilio.gasapp;

/**
 * Row state for the chargeable order list; state starts at 1 and checked starts false.
 */
final class ChargeableOrderState {
    public boolean checked;
    public int state;

    final ChargeableCardOderActivity activity;

    ChargeableOrderState(ChargeableCardOderActivity activity) {
        this.activity = activity;
        this.state = 1;
    }

    /* synthetic */ ChargeableOrderState(ChargeableCardOderActivity activity2,
            byte b) {
        // Delegates to the one-argument constructor; the byte argument is ignored.
        this(activity2);
    }

}
