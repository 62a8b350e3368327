package cn.com.belrilio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * 下拉刷新、加载更多的ListView（水站商品和订单列表）。
 * Pull the first row down past the header to refresh; the "加载更多" footer loads more when
 * clicked, or by itself when the list stops scrolling at its end and auto load is on.
 * onRefreshComplete and onLoadMoreComplete end the busy states.
 */
public class WaterListPullRefreshListView extends ListView implements AbsListView.OnScrollListener {
    private static final float OFFSET_RADIO = 1.8f;

    private final LinearLayout headerContainer;
    private final RefreshIndicator header;
    private final RefreshIndicator footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private String label;
    private boolean canRefresh;
    private boolean canLoadMore;
    private boolean autoLoadMore;
    private boolean moveToFirstItemAfterRefresh;
    private boolean doRefreshOnUIChanged;
    /** Set once a refresh has been started, by a pull or by checkRefresh. */
    private boolean isReadyToRefresh;
    private boolean refreshing;
    private boolean loading;
    private float lastY = -1;

    public WaterListPullRefreshListView(Context context) {
        this(context, null);
    }

    public WaterListPullRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new RefreshIndicator(context, 60);
        header.show("下拉可以刷新", false);
        headerContainer = new LinearLayout(context);
        headerContainer.setGravity(Gravity.BOTTOM);
        headerContainer.addView(header, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, header.barHeight));
        // The container's height is how far the header has been pulled out; 0 hides it.
        headerContainer.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(headerContainer, null, false);
        footer = new RefreshIndicator(context, 50);
        footer.show("加载更多", false);
        footer.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, footer.barHeight));
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        setOnScrollListener(this);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    /** Turning load-more on puts the footer back if it was removed. */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        if (canLoadMore && getFooterViewsCount() == 0) {
            addFooterView(footer, null, false);
        }
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setMoveToFirstItemAfterRefresh(boolean moveToFirstItemAfterRefresh) {
        this.moveToFirstItemAfterRefresh = moveToFirstItemAfterRefresh;
    }

    public void setDoRefreshOnUIChanged(boolean doRefreshOnUIChanged) {
        this.doRefreshOnUIChanged = doRefreshOnUIChanged;
    }

    public boolean isDoRefreshOnUIChanged() {
        return doRefreshOnUIChanged;
    }

    public boolean isIsReadyToRefresh() {
        return isReadyToRefresh;
    }

    /** Starts a refresh without a pull, showing the header as busy. */
    public void checkRefresh() {
        if (canRefresh && !refreshing) {
            isReadyToRefresh = true;
            setHeaderHeight(header.barHeight);
            startRefresh();
        }
    }

    /** Ends a refresh and hides the header. */
    public void onRefreshComplete() {
        refreshing = false;
        header.show("下拉可以刷新", false);
        setHeaderHeight(0);
        if (moveToFirstItemAfterRefresh) {
            setSelection(0);
        }
    }

    /** Ends a load and puts the footer back to its normal text. */
    public void onLoadMoreComplete() {
        loading = false;
        footer.show("加载更多", false);
    }

    /** Takes the load-more footer off the list. */
    public void removeFooterView() {
        removeFooterView(footer);
    }

    private void startRefresh() {
        refreshing = true;
        header.show("正在刷新...", true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private void startLoadMore() {
        if (!canLoadMore || loading || refreshing) {
            return;
        }
        loading = true;
        footer.show("正在加载...", true);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    private void setHeaderHeight(int height) {
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) headerContainer.getLayoutParams();
        params.height = Math.max(height, 0);
        headerContainer.setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                int headerHeight = headerContainer.getLayoutParams().height;
                if (canRefresh && !refreshing && getFirstVisiblePosition() == 0
                        && (headerHeight > 0 || deltaY > 0)) {
                    setHeaderHeight(headerHeight + (int) (deltaY / OFFSET_RADIO));
                    header.show(headerContainer.getLayoutParams().height > header.barHeight
                            ? "松开即可刷新" : "下拉可以刷新", false);
                    setSelection(0);
                }
                break;
            default:
                lastY = -1;
                if (canRefresh && !refreshing && getFirstVisiblePosition() == 0) {
                    if (headerContainer.getLayoutParams().height > header.barHeight) {
                        isReadyToRefresh = true;
                        setHeaderHeight(header.barHeight);
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Auto load runs only when scrolling stops with the last row (the footer) on screen.
        if (autoLoadMore && scrollState == SCROLL_STATE_IDLE && getFooterViewsCount() > 0
                && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /** Called when the list is pulled down to refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /** Called when the list asks for more rows. */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
