/*
 * Full-screen list of marketing campaigns, paged by pageIndex and filtered by the values passed to
 * the constructor. When a network is available, onCreate starts CampaignListThread for the first
 * page, and CampaignLoadMoreListener starts LoadMoreThread for later pages. Both threads send
 * results through handler, where CampaignListHandler fills or extends items and the adapter and
 * advances pageIndex.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import cn.com.belrilio.ui.MarketingCampaignAdapter;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView;

import java.util.List;

public final class CampaignListDialog extends Dialog {

	/**
	 * 返回按钮
	 */
	Button backButton;

	/**
	 * 营销活动列表控件
	 */
	XListView listView;

	/**
	 * 营销活动列表适配器
	 */
	MarketingCampaignAdapter adapter;

	/**
	 * 营销活动列表项
	 */
	List items;
	/**
	 * Sent with each request and replaced by GasCardApi.marketPageNo after each successful
	 * response.
	 */
	String pageIndex = "0";

	/**
	 * Created during field initialisation, so it is bound to the looper of the thread that
	 * constructs the dialog.
	 */
	Handler handler = new CampaignListHandler(this);

	Context context;
	String dateFrom;
	String nation;
	String status;
	String province;
	String channel;

    public CampaignListDialog(Context context,String dateFrom,String nation,String status,String province,String channel)
    {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
        this.dateFrom = dateFrom;
        this.nation = nation;
        this.status =status;
        this.province = province;
        this.channel = channel;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.marketingcampaign);
		backButton = (Button)findViewById(R.id.back);
		    
		listView = (XListView)findViewById(R.id.xlistview);
		// Only pull-up load is enabled, so CampaignLoadMoreListener's onRefresh is never needed.
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(true);
		// When offline, only an alert is shown: no request runs, and neither the back button
		// listener nor the load-more listener is registered.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			String msg = context.getResources().getString(R.string.net_no);
			String btnCancel = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, msg, btnCancel);
		}else{
			 new CampaignListThread(this).start();
			    backButton.setOnClickListener(new CampaignDismissListener(this));
			    listView.setXListViewListener(new CampaignLoadMoreListener(this));
		}

	}
}
