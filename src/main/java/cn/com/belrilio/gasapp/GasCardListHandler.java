/*
 * Runs on the handler's thread and turns query results into card rows inside the owner's cardList.
 * Message 300 carries the list of WaterCard results, 301 a text to toast and 302 a failure shown
 * as a login error. For 300 it merges the page into loadedOrders, decides whether footer paging
 * stays on, and redraws every row from loadedOrders, wiring each row to GasCardItemClickListener
 * with its index.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.com.belrilio.model.WaterCard;
import cn.com.belrilio.util.ToastUtil;

final class GasCardListHandler extends Handler {
	final OrderListDialog owner;

	GasCardListHandler(OrderListDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message message) {
		if (300 == message.what) {
			if (message.obj != "") {
				this.owner.orders = ((List) message.obj);
				if ((this.owner.orders != null) && (this.owner.orders.size() > 0)) {
					// Without refreshing, the new list becomes loadedOrders itself, so both fields
					// then point to one list object; with refreshing, the page is appended with
					// addAll.
					if (!this.owner.refreshing)
					{
						this.owner.loadedOrders = this.owner.orders;
					} else {
						// More than 4 loaded items keep the footer listener attached, and 4 or
						// fewer remove the footer. For example, a first page of 3 cards allows no
						// paging. The size is checked again below, after appending.
						if (this.owner.loadedOrders.size() > 4) {
							this.owner.refreshView
									.setOnFooterRefreshListener(this.owner.footerListener);
						}
						else {
							this.owner.refreshView.removeFooterView();
						}
						this.owner.loadedOrders.addAll(this.owner.orders);
					}
					if (this.owner.loadedOrders.size() > 0) {
						if (this.owner.loadedOrders.size() > 4) {
							this.owner.refreshView
									.setOnFooterRefreshListener(this.owner.footerListener);
						} else {
							this.owner.refreshView.removeFooterView();
						}
						List list = this.owner.loadedOrders;
						// On page 1 itemCount ends at the row count, for example 5 after 5 rows,
						// and the return skips the loop for later pages.
						if (this.owner.pageNumber == 1) {
							this.owner.cardList.removeAllViews();
							for (int i = 0; i < list.size(); i++) {
								LinearLayout canclelinear = (LinearLayout) this.owner.inflater
										.inflate(R.layout.mywateritem, null);
								TextView cardnum = (TextView) canclelinear
										.findViewById(R.id.cardnum);
								TextView cardtype = (TextView) canclelinear
										.findViewById(R.id.cardtype);
								TextView custom = (TextView) canclelinear
										.findViewById(R.id.custom);
								TextView binddate = (TextView) canclelinear
										.findViewById(R.id.binddate);
								TextView orderid = (TextView) canclelinear
										.findViewById(R.id.orderid);
								cardnum.setText("水卡卡号："
										+ ((WaterCard) list.get(i)).cardNumber);
								binddate.setText("绑卡日期： "
										+ ((WaterCard) list.get(i)).bindDate);
								cardtype.setText("卡  类  型： "
										+ ((WaterCard) list.get(i)).cardType);
								orderid.setText(" 序     号  ： " + (i + 1));
								this.owner.itemCount = (i + 1);
								LinearLayout l1 = (LinearLayout) canclelinear
										.findViewById(R.id.l1);
								l1.setOnClickListener(new GasCardItemClickListener(
										this.owner, i));

								custom.setText("客户名称： "
										+ ((WaterCard) list.get(i)).customerName);

								this.owner.cardList.addView(canclelinear);
							}
							return;
						} else {
							// Later pages also clear and redraw every row from loadedOrders, so
							// numbering restarts at 1 and each click index matches its list
							// position.
							this.owner.cardList.removeAllViews();
						}// 水卡的多卡的显示
						for (int i = 0; i < list.size(); i++) {
							LinearLayout canclelinear = (LinearLayout) this.owner.inflater
									.inflate(R.layout.mywateritem, null);
							TextView cardnum = (TextView) canclelinear
									.findViewById(R.id.cardnum);
							TextView cardtype = (TextView) canclelinear
									.findViewById(R.id.cardtype);
							TextView custom = (TextView) canclelinear
									.findViewById(R.id.custom);
							TextView binddate = (TextView) canclelinear
									.findViewById(R.id.binddate);
							TextView orderid = (TextView) canclelinear
									.findViewById(R.id.orderid);
							cardnum.setText("水卡卡号："
									+ ((WaterCard) list.get(i)).cardNumber);
							binddate.setText("绑卡日期： "
									+ ((WaterCard) list.get(i)).bindDate);
							cardtype.setText("卡  类  型： "
									+ ((WaterCard) list.get(i)).cardType);
							orderid.setText(" 序     号  ： " + (i + 1));
							LinearLayout l1 = (LinearLayout) canclelinear
									.findViewById(R.id.l1);
							l1.setOnClickListener(new GasCardItemClickListener(
									this.owner, i));

							custom.setText("客户名称： "
									+ ((WaterCard) list.get(i)).customerName);

							this.owner.cardList.addView(canclelinear);
							// Here itemCount is raised by one per drawn row rather than set from
							// the index.
							this.owner.itemCount++;
						}
					}else{
						ToastUtil.showToast(owner.context, "没有更多数据~");
					}
				}else{
					// A null or empty result list only shows the toast, and the rows already on
					// screen stay as they are.
					ToastUtil.showToast(owner.context, "没有更多数据~");
				}
			}
		} else if (301 == message.what) {
			// Code 301 expects message.obj to be a String.
			ToastUtil.showToast(this.owner.context, (String) message.obj);
		} else if (302 == message.what) {
			// 302 ignores message.obj, which may hold an Exception, and shows a fixed string
			// resource.
			ToastUtil.showToast(this.owner.context, R.string.login_error_2);
		}
	}
}
