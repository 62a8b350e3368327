/*
 * Draws a vertical wheel of text rows taken from a WheelAdapter and lets a vertical drag pick
 * another row. The current row sits centred between two lines, with its neighbours above and
 * below. While the finger moves, only scrollOffset changes, and onDraw shifts every row by it. On
 * release the offset is rounded to whole rows, reset to 0 and turned into a new currentItem
 * through setCurrentItem, which calls the changing listeners only when the index differs. Until an
 * adapter is set, only the two lines are drawn and touches are not taken.
 */
package cn.com.belrilio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import cn.com.belrilio.ui.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器。The current row is drawn in the middle, between two lines, with the neighbouring
 * rows above and below it. Dragging scrolls the rows; on release the wheel settles on the row
 * nearest the middle and tells the changing listeners.
 */
public class WheelView extends View {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private WheelAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * Called by setCurrentItem only on a real change of index, with the old and the new index.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Row height follows the text size: 16 sp text at density 2 is 32 px, which gives 80 px rows.
     */
    private final int itemHeight;
    /** Pixels the rows are dragged away from the current row; positive moves them down. */
    private float scrollOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
        linePaint.setColor(Color.LTGRAY);
        itemHeight = (int) (textPaint.getTextSize() * 2.5f);
    }

    public void setViewAdapter(WheelAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Drops any drag offset left over from the previous adapter.
        scrollOffset = 0;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // The measured height depends on the row count, so layout has to run again.
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects a row; an index outside the adapter is ignored. Listeners hear of a real change. */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemCount()) {
            return;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for room for visibleItems rows, e.g. 5 rows of 80 px is 400 px, within what the
        // parent allows.
        int height = resolveSize(itemHeight * visibleItems, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = getHeight() / 2;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        if (viewAdapter == null) {
            return;
        }
        // One row beyond each half is drawn, so a row sliding in during a drag is already painted.
        // With 5 visible rows, rows current-3 to current+3 are drawn.
        int half = visibleItems / 2 + 1;
        // Puts the vertical centre of the text on the middle line, since ascent is negative and
        // descent positive.
        float baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            CharSequence text = viewAdapter.getItem(i);
            // Rows the adapter gives no text for are not drawn.
            if (text == null) {
                continue;
            }
            float y = baseline + (i - currentItem) * itemHeight + scrollOffset;
            // Only the row within half a row of the middle is drawn in black.
            textPaint.setColor(Math.abs(y - baseline) < itemHeight / 2f ? Color.BLACK : Color.GRAY);
            canvas.drawText(text, 0, text.length(), getWidth() / 2f, y, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            // When the view is disabled or has no adapter, the touch is not consumed and passes
            // on.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Keeps the offset within the rows that exist.
                float max = currentItem * itemHeight;
                float min = -(viewAdapter.getItemCount() - 1 - currentItem) * itemHeight;
                scrollOffset = Math.max(min, Math.min(max, scrollOffset));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rows dragged down bring earlier rows to the middle.
                int steps = Math.round(scrollOffset / itemHeight);
                // Reset before setCurrentItem, so the redraw it requests shows the new row at
                // rest.
                scrollOffset = 0;
                setCurrentItem(currentItem - steps);
                break;
        }
        // Consumes every event, so the whole gesture comes to this view.
        return true;
    }
}
