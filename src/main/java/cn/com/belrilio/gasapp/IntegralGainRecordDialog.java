/*
 * Full-screen dialog that lists point-gain records, under a fixed title, for the filters given to
 * its constructor. onCreate enables load-more and attaches GainRecordListListener, and when online
 * it starts GainRecordLoadThread. Results come back as messages to handler, where
 * GainRecordHandler fills listView.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import cn.com.belrilio.ui.RecordAdapter;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分获得详情对话框
 */
public final class IntegralGainRecordDialog extends Dialog{

	private Button backButton;
	String pageIndex = "1";
	Handler handler;
	List records;
	Context context;
	String provinceCode;
	String startDate;
	String endDate;
	String channelCode;
	String typeCode;
	XListView listView;
	RecordAdapter adapter;
	private TextView titleText;
	private List items = new ArrayList();

	public IntegralGainRecordDialog(Context context,String provinceCode,String startDate,String endDate,String channelCode,String typeCode) {
		super(context, R.style.dialog_fullscreen);
		// Built in the constructor, so it binds to the thread creating the dialog and exists
		// before onCreate starts any query.
		this.handler = new GainRecordHandler(this);
		this.context = context;
		this.provinceCode = provinceCode;
		this.startDate = startDate;
		this.endDate = endDate;
		this.channelCode = channelCode;
		this.typeCode = typeCode;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.integralhistorydetail);
		backButton = (Button)findViewById(R.id.back);
		titleText = (TextView)findViewById(R.id.title);
		titleText.setText("积分产生记录");
		listView = (XListView)findViewById(R.id.xListView);
		listView.setPullRefreshEnable(false);
		// Pull-to-load is enabled here, and the list listener is attached before the network
		// check.
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(new GainRecordListListener(this));
		// When offline, only an alert shows and no first query starts.
		if(!NetworkUtils.isNetworkAvailable(context)){
			String noNet = context.getResources().getString(R.string.net_no);
			String confirm = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, noNet, confirm);
		}else{
			new GainRecordLoadThread(this).start();
			backButton.setOnClickListener(new GainRecordBackClickListener(this));
		}
	}
}
