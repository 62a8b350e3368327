package cn.com.belrilio.swipe;

/**
 * Marker interface for swipe items.
 */
public interface SwipeTag {
}
