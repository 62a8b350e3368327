/*
 * Full-screen dialog that shows the bulletin list inside a pull-to-refresh view. onCreate builds
 * the view, attaches the header and footer listeners and, if a network is present, starts
 * NoticeInitialLoadThread. Every loader thread posts its list as message 1 to uiHandler, and
 * NoticeMessageHandler draws the rows. The package-visible fields are the state these helpers
 * share: replaceOnLoad chooses clearing or appending, nextCursor pages forward, filterDate filters
 * rows by time, and noticeContainer and currentRow hold the rows being built.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;

public final class NoticeListDialog extends Dialog
{
    Context context;
    private LayoutInflater inflater;
    private FrameLayout searchContainer;
    LinearLayout noticeContainer;
    LinearLayout loadingView;
    TextView noDataView;
    /**
     * true for a pull-down reload; false for the initial load and footer loads.
     */
    boolean replaceOnLoad = false;
    /**
     * Set from message 5 and parsed as a long by the handler; null or empty makes rows fail the
     * time check.
     */
    String filterDate;
    /**
     * Set from message 3; when it is null or empty, the footer listener loads nothing more.
     */
    String nextCursor;
    LinearLayout currentRow;
    private TextView titleView;
    private Button backButton;

    private PullToRefreshView.OnHeaderRefreshListener headerListener = new NoticeHeaderRefreshListener(this);
    private PullToRefreshView.OnFooterRefreshListener footerListener = new NoticeFooterRefreshListener(this);
    /**
     * The default Handler constructor binds it to the looper of the thread that builds the dialog.
     */
    @SuppressLint({"HandlerLeak"})
    Handler uiHandler = new NoticeMessageHandler(this);
    View.OnClickListener rowClickListener = new NoticeRowClickListener(this);

    public NoticeListDialog(Context context)
    {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
    }

    final void showToast(int resId)
    {
        Toast.makeText(this.context, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_list_main);
        this.backButton = ((Button)findViewById(R.id.btn_back));
        this.backButton.setOnClickListener(new NoticeBackClickListener(this));
        this.titleView = ((TextView)findViewById(R.id.title_txt));
        this.titleView.setText(R.string.information_bulletin);
        this.noDataView = ((TextView)findViewById(R.id.no_data));
        this.inflater = LayoutInflater.from(this.context);
        // Inflated with no parent and then added to the search container; the handler later finds
        // the notice_row container inside it.
        PullToRefreshView refreshView = (PullToRefreshView)this.inflater.inflate(R.layout.notice_main, null);
        this.searchContainer = ((FrameLayout)findViewById(R.id.search_bulletin_content));
        this.searchContainer.addView(refreshView);
        this.loadingView = ((LinearLayout)findViewById(R.id.loading));
        refreshView
                .setOnHeaderRefreshListener(this.headerListener);
        refreshView
                .setOnFooterRefreshListener(this.footerListener);
        // The listeners are already attached, so a later pull can still load; the loading view
        // stays hidden.
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            showToast(R.string.net_no);
            return;
        }
        this.loadingView.setVisibility(View.VISIBLE);
        new NoticeInitialLoadThread(this, refreshView).start();
    }
}
