package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import cn.com.belrilio.model.PageResponse;
import cn.com.belrilio.model.GiftItem;

/**
 * Renders a PageResponse posted as what 100 into the dialog's summary text views and rebuilds the
 * gift container with one row per GiftItem; other codes are ignored.
 */
final class WaterCardInfoHandler extends Handler {
	WaterCardInfoHandler(WaterCardInfoDialog waterCardInfoDialog) {
		this.dialog = waterCardInfoDialog;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		// 成功的情况
		case 100:
			PageResponse cardInfo3 = (PageResponse) msg.obj;
			dialog.bindTime.setText("绑定时间：" + cardInfo3.bindTime);
			dialog.province.setText("发卡省份：" + cardInfo3.province);
			dialog.cardHolder.setText("持  卡  人：" + cardInfo3.cardHolder);
			dialog.cardNum.setText("水卡卡号：" + cardInfo3.total);
			String pc = new StringBuilder(String.valueOf(cardInfo3.page.buyNum))
					.toString();
			String pr = cardInfo3.page.balance;
			dialog.packageRemain.setText("套餐余量：" + pr);
			dialog.purchaseCount.setText("购买总量：" + pc);
			dialog.commodityName.setText(cardInfo3.page.goodName);
			// Old gift rows are removed first, so a repeated result does not stack duplicate rows.
			dialog.giftContainer.removeAllViews();

			// Each gift row shows the prefixed name, the balance in the price view and the
			// purchase total in the number view; a gift with buyNum 3 reads 购买总量：3.
			for (int b = 0; b < cardInfo3.list.size(); b++) {
				dialog.giftItemView = dialog.inflater.inflate(
						R.layout.giftliftsitem, null);
				TextView name = (TextView) dialog.giftItemView
						.findViewById(R.id.Commodityname);
				TextView price = (TextView) dialog.giftItemView
						.findViewById(R.id.number);
				TextView counter = (TextView) dialog.giftItemView
						.findViewById(R.id.price);
				String n = ((GiftItem) cardInfo3.list.get(b)).goodName;
				String p = ((GiftItem) cardInfo3.list.get(b)).balance;
				String c = new StringBuilder(
						String.valueOf(((GiftItem) cardInfo3.list.get(b)).buyNum))
						.toString();
				name.setText("赠品：" + n);
				counter.setText(p);
				price.setText("购买总量：" + c);
				dialog.giftContainer.addView(dialog.giftItemView);
			}
			break;
		}
	}

	final WaterCardInfoDialog dialog;
}
