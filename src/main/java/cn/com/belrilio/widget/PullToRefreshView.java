package cn.com.belrilio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 下拉刷新、上拉加载更多的容器。布局里只放一个内容子View（ListView、ScrollView等），头部和尾部由本类添加。
 * The header sits above the content with a negative top margin; pulling moves that margin, so
 * pulling down shows the header and pulling up shows the footer below the content.
 */
public class PullToRefreshView extends LinearLayout {
    private static final int PULL_TO_REFRESH = 2;
    private static final int RELEASE_TO_REFRESH = 3;
    private static final int REFRESHING = 4;
    private static final int PULL_UP_STATE = 0;
    private static final int PULL_DOWN_STATE = 1;

    private RefreshIndicator headerView;
    private RefreshIndicator footerView;
    private View contentView;
    private int lastMotionY;
    private int headerState = PULL_TO_REFRESH;
    private int footerState = PULL_TO_REFRESH;
    private int pullState;
    private boolean headerEnabled = true;
    private boolean footerEnabled = true;
    private final int touchSlop;
    private OnHeaderRefreshListener headerRefreshListener;
    private OnFooterRefreshListener footerRefreshListener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = new RefreshIndicator(context, 60);
        headerView.show("下拉刷新", false);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerView.barHeight);
        params.topMargin = -headerView.barHeight;
        // Added before the children from the layout, so it stays the first child.
        addView(headerView, params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(1);
        footerView = new RefreshIndicator(getContext(), 50);
        footerView.show("上拉加载更多", false);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, footerView.barHeight));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int y = (int) e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastMotionY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRefreshViewScroll(y - lastMotionY)) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (headerState == REFRESHING || footerState == REFRESHING) {
            return true;
        }
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastMotionY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The distance is measured from where the finger went down.
                int distance = y - lastMotionY;
                if (pullState == PULL_DOWN_STATE) {
                    headerPrepareToRefresh(distance);
                } else if (pullState == PULL_UP_STATE) {
                    footerPrepareToRefresh(distance);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int topMargin = getHeaderTopMargin();
                if (pullState == PULL_DOWN_STATE) {
                    if (topMargin >= 0) {
                        headerRefreshing();
                    } else {
                        setHeaderTopMargin(-headerView.barHeight);
                    }
                } else if (pullState == PULL_UP_STATE) {
                    if (Math.abs(topMargin) >= headerView.barHeight + footerView.barHeight) {
                        footerRefreshing();
                    } else {
                        setHeaderTopMargin(-headerView.barHeight);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * A pull starts only when the content cannot scroll further in that direction, and not while
     * a refresh is running.
     */
    private boolean isRefreshViewScroll(int deltaY) {
        if (headerState == REFRESHING || footerState == REFRESHING || contentView == null
                || Math.abs(deltaY) < touchSlop) {
            return false;
        }
        if (deltaY > 0 && headerEnabled && !contentView.canScrollVertically(-1)) {
            pullState = PULL_DOWN_STATE;
            return true;
        }
        if (deltaY < 0 && footerEnabled && !contentView.canScrollVertically(1)) {
            pullState = PULL_UP_STATE;
            return true;
        }
        return false;
    }

    private void headerPrepareToRefresh(int distance) {
        int newTopMargin = changingHeaderViewTopMargin(distance);
        if (newTopMargin >= 0 && headerState != RELEASE_TO_REFRESH) {
            headerView.show("松开后刷新", false);
            headerState = RELEASE_TO_REFRESH;
        } else if (newTopMargin < 0 && headerState != PULL_TO_REFRESH) {
            headerView.show("下拉刷新", false);
            headerState = PULL_TO_REFRESH;
        }
    }

    private void footerPrepareToRefresh(int distance) {
        int newTopMargin = changingHeaderViewTopMargin(distance);
        if (Math.abs(newTopMargin) >= headerView.barHeight + footerView.barHeight
                && footerState != RELEASE_TO_REFRESH) {
            footerView.show("松开后加载", false);
            footerState = RELEASE_TO_REFRESH;
        } else if (Math.abs(newTopMargin) < headerView.barHeight + footerView.barHeight
                && footerState != PULL_TO_REFRESH) {
            footerView.show("上拉加载更多", false);
            footerState = PULL_TO_REFRESH;
        }
    }

    /**
     * Moves the header margin from its hidden position by a third of the pull distance. A pull
     * down never goes above the hidden position, and a pull up never goes below it.
     */
    private int changingHeaderViewTopMargin(int distance) {
        int newTopMargin = -headerView.barHeight + distance / 3;
        if (pullState == PULL_DOWN_STATE) {
            newTopMargin = Math.max(newTopMargin, -headerView.barHeight);
        } else {
            newTopMargin = Math.min(newTopMargin, -headerView.barHeight);
        }
        setHeaderTopMargin(newTopMargin);
        return newTopMargin;
    }

    private void headerRefreshing() {
        headerState = REFRESHING;
        setHeaderTopMargin(0);
        headerView.show("正在刷新...", true);
        if (headerRefreshListener != null) {
            headerRefreshListener.onHeaderRefresh(this);
        }
    }

    private void footerRefreshing() {
        footerState = REFRESHING;
        setHeaderTopMargin(-(headerView.barHeight + footerView.barHeight));
        footerView.show("正在加载...", true);
        if (footerRefreshListener != null) {
            footerRefreshListener.onFooterRefresh(this);
        }
    }

    private void setHeaderTopMargin(int topMargin) {
        LayoutParams params = (LayoutParams) headerView.getLayoutParams();
        params.topMargin = topMargin;
        headerView.setLayoutParams(params);
    }

    private int getHeaderTopMargin() {
        return ((LayoutParams) headerView.getLayoutParams()).topMargin;
    }

    /** Hides the header again after a pull-down refresh. */
    public void onHeaderRefreshComplete() {
        setHeaderTopMargin(-headerView.barHeight);
        headerView.show("下拉刷新", false);
        headerState = PULL_TO_REFRESH;
    }

    /** Hides the header again and shows the given text as the last update. */
    public void onHeaderRefreshComplete(String lastUpdated) {
        setLastUpdated(lastUpdated);
        onHeaderRefreshComplete();
    }

    /** Hides the footer again after a pull-up load. */
    public void onFooterRefreshComplete() {
        setHeaderTopMargin(-headerView.barHeight);
        footerView.show("上拉加载更多", false);
        footerState = PULL_TO_REFRESH;
    }

    /** Shows the text under the header status; null hides it. */
    public void setLastUpdated(String lastUpdated) {
        headerView.updatedText.setVisibility(lastUpdated != null ? VISIBLE : GONE);
        headerView.updatedText.setText(lastUpdated);
    }

    /** Pulling up no longer loads more, until a footer listener is set again. */
    public void removeFooterView() {
        footerEnabled = false;
    }

    /** Pulling down no longer refreshes, until a header listener is set again. */
    public void removeHeaderView() {
        headerEnabled = false;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        headerRefreshListener = listener;
        headerEnabled = true;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        footerRefreshListener = listener;
        footerEnabled = true;
    }

    /** Called when the header has been pulled down far enough and released. */
    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    /** Called when the footer has been pulled up far enough and released. */
    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }
}
