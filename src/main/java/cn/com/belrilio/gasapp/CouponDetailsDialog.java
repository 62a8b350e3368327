/*
 * Full-screen dialog that lists coupons. The constructor stores a list of AreaInfo objects, and
 * onCreate inflates one item row per entry into the initView container. Clicking back dismisses
 * it.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.com.belrilio.model.AreaInfo;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;

public final class CouponDetailsDialog extends Dialog implements View.OnClickListener {
	private Context context;

	private LinearLayout couponContainer;

	private TextView serialNumberView;

	private TextView useRuleView;

	private TextView denominationView;

	private TextView validityView;

	private TextView generationTimeView;

	/**
	 * Raw list whose entries are cast to AreaInfo in onCreate. Any other element type throws
	 * ClassCastException, and a null list throws on size().
	 */
	private List coupons;

	/**
	 * The item row and the text views below keep only the latest row after onCreate, since each
	 * loop pass overwrites them.
	 */
	private LinearLayout itemView;

	private Button backButton;

	private LayoutInflater inflater;

	public CouponDetailsDialog(Context context, List coupons) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.coupons = coupons;
	}

	@Override
	public final void onClick(final View v) {
		switch (v.getId()) {
		case R.id.back:
			this.dismiss();
			break;
		// For the container's id: with no network an alert is shown instead. Otherwise the dialog
		// closes, unless ClickThrottle.isClickTooSoon2s() returns true.
		case R.id.initView:
			if (!NetworkUtils.isNetworkAvailable(this.context)) {
				String title = this.context.getResources().getString(R.string.net_no);
				String buttonCaption = this.context.getResources().getString(R.string.btn_ok);		
				AlertDialogs.showAlertForContext(this.context, title, buttonCaption);
			} else {							
				if (!ClickThrottle.isClickTooSoon2s()) {
					this.dismiss();				
				}
			}
			
			break;
		default:
			break;
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.electronic_coupon_details);

		inflater = LayoutInflater.from(this.context);

		couponContainer = (LinearLayout) this.findViewById(R.id.initView);

		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);

		for (int i = 0; i < coupons.size(); i++) {
			// Inflated with a null parent, so the row joins the screen only through addView at the
			// end of the pass. An empty list leaves the container with no rows.
			itemView = (LinearLayout) inflater.inflate(R.layout.electronic_coupon_details_item, null);

			serialNumberView = (TextView) itemView.findViewById(R.id.Serialnumber);
			useRuleView = (TextView) itemView.findViewById(R.id.Use_Rule);
			denominationView = (TextView) itemView.findViewById(R.id.Denomination_yuan);
			validityView = (TextView) itemView.findViewById(R.id.Validity_period);
			generationTimeView = (TextView) itemView.findViewById(R.id.Generation_time);

			serialNumberView
					.setText(((AreaInfo) coupons.get(i)).getSerialNumber());
			useRuleView
					.setText(((AreaInfo) coupons.get(i)).getUseRule());
			// The 元 suffix is appended to the denomination, so a value of 50 shows as 50元.
			denominationView
					.setText(((AreaInfo) coupons.get(i)).getDenomination()
							+ "元");
			validityView
					.setText(((AreaInfo) coupons.get(i)).getValidityPeriod());
			generationTimeView
					.setText(((AreaInfo) coupons.get(i)).getGenerationTime());
			couponContainer.addView(itemView);
		}
	}
}
