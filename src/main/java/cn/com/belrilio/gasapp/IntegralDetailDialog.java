/*
 * Full-screen dialog that lists consume-point records for filters passed in by the search in
 * IntegralRecordDialog. When the network is up, onCreate starts DetailLoadThread3 for page 1. Its
 * callbacks post results to handler, and DetailMessageHandler then fills listView through a
 * RecordAdapter. The package-private fields are the shared state these helper classes read and
 * write.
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

import cn.com.belrilio.ui.RecordAdapter;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView;

import java.util.List;

/**
 * 积分历史详情对话框
 */
@SuppressLint("ResourceAsColor")
public final class IntegralDetailDialog extends Dialog implements View.OnClickListener{

	private Button backButton;
	/**
	 * Page number held as a string. DetailListListener overwrites it before a load-more, and the
	 * handler parses it to choose between appending and replacing.
	 */
	String pageIndex = "1";
	RecordAdapter adapter;
	private RelativeLayout progressLayout;
	/**
	 * Built with the dialog, so messages from the worker threads are handled on the thread that
	 * constructs the dialog.
	 */
	Handler handler = new DetailMessageHandler(this);
	XListView listView;
	List records;
	Context context;
	String startDate;
	String endDate;
	String provinceCode;
	String channelCode;
	String typeCode;

	public IntegralDetailDialog(Context context,String startDate,String endDate,String provinceCode,String channelCode,String typeCode) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.startDate=startDate;
		this.endDate = endDate;
		this.provinceCode = provinceCode;
		this.channelCode = channelCode;
		this.typeCode=typeCode;
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			this.dismiss();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.integralhistorydetail);
		backButton = (Button)findViewById(R.id.back);
		listView = (XListView)findViewById(R.id.xListView);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		progressLayout = (RelativeLayout)findViewById(R.id.progress);
		backButton.setOnClickListener(this);
		// When offline, only an alert shows: no query starts and no list listener is attached.
		if(!NetworkUtils.isNetworkAvailable(context)){
			String noNet = context.getResources().getString(R.string.net_no);
			String confirm = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, noNet, confirm);
		}else{
			new DetailLoadThread3(this).start();
			listView.setXListViewListener(new DetailListListener(this));
		}
	}
}
