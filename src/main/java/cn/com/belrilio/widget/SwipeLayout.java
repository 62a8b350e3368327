/*
 * Turns a row into a swipe-to-reveal row. The last child is the surface, moved by its
 * translationX, and the first child is a menu pinned under it at the right edge, so the surface
 * travels as far as the menu is wide. Touches are intercepted once a horizontal move beats the
 * touch slop; the surface then follows the finger, clamped to that range, and on release animates
 * open or closed. The opened flag is set before each move starts, and the swipe listeners hear
 * onOpen or onClose only when that state really changes. A tap that is not a drag closes an open
 * row, or clicks the enclosing list item of a closed one.
 */
package cn.com.belrilio.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import cn.com.belrilio.gascard.SwipeListenerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑菜单布局：第一个子View是菜单（放在右边），最后一个子View是表面。
 * Swiping the surface to the left uncovers the menu; letting go past half its width opens the
 * row, otherwise it closes again.
 */
public class SwipeLayout extends FrameLayout {
    /**
     * Length in milliseconds of the animated open and close moves.
     */
    private static final int DURATION = 200;

    private final List<SwipeListenerAdapter> swipeListeners = new ArrayList<SwipeListenerAdapter>();
    private final List<OnLayout> layoutListeners = new ArrayList<OnLayout>();
    /**
     * Distance in pixels a finger must move before the gesture counts as a swipe rather than a
     * tap.
     */
    private final int touchSlop;
    /**
     * Target state: it is set as soon as an open or close begins, so it can run ahead of the
     * surface while an animation plays.
     */
    private boolean opened;
    private boolean dragging;
    private float downX;
    private float downY;
    /**
     * Surface translation when the drag began, so a drag on an open row continues from the open
     * position instead of jumping back to 0.
     */
    private float downTranslation;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListenerAdapter listener) {
        swipeListeners.add(listener);
    }

    public void addOnLayoutListener(OnLayout listener) {
        layoutListeners.add(listener);
    }

    private View getSurfaceView() {
        // Returns null when there are no children, which moveSurface checks for.
        return getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildAt(0);
    }

    /** How far the surface moves: the width of the menu. */
    private int getRange() {
        // With a single child, that child is both menu and surface, so the range is 0 and no drag
        // ever starts.
        return getChildCount() > 1 ? getBottomView().getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            // The menu is pinned to the right edge, under the surface.
            View menu = getBottomView();
            // The width is taken in this layout's own coordinates. The menu keeps the top and
            // bottom the frame layout gave it and only moves sideways.
            int width = right - left;
            menu.layout(width - menu.getMeasuredWidth(), menu.getTop(), width, menu.getBottom());
        }
        // Runs after the menu has its final place, so listeners can read the range and reopen a
        // recycled row without animation.
        for (OnLayout listener : layoutListeners) {
            listener.onLayout(this);
        }
    }

    /** Closes with animation and tells the listeners. */
    public void close() {
        close(true, true);
    }

    public void close(boolean smooth, boolean notify) {
        boolean wasOpened = opened;
        opened = false;
        // Listeners are told only when the row was open before.
        moveSurface(0, smooth, notify && wasOpened);
    }

    public void open(boolean smooth, boolean notify) {
        boolean wasOpened = opened;
        opened = true;
        if (notify && !wasOpened) {
            // Iterates a copy, so a listener may add or remove listeners inside the callback.
            for (SwipeListenerAdapter listener : new ArrayList<SwipeListenerAdapter>(swipeListeners)) {
                listener.onStartOpen(this);
            }
        }
        // Opening slides the surface left by the full menu width, e.g. to -200 for a 200 px menu.
        moveSurface(-getRange(), smooth, notify && !wasOpened);
    }

    private void moveSurface(float translation, boolean smooth, final boolean notify) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        // Stops any running move first, so the newest target wins and the previous listener sees a
        // cancel.
        surface.animate().cancel();
        if (!smooth) {
            surface.setTranslationX(translation);
            if (notify) {
                dispatchOpenClose();
            }
            return;
        }
        surface.animate().translationX(translation).setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    // Set when a later move cancels this one. The cancelled animation still ends,
                    // and this flag keeps it from reporting.
                    private boolean cancelled;

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        cancelled = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (notify && !cancelled) {
                            dispatchOpenClose();
                        }
                    }
                });
    }

    private void dispatchOpenClose() {
        for (SwipeListenerAdapter listener : new ArrayList<SwipeListenerAdapter>(swipeListeners)) {
            // Reads opened at dispatch time, so it reports the state the row is in when the move
            // finished.
            if (opened) {
                listener.onOpen(this);
            } else {
                listener.onClose(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Takes the gesture over only for a mostly horizontal move past the slop, which
                // leaves vertical scrolls to the list, and only when there is a menu to show.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)
                        && getRange() > 0) {
                    startDrag(ev);
                    return true;
                }
                break;
        }
        return false;
    }

    private void startDrag(MotionEvent ev) {
        dragging = true;
        // Moves the reference point to where the drag began, so the surface does not jump by the
        // slop distance.
        downX = ev.getX();
        downTranslation = getSurfaceView().getTranslationX();
        // Keeps the enclosing list from stealing the rest of the gesture to scroll.
        getParent().requestDisallowInterceptTouchEvent(true);
        if (!opened) {
            for (SwipeListenerAdapter listener : new ArrayList<SwipeListenerAdapter>(swipeListeners)) {
                listener.onStartOpen(this);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Returning true on down makes this view receive the following move and up events
                // when no child took the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (Math.abs(ev.getX() - downX) <= touchSlop || getRange() == 0) {
                        return true;
                    }
                    startDrag(ev);
                }
                float translation = downTranslation + ev.getX() - downX;
                // Clamped to [-range, 0]: the surface never moves right of its place, nor further
                // left than the menu is wide.
                getSurfaceView().setTranslationX(Math.max(-getRange(), Math.min(0, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Released past half of the menu width: open; otherwise close.
                    boolean open = getSurfaceView().getTranslationX() < -getRange() / 2f;
                    boolean wasOpened = opened;
                    opened = open;
                    // Listeners hear only a change of state, so a drag that settles back where it
                    // started reports no open or close.
                    moveSurface(open ? -getRange() : 0, true, open != wasOpened);
                } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                    performItemClick();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * A tap that no child took: an open row closes, a closed one clicks its list item, as a row
     * that does not take touches would.
     */
    private void performItemClick() {
        if (opened) {
            close();
            return;
        }
        ViewParent parent = getParent();
        // Walks up the parents to the nearest AdapterView and stops at the view root.
        while (parent instanceof View && !(parent instanceof AdapterView)) {
            parent = parent.getParent();
        }
        if (parent instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) parent;
            int position = list.getPositionForView(this);
            if (position != AdapterView.INVALID_POSITION) {
                // The position is an adapter position, so subtracting the first visible one gives
                // the child index. For example, position 12 with 10 first visible is child 2.
                list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()),
                        position, list.getItemIdAtPosition(position));
            }
        }
    }

    /** Told each time the layout is laid out, so a recycled row can restore its open state. */
    public interface OnLayout {
        void onLayout(SwipeLayout v);
    }
}
