package cn.com.belrilio.swipe;

/**
 * Controls how a swipe layout reacts while opening.
 * Single: only one layout in the list is open at a time; other open layouts are closed.
 */
public enum SwipeMode {
    /**
     * The only mode. SwipeOpenCloseListener closes other rows at start-open only in this mode.
     */
    Single,
}
