/*
 * Turns messages posted by the order-confirmation background work into UI changes on
 * ConfirmOrderActivity, dispatching on the message code. Most codes come in groups of success,
 * server-error text and Exception. Successes update shared activity fields such as addressId,
 * deliveryFlag, invoiceType and cartItems, and some start the next step: FetchConfigThread,
 * LoadAppInfoThread, SubmitCodeThread2, UnionPay or another screen. Several branches share one
 * address-panel reset: delivery off, checkbox hidden, height a fifth of the display, texts cleared
 * and addressId set to empty. After each message the progress layout and order button are reset,
 * unless a branch returns early.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.Address;
import cn.com.belrilio.model.BuyOrderItem;
import cn.com.belrilio.model.LogEntry;
import cn.com.belrilio.model.SimpleMessage;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

import org.json.JSONException;

/**
 * Holds the activity it updates. Its messages run on the Looper of the thread that created it, so
 * the activity's views are changed only from there.
 */
final class ConfirmOrderHandler extends Handler {

	final ConfirmOrderActivity activity;

	ConfirmOrderHandler(ConfirmOrderActivity activity_) {
		activity = activity_;
	}

	// Compares both item lists field by field
	private static boolean areListsEqual(List list1, List list2) {
		boolean equal = false;

		if (list1.size() == list2.size()) {
			for (int i = 0; i < list2.size(); i++) {
				if (list1.get(i) == null || list2.get(i) == null
						|| !((BuyOrderItem) list1.get(i)).price.equals(((BuyOrderItem) list2.get(i)).price)
						|| !((BuyOrderItem) list1.get(i)).setsId.equals(((BuyOrderItem) list2.get(i)).setsId)
						|| !((BuyOrderItem) list1.get(i)).setsName.equals(((BuyOrderItem) list2.get(i)).setsName)
						|| !((BuyOrderItem) list1.get(i)).orderItemId.equals(((BuyOrderItem) list2.get(i)).orderItemId)
						|| !((BuyOrderItem) list1.get(i)).setsNum.equals(((BuyOrderItem) list2.get(i)).setsNum)
						|| !((BuyOrderItem) list1.get(i)).checkMoney.equals(((BuyOrderItem) list2.get(i)).checkMoney)
						|| !((BuyOrderItem) list1.get(i)).checkStatus.equals(((BuyOrderItem) list2.get(i)).checkStatus)
						|| !((BuyOrderItem) list1.get(i)).checkResult.equals(((BuyOrderItem) list2.get(i)).checkResult)
						|| !((BuyOrderItem) list1.get(i)).checkDay.equals(((BuyOrderItem) list2.get(i)).checkDay)
						|| !((BuyOrderItem) list1.get(i)).quantity.equals(((BuyOrderItem) list2.get(i)).quantity)
						|| !((BuyOrderItem) list1.get(i)).orderId.equals(((BuyOrderItem) list2.get(i)).orderId)) {
					return equal;
				}
			}

			return true;
		}

		return equal;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Code 0 delivers the address list, stored in orderItems, and picks the default address to
		// use.
		if (msg.what == 0) {
			if (msg.obj != null) {
				activity.orderItems = (List) msg.obj;
				// When listLoaded is set, addressId is cleared first and then set to the last
				// address whose isDefault is "1", unless resultMessage is "3". For example,
				// resultMessage "3" leaves addressId null, which leads to the reset below.
				if (activity.listLoaded) {
					activity.addressId = null;
					for (int i = 0; i < activity.orderItems.size(); i++) {
						if ((activity.resultMessage == null || activity.resultMessage.equals("") || !activity.resultMessage.equals("3"))
								&& ((Address) activity.orderItems.get(i)).isDefault.equals("1"))
							activity.addressId = ((Address) activity.orderItems.get(i)).addressId;
					}

					// With no default address the panel is reset. Its height is a fifth of the
					// display, so a 1920 px display gives 384.
					if (activity.addressId == null || activity.addressId.equals("")) {
						activity.deliveryFlag = "0";
						activity.deliveryCheckBox.setVisibility(View.GONE);
						ViewGroup.LayoutParams layoutParams = activity.addressLayout.getLayoutParams();
						layoutParams.height = activity.display.getHeight() / 5;
						activity.addressLayout.setLayoutParams(layoutParams);
						activity.addressWarnView.setVisibility(View.VISIBLE);
						activity.addressWarnView.setText("请选择地址");
						activity.addressView.setText("");
						activity.phoneView.setText("");
						activity.addressNameView.setText("");
						activity.addressId = "";
					}
				} else {
					// Before the list is loaded, a default address is taken only when
					// resultMessage is null or empty, and its consignee, phone and detail fill the
					// panel; with several defaults, the last one wins.
					for (int i = 0; i < activity.orderItems.size(); i++) {
						if ((activity.resultMessage == null || activity.resultMessage.equals("")) && ((Address) activity.orderItems.get(i)).isDefault.equals("1")) {
							activity.addressNameView.setText(((Address) activity.orderItems.get(i)).consignee);
							activity.phoneView.setText(((Address) activity.orderItems.get(i)).phone);
							activity.addressView.setText(((Address) activity.orderItems.get(i)).detail);
							activity.addressWarnView.setVisibility(View.GONE);
							activity.addressId = ((Address) activity.orderItems.get(i)).addressId;
						}
					}
					if (activity.addressId == null || activity.addressId.equals("")) {
						activity.deliveryFlag = "0";
						activity.deliveryCheckBox.setVisibility(View.GONE);
						ViewGroup.LayoutParams layoutParams = activity.addressLayout.getLayoutParams();
						layoutParams.height = activity.display.getHeight() / 5;
						activity.addressLayout.setLayoutParams(layoutParams);
						activity.addressWarnView.setText("请选择地址");
						activity.addressView.setText("");
						activity.phoneView.setText("");
						activity.addressNameView.setText("");
						activity.addressId = "";
					}
				}
				// A chosen address not yet in addressList, when at least one address exists,
				// starts the configuration fetch after a network check. Every other case resets
				// the panel, including an address already in addressList.
				if (activity.addressCount > 0 && activity.addressId != null && !activity.addressId.equals("")
						&& !activity.addressList.contains(activity.addressId)) {
					boolean isAvailable = NetworkUtils.isNetworkAvailable(ConfirmOrderActivity.appContext);
					if (!isAvailable) {
						String errorMessage = ConfirmOrderActivity.appContext.getResources().getString(R.string.net_no);
						String btnOk = ConfirmOrderActivity.appContext.getResources().getString(R.string.btn_ok);
						AlertDialogs.showAlertForContext(ConfirmOrderActivity.appContext, errorMessage, btnOk);
						// Returning here skips the trailing progress and order-button reset.
						return;
					} else {
						(new FetchConfigThread(this)).start();
					}
				} else {
					activity.deliveryFlag = "0";
					activity.deliveryCheckBox.setVisibility(View.GONE);
					ViewGroup.LayoutParams layoutParams = activity.addressLayout.getLayoutParams();
					layoutParams.height = activity.display.getHeight() / 5;
					activity.addressLayout.setLayoutParams(layoutParams);
					activity.addressWarnView.setText("请选择地址");
					activity.addressView.setText("");
					activity.phoneView.setText("");
					activity.addressNameView.setText("");
					activity.addressId = "";
				}

			}
		} else if (msg.what == 2) {
			// Code 2 carries an Exception, shown as text from ErrorMessages.
			ToastUtil.showToast(ConfirmOrderActivity.appContext, ErrorMessages.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 6) {
			// Code 6 starts UnionPay; the trailing block keeps the progress layout visible for it.
			activity.startUnionPay();
		} else if (msg.what == 1) {
			// Code 1 carries server error text. The not-logged-in text opens login, the
			// no-such-address text resets the address panel, and anything else is toasted.
			String errorMessage = (String) msg.obj;
			if ("用户没有登录".equals(errorMessage)) {
				AppContext.startLoginActivity(activity);
			} else if ("无此地址".equals(errorMessage)) {
				activity.deliveryFlag = "0";
				activity.deliveryCheckBox.setVisibility(View.GONE);
				ViewGroup.LayoutParams layoutParams = activity.addressLayout.getLayoutParams();
				layoutParams.height = activity.display.getHeight() / 5;
				activity.addressLayout.setLayoutParams(layoutParams);
				activity.addressWarnView.setText("请选择地址");
				activity.addressView.setText("");
				activity.phoneView.setText("");
				activity.addressNameView.setText("");
				activity.addressId = "";
			} else {
				ToastUtil.showToast(ConfirmOrderActivity.appContext, errorMessage);
			}
		} else if (msg.what == 300) {
			List resultList = (List) msg.obj;
			// Code 300 carries a list whose first three entries are the delivery order id, the
			// address and the consignee, passed on to the success screen.
			Intent intent = new Intent(ConfirmOrderActivity.appContext, ConfirmOrderSuccessDialog.class);
			intent.putExtra("dlyOrderId", (String) resultList.get(0));
			intent.putExtra("address", (String) resultList.get(1));
			intent.putExtra("consignee", (String) resultList.get(2));
			activity.startActivity(intent);
		} else if (msg.what == 301) {
			// Code 301 shows a login dialog instead of a toast for the not-logged-in text; codes
			// 1001 and 2001 follow the same rule.
			String errorMessage = (String) msg.obj;
			if ("用户没有登录".equals(errorMessage)) {
				activity.showLoginDialog(ConfirmOrderActivity.appContext, "");
			} else {
				ToastUtil.showToast(ConfirmOrderActivity.appContext, errorMessage);
			}
		} else if (msg.what == 302) {
			ToastUtil.showToast(ConfirmOrderActivity.appContext, R.string.login_error_2);
		} else if (msg.what == 700) {
			// Code 700 stores the result as invoiceType and copies the static
			// GasCardApi.errorMessage into cityCode, then loads app info on a background thread if
			// a network is available.
			activity.invoiceType = (String) msg.obj;
			activity.cityCode = GasCardApi.errorMessage;
			boolean isAvailable = NetworkUtils.isNetworkAvailable(ConfirmOrderActivity.appContext);
			if (!isAvailable) {
				String errorMessage = ConfirmOrderActivity.appContext.getResources().getString(R.string.net_no);
				String btnOk = ConfirmOrderActivity.appContext.getResources().getString(R.string.btn_ok);
				AlertDialogs.showAlertForContext(ConfirmOrderActivity.appContext, errorMessage, btnOk);
				return;
			} else {
				(new LoadAppInfoThread(this)).start();
			}
		} else if (msg.what == 701) {
			// Code 701 offers a confirm dialog to go and fill in the ID number when that field is
			// reported empty; other texts get a plain alert. Both paths need msg.obj to be
			// non-null and appContext to be an Activity.
			if (msg.obj.equals("身份证号为空")) {
				activity.showConfirmDialog((Activity) ConfirmOrderActivity.appContext, (String) msg.obj, "去填写", "取消");
			} else {
				activity.showAlertDialog((Activity) ConfirmOrderActivity.appContext, (String) msg.obj, "确定");
			}
		} else if (msg.what == 702) {
			ToastUtil.showToast(ConfirmOrderActivity.appContext, ErrorMessages.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 500) {
			// Code 500 hides progress, stores the message and uses its body as invoiceType before
			// starting the TN request. The trailing block then shows progress again, so the layout
			// ends up visible.
			activity.progressLayout.setVisibility(View.GONE);
			activity.addressBean = (SimpleMessage) msg.obj;
			activity.invoiceType = activity.addressBean.getBody();
			ConfirmOrderActivity.startTnRequest(activity, activity.addressBean);

		} else if (msg.what == 501) {
			ToastUtil.showToast(ConfirmOrderActivity.appContext, (String) msg.obj);
		} else if (msg.what == 502) {
			ToastUtil.showToast(ConfirmOrderActivity.appContext, ErrorMessages.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 600) {
			// Code 600 with "1" turns delivery on, showing and checking the checkbox, but only
			// once paymentDone is set. "0" turns delivery off. Any other value, or "1" before
			// payment, changes nothing.
			if (msg.obj.equals("1") && activity.paymentDone) {
				activity.deliveryFlag = "1";
				activity.deliveryCheckBox.setVisibility(View.VISIBLE);
				activity.deliveryCheckBox.setChecked(true);
				ViewGroup.LayoutParams layoutParams = activity.addressLayout.getLayoutParams();
				layoutParams.height = activity.display.getHeight() / 5;
				activity.addressLayout.setLayoutParams(layoutParams);
			} else if (msg.obj.equals("0")) {
				int height = activity.display.getHeight();
				activity.deliveryFlag = "0";
				activity.deliveryCheckBox.setVisibility(View.GONE);
				ViewGroup.LayoutParams layoutParams = activity.addressLayout.getLayoutParams();
				layoutParams.height = height / 5;
				activity.addressLayout.setLayoutParams(layoutParams);
			}
		} else if (msg.what == 601) {
			ToastUtil.showToast(ConfirmOrderActivity.appContext, (String) msg.obj);
		} else if (msg.what == 602) {
			ToastUtil.showToast(ConfirmOrderActivity.appContext, ErrorMessages.getErrorMessage((Exception) msg.obj));
		} else {
			if (msg.what == 400) {
				// nothing to handle for 400
			} else if (msg.what == 401) {
				String errorMessage = (String) msg.obj;
				activity.showToast(errorMessage);
			} else if (msg.what == 402) {
				ToastUtil.showToast(ConfirmOrderActivity.appContext, ErrorMessages.getErrorMessage((Exception) msg.obj));
			} else if (100 == msg.what) {
				// Code 100 hands a non-empty order list to AppContext and opens the detail screen,
				// with invoiceType as the order number and orderNo as both start and end. An empty
				// list only shows a no-more-data toast.
				activity.pendingOrders = (List) msg.obj;
				if (activity.pendingOrders.size() > 0) {
					AppContext.getInstance().setUsers(activity.pendingOrders);
					Intent intent = new Intent(ConfirmOrderActivity.appContext, WaterOrderQueryDetailActivity.class);
					intent.putExtra("selectstr", "");
					intent.putExtra("order_no_str", activity.invoiceType);
					intent.putExtra("start_tv_str", activity.orderNo);
					intent.putExtra("end_tv_str", activity.orderNo);
					ConfirmOrderActivity.appContext.startActivity(intent);
				} else {
					ToastUtil.showToast(ConfirmOrderActivity.appContext, "没有更多数据");
				}
			} else if (101 == msg.what) {
				ToastUtil.showToast(ConfirmOrderActivity.appContext, (String) msg.obj);
			} else if (102 == msg.what) {
				ToastUtil.showToast(ConfirmOrderActivity.appContext, ErrorMessages.getErrorMessage((Exception) msg.obj));
			} else if (msg.what == 75) {
				// Code 75 hides the pay mask if one exists, then submits with the static
				// orderFlag.
				if (activity.payMaskLayout != null) {
					activity.payMaskLayout.setVisibility(View.GONE);
				}
				ConfirmOrderActivity.submitLogin(activity, ConfirmOrderActivity.orderFlag);
			} else if (msg.what == 76) {
				activity.payMaskLayout.setVisibility(View.GONE);
				String errorMessage = (String) msg.obj;
				activity.showToast(errorMessage);
			} else if (msg.what == 77) {
				activity.payMaskLayout.setVisibility(View.GONE);
				ToastUtil.showToast(ConfirmOrderActivity.appContext, ErrorMessages.getErrorMessage((Exception) msg.obj));
			} else if (msg.what == 1000) {
				// Code 1000 brings the server's current items, which are checked against the cart
				// before an order is placed.
				activity.pendingItems = (List) msg.obj;
				boolean flag = areListsEqual(activity.pendingItems, activity.cartItems);
				// On a mismatch the cart is replaced by the server list and the total is
				// recomputed.
				if (!flag) {
					ToastUtil.showToastOnUiThread((Activity) ConfirmOrderActivity.appContext, "数据发生变化");
					if (activity.pendingItems != null) {
						// Each price and quantity must parse as a whole number. The sum adds onto
						// totalPrice, which is left at 0 after each display; for example, items
						// priced 5 with quantity 2 and priced 3 with quantity 1 give a total of
						// 13.
						for (int i = 0; i < activity.pendingItems.size(); i++) {
							int quantity = Integer.valueOf(((BuyOrderItem) activity.pendingItems.get(i)).quantity);
							int price = Integer.valueOf(((BuyOrderItem) activity.pendingItems.get(i)).price);
							quantity = price * quantity;
							activity.totalPrice = quantity + activity.totalPrice;
						}
					}
					activity.cartItems.clear();
					for (int i = 0; i < activity.pendingItems.size(); i++) {
						activity.cartItems.add((BuyOrderItem) activity.pendingItems.get(i));
					}

					activity.priceView.setText("合计：" + activity.totalPrice + "元");
					// Reset so the next recompute starts from zero.
					activity.totalPrice = 0;
					// The list is rebound to the server items, and setListViewHeight is called
					// again for the new row count.
					CommodityAdapter commodityAdapter = new CommodityAdapter(activity, activity.pendingItems);
					activity.listView.setAdapter(commodityAdapter);
					commodityAdapter.notifyDataSetChanged();
					ConfirmOrderActivity.setListViewHeight(activity.listView);
				} else {
					// When the items match, the order JSON is built from the cart and submitted on
					// a background thread.
					boolean isAvailable = NetworkUtils.isNetworkAvailable(ConfirmOrderActivity.appContext);
					try {
						String json = ConfirmOrderActivity.buildOrderJson(activity.cartItems);
						if (!isAvailable) {
							String errorMessage = ConfirmOrderActivity.appContext.getResources().getString(R.string.net_no);
							String btnOk = ConfirmOrderActivity.appContext.getResources().getString(R.string.btn_ok);
							AlertDialogs.showAlertForContext(ConfirmOrderActivity.appContext, errorMessage, btnOk);
							return;
						} else {
							// The button stays unclickable, and this return skips the trailing
							// reset. It is re-enabled only when a later message reaches the
							// trailing block.
							activity.orderButton.setClickable(false);
							(new SubmitCodeThread2(this, json)).start();
							return;
						}
					} catch (RuntimeException jsonexception) {
						// A RuntimeException while building the JSON is printed, then falls
						// through to the trailing reset.
						jsonexception.printStackTrace();
					}
				}
			} else if (msg.what == 1001) {
				String errorMessage = (String) msg.obj;
				if ("用户没有登录".equals(errorMessage)) {
					activity.showLoginDialog(ConfirmOrderActivity.appContext, "");
				} else {
					ToastUtil.showToast(ConfirmOrderActivity.appContext, errorMessage);
				}
			} else if (msg.what == 1002) {
				ToastUtil.showToast(ConfirmOrderActivity.appContext, ErrorMessages.getErrorMessage((Exception) msg.obj));
			} else if (msg.what == 2000) {
				// Code 2000 carries a LogEntry, which is shown in the order-success dialog.
				LogEntry logEntry = (LogEntry) msg.obj;
				activity.showOrderSuccessDialog(activity, logEntry);
			} else if (msg.what == 2001) {

				String errorMessage = (String) msg.obj;
				if ("用户没有登录".equals(errorMessage)) {
					activity.showLoginDialog(ConfirmOrderActivity.appContext, "");
				} else {
					ToastUtil.showToast(ConfirmOrderActivity.appContext, errorMessage);
				}
			} else if (msg.what == 2002) {
				ToastUtil.showToast(ConfirmOrderActivity.appContext, ErrorMessages.getErrorMessage((Exception) msg.obj));
			}
		}
		// Progress stays visible only for 500 and 6, which start payment steps; every other
		// message that gets here hides it.
		if (msg.what == 500) {
			activity.progressLayout.setVisibility(View.VISIBLE);
		} else if (msg.what == 6) {
			activity.progressLayout.setVisibility(View.VISIBLE);
		} else {
			activity.progressLayout.setVisibility(View.GONE);
		}
		// Every message that does not return early re-enables the order button.
		activity.orderButton.setClickable(true);
	}
}
