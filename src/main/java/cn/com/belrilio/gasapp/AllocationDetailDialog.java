/*
 * Shows one allocation order full-screen. Its header fields come straight from the order passed
 * in, and its per-card rows are loaded in the background. onCreate fills the header, shows the
 * loading layout and starts DetailLoadThread2, which queries by the order's distributeId and
 * answers through handler. AllocationDetailHandler then hides the loading layout and calls
 * showRows with the list or showToast with a message. The views are only bound in onCreate, so
 * showRows relies on onCreate having run first.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.belrilio.model.AllocationDetailItem;
import cn.com.belrilio.model.AllocationOrder;
import cn.com.belrilio.util.DecimalUtils;

import java.util.Calendar;
import java.util.List;

@SuppressLint("HandlerLeak")
public final class AllocationDetailDialog extends Dialog {

	private Button backButton;
	private LinearLayout cardListLayout;
	LinearLayout loadingLayout;
	public AllocationOrder order;
	Context context;
	private LinearLayout rowLayout;
	private TextView distributeIdView;
	private TextView cardPrimaryNoView;
	private TextView cardMoneyView;
	private TextView distributeDayView;
	private TextView distributeStatusView;
	public static Calendar calendar = Calendar.getInstance();
	
	/**
	 * AllocationDetailHandler calls no Handler constructor explicitly, so it binds to the Looper
	 * of the thread that builds this dialog, and showRows and showToast run on that thread.
	 */
	Handler handler = new AllocationDetailHandler(this);

	
	public AllocationDetailDialog(Context context,AllocationOrder order) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.order = order;
	}
	
	public void showToast(String message) {
		Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * showRows never resets this, so a second call continues numbering after the last row it
	 * showed.
	 */
	int rowNumber = 1;
	public void showRows(List list) {
		// An empty list only reveals the no_data_card view and adds no rows.
		if(list.size()==0){
			TextView no_data_view = (TextView) findViewById(R.id.no_data_card);
			no_data_view.setVisibility(View.VISIBLE);
		}else{
		LayoutInflater inflater = LayoutInflater.from(context);
		for (int i = 0; i < list.size(); i++) {
			final AllocationDetailItem item = (AllocationDetailItem) list.get(i);
			// Each row is inflated without a parent and then appended, so rows pile up under
			// card_list in list order, and each row carries its item as the tag.
			rowLayout = (LinearLayout) inflater.inflate(R.layout.allocation_detail_row, null);
			cardListLayout.addView(rowLayout);
			rowLayout.setTag(item);

			TextView num = (TextView) rowLayout.findViewById(R.id.num);
			num.setText(rowNumber++ + "");
			TextView cardSecondNo = (TextView) rowLayout.findViewById(R.id.cardSecondNo);
			cardSecondNo.setText(item.cardNo+"");
			
			TextView cardholder = (TextView) rowLayout.findViewById(R.id.cardholder);
			cardholder.setText(item.cardholder+"");
			
			TextView anotherName = (TextView) rowLayout.findViewById(R.id.anotherName);
			anotherName.setText(item.anotherName);

			TextView cardAmount = (TextView) rowLayout.findViewById(R.id.cardAmount);
			cardAmount.setText(item.cardAmount);

			TextView cardScoreAmount = (TextView) rowLayout.findViewById(R.id.cardScoreAmount);
			cardScoreAmount.setText(item.cardScoreAmount);
			
			TextView distributestatus = (TextView) rowLayout.findViewById(R.id.distributestatus);
			// Status 0, 1 and 2 each get their own label. Any other number leaves the layout's
			// default text, and a non-numeric value throws NumberFormatException out of showRows.
			if(Integer.parseInt(item.distributeStatus)==0){
				distributestatus.setText("未处理");
			}else if(Integer.parseInt(item.distributeStatus)==1){
				distributestatus.setText("成功");
			}else if(Integer.parseInt(item.distributeStatus)==2){
				distributestatus.setText("失败");
			}
		}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allocation_order_detail);

		 backButton = (Button) findViewById(R.id.back);
		cardListLayout = (LinearLayout) findViewById(R.id.card_list);
		loadingLayout = (LinearLayout) findViewById(R.id.loading);

		 distributeIdView = (TextView) findViewById(R.id.distributeId);
		 cardPrimaryNoView = (TextView) findViewById(R.id.cardPrimaryNo);
		 cardMoneyView = (TextView) findViewById(R.id.cardMoney);
		 distributeDayView = (TextView) findViewById(R.id.distributeDay);
		 distributeStatusView = (TextView) findViewById(R.id.distributestatus);

		 backButton.setOnClickListener(new DetailCloseClickListener(this));

		 distributeIdView.setText(order.distributeId+"");
		 cardPrimaryNoView.setText(order.cardPrimaryNo+"");
		 cardMoneyView.setText(DecimalUtils.formatCents(order.cardMoney + ""));
		 distributeDayView.setText(order.distributeDay+"");
		 
		 // The header maps 0, 1 and every other value to three labels, so an unexpected status
		 // still shows a label here.
		 if(order.distributeStatus==0){
			 distributeStatusView.setText("成功");
		 }else if(order.distributeStatus==1){
			 distributeStatusView.setText("失败");
		 }else{
			 distributeStatusView.setText("未处理");
		 }
		
		 // The loading layout is made visible before the thread starts. It stays visible until the
		 // handler receives one of its four result codes.
		 loadingLayout.setVisibility(View.VISIBLE);
		 new DetailLoadThread2(this).start();
	}
}
