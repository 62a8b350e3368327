/*
 * Renders one row per PageResponse. When its page is in an activity, the row shows the package
 * name, balance and total count, and it always shows the water card number. Beneath that it adds
 * one inflated giftitem view for each in-activity GiftItem in its list. Rows are recycled through
 * ConfirmOrderViewHolder tags, so each branch sets the visibility of every field it may hide.
 * Binding also reports back to ConfirmOrderActivity: an in-activity page or gift whose addressFlag
 * is "1" triggers markPaymentDone and raises addressCount.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.com.belrilio.model.GiftItem;
import cn.com.belrilio.model.PageResponse;

public final class ConfirmOrderAdapter extends BaseAdapter {

	private List items;
	final ConfirmOrderActivity activity;

	public ConfirmOrderAdapter(ConfirmOrderActivity activity,
			List items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)  {
		ConfirmOrderViewHolder holder = null;
		if (convertView == null) {
			// Inflated with ConfirmOrderActivity's static appContext and no parent, while the gift
			// views below use the activity's inflater.
			convertView = View.inflate(ConfirmOrderActivity.appContext, R.layout.gooditem, null);
			holder = new ConfirmOrderViewHolder(this);

			holder.commodityName = (TextView) convertView.findViewById(R.id.Commodityname);
			holder.number = (TextView) convertView.findViewById(R.id.number);
			holder.total = (TextView) convertView.findViewById(R.id.totole);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.cardNumber = (TextView) convertView.findViewById(R.id.card_number);
			holder.lineLayout = (LinearLayout) convertView.findViewById(R.id.line);
			holder.itemContainer = (LinearLayout) convertView.findViewById(R.id.addview);
			holder.giftContainer = (LinearLayout) convertView.findViewById(R.id.addviewgift);
			convertView.setTag(holder);
		} else {
			holder = (ConfirmOrderViewHolder) convertView.getTag();
		}
		
		//找到参加活动的套餐
		if (((PageResponse) items.get(position)).page.inActivity){
			// count is turned into text by appending an empty string; balance is shown as
			// received.
			String number = ((PageResponse) items.get(position)).page.count+"";
			String price = ((PageResponse) items.get(position)).page.balance;
			holder.commodityName.setVisibility(View.VISIBLE);
			holder.number.setVisibility(View.VISIBLE);
			holder.price.setVisibility(View.VISIBLE);
			holder.price.setText("套餐余量：" + price);
			holder.number.setText("购买总量：" + number);
			holder.cardNumber.setText("水卡卡号："+((PageResponse) items.get(position)).page.cardNum);
			holder.commodityName.setText(((PageResponse) items.get(position)).page.goodName);
			// Every bind of a row whose flag is "1" calls markPaymentDone and increments addressCount.
			if (((PageResponse) items.get(position)).page.addressFlag.equals("1")){
				ConfirmOrderActivity.markPaymentDone(activity);
				++activity.addressCount;
			}
		}else{  //水卡无活动
			// Hiding these three views keeps text left over from a recycled in-activity row out of
			// sight; the card number is rewritten in both branches.
			holder.commodityName.setVisibility(View.GONE);
			holder.number.setVisibility(View.GONE);
			holder.price.setVisibility(View.GONE);
		    holder.cardNumber.setText("水卡卡号："+((PageResponse) items.get(position)).page.cardNum);
		}
		
		//找到参加活动的赠品

		holder.giftContainer.removeAllViews();
		holder.lineLayout.setVisibility(View.GONE);
		for (int j = 0; j < ((PageResponse) items.get(position)).list.size(); j++) {
		 // Gifts not in an activity are skipped, so a page with only such gifts shows no divider
		 // and no gift rows.
		 if (((GiftItem) ((PageResponse) items.get(position)).list.get(j)).inActivity){
			 if (((GiftItem) ((PageResponse) items.get(position)).list.get(j)).addressFlag.equals("1")){
					ConfirmOrderActivity.markPaymentDone(activity);
					++activity.addressCount;
				}
			// A fresh giftitem view is inflated for each gift on every bind, because the container
			// was emptied above.
			View giftView = activity.inflater.inflate(R.layout.giftitem, null);
			// 商品名称   数量 单价
			TextView commodityName = (TextView) giftView.findViewById(R.id.Commodityname);
			
			TextView number = (TextView) giftView.findViewById(R.id.number);
			
			TextView price = (TextView) giftView.findViewById(R.id.price);
			String nameg = ((GiftItem) ((PageResponse) items.get(position)).list.get(j)).goodName;
			String priceg = ((GiftItem) ((PageResponse) items.get(position)).list.get(j)).price;
			String numberg = ((GiftItem) ((PageResponse) items.get(position)).list.get(j)).count+"";
			commodityName.setText(nameg);
			price.setText(priceg);
			holder.lineLayout.setVisibility(View.VISIBLE);
	        number.setText("购买总量：" + numberg);
	        holder.giftContainer.addView(giftView);
	 	 }
		}
		return convertView;
	}

	
}
