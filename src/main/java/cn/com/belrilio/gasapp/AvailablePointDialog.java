/*
 * Full-screen dialog listing point accounts. onCreate shows a progress overlay and starts
 * PointsLoadThread, whose callbacks post 300, 301 or 302 to the static PointsHandler, which builds
 * the adapter or shows a toast and then hides the overlay. loadPoints repeats the fetch through
 * PointsRefreshThread, whose success message 1000 swaps items into the existing adapter. All
 * shared state is static, so every thread and handler uses the last constructed instance's
 * context.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.com.belrilio.ui.PointAccountAdapter;
import cn.com.belrilio.model.Grade;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView;

@SuppressLint("ResourceAsColor")
public final class AvailablePointDialog extends Dialog implements android.view.View.OnClickListener {


    /**
     * Created only by message 300; the refresh message 1000 expects it to exist already.
     */
    static PointAccountAdapter adapter;
    static Context context;
    /**
     * Static initialisation builds it on the thread that first loads this class, and it posts to
     * that thread's looper.
     */
    static Handler handler = new PointsHandler();
    static XListView listView;
    static RelativeLayout progressLayout;
    static Grade pointsInfo;
    private Button backButton;

    public AvailablePointDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        AvailablePointDialog.context = context;
    }


    /**
     * Needs the context from a constructed dialog; the progress overlay is not shown again for
     * this refresh.
     */
    public static void loadPoints() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            String noNetMessage = context.getResources().getString(R.string.net_no);
            String okText = context.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(context, noNetMessage, okText);
        } else {
            new PointsRefreshThread().start();
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.back:
                dismiss();
                break;
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.availablepoint);
        backButton = (Button) findViewById(R.id.back);
        listView = (XListView) findViewById(R.id.xListView);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        progressLayout = (RelativeLayout) findViewById(R.id.progress);
        backButton.setOnClickListener(this);
        progressLayout.setVisibility(View.VISIBLE);
        if (!NetworkUtils.isNetworkAvailable(context)) {
            String noNetMessage = context.getResources().getString(R.string.net_no);
            String okText = context.getResources().getString(R.string.btn_ok);
            // With no network nothing will post to PointsHandler, so the overlay has to be hidden
            // here.
            progressLayout.setVisibility(View.GONE);
            AlertDialogs.showAlertForContext(context, noNetMessage, okText);
        } else {
            new PointsLoadThread(this).start();
            listView.setXListViewListener(new PointsListViewListener(this));
        }
    }
}
