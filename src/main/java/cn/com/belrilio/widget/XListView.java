/*
 * A ListView with a pull-out header that starts a refresh and a footer that starts loading more,
 * both driven by raw touch moves in onTouchEvent. The header is a zero-height container holding
 * the indicator, and pulling grows that height; the footer is pulled by bottom padding on its
 * container. On release, a pull past the indicator's barHeight starts the work and calls the
 * listener. The refreshing and loading flags block new pulls until stopRefresh or stopLoadMore
 * clears them. The header container joins the list in the constructor and the footer container in
 * setAdapter.
 */
package cn.com.belrilio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 下拉刷新、点击或上拉加载更多的ListView。
 * Pulling the first row down past the header calls onRefresh; the footer ("查看更多") calls
 * onLoadMore when clicked or pulled up past its height. Both stay in their busy state until
 * stopRefresh or stopLoadMore.
 */
public class XListView extends ListView {
    /**
     * Divides finger travel into pull distance, so the bar moves at about half the finger's speed:
     * a 90 px move adds 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f;

    private final LinearLayout headerContainer;
    private final RefreshIndicator header;
    private final LinearLayout footerContainer;
    private final RefreshIndicator footer;
    private IXListViewListener listViewListener;
    /**
     * Last raw Y of the gesture; -1 means no gesture is being tracked, and the next event seeds it
     * so that event's delta is 0.
     */
    private float lastY = -1;
    private boolean enablePullRefresh = true;
    /**
     * Set on a release past the header's barHeight and cleared only by stopRefresh; while it is
     * set, pulling the header does nothing and the header keeps its height.
     */
    private boolean pullRefreshing = false;
    private boolean enablePullLoad = false;
    /**
     * Set by startLoadMore and cleared by stopLoadMore or by setPullLoadEnable(true).
     */
    private boolean pullLoading = false;
    /**
     * Guards setAdapter so that a second adapter does not add the footer container again.
     */
    private boolean footerAdded = false;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new RefreshIndicator(context, 60);
        header.show("下拉刷新", false);
        headerContainer = new LinearLayout(context);
        // With bottom gravity the indicator is revealed from its bottom edge, next to the first
        // row, as the container grows from 0.
        headerContainer.setGravity(android.view.Gravity.BOTTOM);
        headerContainer.addView(header, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, header.barHeight));
        // The container's height is how far the header has been pulled out; 0 hides it.
        headerContainer.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, 0));
        // The header row is added as not selectable, so taps on it do not count as item clicks.
        addHeaderView(headerContainer, null, false);

        footer = new RefreshIndicator(context, 50);
        footer.show("查看更多", false);
        // Hidden until setPullLoadEnable(true); the container itself stays in the list.
        footer.setVisibility(View.GONE);
        footerContainer = new LinearLayout(context);
        footerContainer.addView(footer, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, footer.barHeight));
        // A tap on the footer loads more, subject to the same enable and busy checks as a pull.
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added once, here, so it stays the last footer view.
        if (!footerAdded) {
            footerAdded = true;
            // Added before super.setAdapter so the list wraps the adapter with this footer already
            // included.
            addFooterView(footerContainer, null, false);
        }
        super.setAdapter(adapter);
    }

    /** Turns pull-down refresh on or off; when off the header never shows. */
    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        // When refresh is off, onTouchEvent also refuses the pull through its enablePullRefresh
        // check.
        header.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /** Shows or hides the load-more footer. */
    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
        if (enable) {
            // Enabling clears a load still in progress, so the footer accepts taps and pulls
            // again.
            pullLoading = false;
            footer.show("查看更多", false);
            footer.setVisibility(View.VISIBLE);
        } else {
            footer.setVisibility(View.GONE);
        }
    }

    /** Ends a refresh and hides the header. */
    public void stopRefresh() {
        if (pullRefreshing) {
            pullRefreshing = false;
            header.show("下拉刷新", false);
            setHeaderHeight(0);
        }
    }

    /** Ends a load and puts the footer back to its normal text. */
    public void stopLoadMore() {
        if (pullLoading) {
            pullLoading = false;
            footer.show("查看更多", false);
        }
        // The pull padding is cleared even when no load was running.
        setFooterPull(0);
    }

    public void setXListViewListener(IXListViewListener listener) {
        listViewListener = listener;
    }

    private void startLoadMore() {
        // Taps and pull releases both pass through here, so a second request made during a load is
        // dropped.
        if (!enablePullLoad || pullLoading) {
            return;
        }
        pullLoading = true;
        footer.show("正在加载...", true);
        if (listViewListener != null) {
            listViewListener.onLoadMore();
        }
    }

    private void setHeaderHeight(int height) {
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) headerContainer.getLayoutParams();
        // Negative heights, from pushing back up past zero, are clamped to 0.
        params.height = Math.max(height, 0);
        headerContainer.setLayoutParams(params);
    }

    /** The footer is pulled up by giving it bottom padding. */
    private void setFooterPull(int pull) {
        footerContainer.setPadding(0, 0, 0, Math.max(pull, 0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A move can reach this view without a down before it; seeding lastY here makes that
        // move's delta 0.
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
                // Nonzero once a pull has begun, which lets a later upward move shrink the header
                // again.
                int headerHeight = headerContainer.getLayoutParams().height;
                // Only one bar moves per event; the header takes priority when both ends are
                // visible, as in a list shorter than the screen.
                if (getFirstVisiblePosition() == 0 && (headerHeight > 0 || deltaY > 0)
                        && enablePullRefresh && !pullRefreshing) {
                    // The first row is on screen and the user pulls down (or pushes back up).
                    setHeaderHeight(headerHeight + (int) (deltaY / OFFSET_RADIO));
                    // The text changes once the container is taller than the bar, which is the
                    // same point at which a release will refresh.
                    header.show(headerContainer.getLayoutParams().height > header.barHeight
                            ? "松开刷新数据" : "下拉刷新", false);
                    // Keeps the list at its top row, so the move enlarges the header instead of
                    // scrolling.
                    setSelection(0);
                } else if (getLastVisiblePosition() == getCount() - 1
                        && (footerContainer.getPaddingBottom() > 0 || deltaY < 0)
                        && enablePullLoad && !pullLoading) {
                    // Upward moves have a negative deltaY, so the sign is flipped: a 36 px upward
                    // move adds 20 px of padding.
                    int pull = footerContainer.getPaddingBottom() + (int) (-deltaY / OFFSET_RADIO);
                    setFooterPull(pull);
                    footer.show(pull > footer.barHeight ? "松开载入更多" : "查看更多", false);
                }
                break;
            default:
                // Any other action, such as up or cancel, ends the gesture and settles whatever
                // the pull started.
                lastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    if (enablePullRefresh && !pullRefreshing
                            && headerContainer.getLayoutParams().height > header.barHeight) {
                        pullRefreshing = true;
                        header.show("正在刷新...", true);
                        // Snaps back to exactly one bar height and stays there until stopRefresh.
                        setHeaderHeight(header.barHeight);
                        if (listViewListener != null) {
                            listViewListener.onRefresh();
                        }
                    } else if (!pullRefreshing) {
                        // A short pull springs back to hidden; during a refresh the header is left
                        // at its height.
                        setHeaderHeight(0);
                    }
                }
                if (getLastVisiblePosition() == getCount() - 1) {
                    if (enablePullLoad && footerContainer.getPaddingBottom() > footer.barHeight) {
                        startLoadMore();
                    }
                    // The pull padding is cleared in every case, whether or not a load started.
                    setFooterPull(0);
                }
                break;
        }
        // The event still goes to ListView for scrolling and clicks, and ListView's result is
        // returned.
        return super.onTouchEvent(ev);
    }

    /** Receives the refresh and load-more requests. */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
