/*
 * Runs on the UI thread and turns codes posted by worker threads and API callbacks into screen
 * changes on BillDetailActivity. Codes 1 to 5 hide the loading layout with INVISIBLE, and 75 to 78
 * hide it with GONE. Codes 1 and 105 send the not-logged-in text to a login screen instead of a
 * toast. Code 6 stores the next page token, and 11 reloads bills for a new card list. Every
 * message, handled or not, is then passed to super.handleMessage.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

final class BillMessageHandler extends Handler {
	final BillDetailActivity activity;

	BillMessageHandler(BillDetailActivity aActivity) {
		this.activity = aActivity;
	}

	@Override
	public final void handleMessage(Message message) {
		if (message.what == 0) {
			this.activity.initTabs();
		} else if (message.what == 1) {
			activity.loadingLayout.setVisibility(View.INVISIBLE);
			String text = (String) message.obj;
			// An empty text shows the bill_no_data string. The not-logged-in text opens the login
			// activity, and any other text is shown as it is.
			if (text.equals("")) {
				this.activity.showToast(R.string.bill_no_data);
			} else if ("用户没有登录".equals(text)) {
				AppContext.startLoginActivity(this.activity.context3);
			} else {
				this.activity.showToast(text);
			}
		} else if (message.what == 2) {
			activity.loadingLayout.setVisibility(View.INVISIBLE);
			Exception exception = (Exception) message.obj;
			String errorText = ErrorMessages.getErrorMessage(exception);
			this.activity.showToast(errorText);
		} else if (message.what == 3) {
			activity.loadingLayout.setVisibility(View.INVISIBLE);
			this.activity.showToast(R.string.no_more_data);
		} else if (message.what == 4) {
			activity.loadingLayout.setVisibility(View.INVISIBLE);
			// Message 4 carries {bills, refreshView}, in the order BillLoadThread packs them.
			Object[] objects = (Object[]) message.obj;
			List bills = (List) objects[0];
			PullToRefreshView refreshView = (PullToRefreshView) objects[1];
			this.activity.showBillList(bills, refreshView);
		} else if (message.what == 5) {
			activity.loadingLayout.setVisibility(View.INVISIBLE);
			String saveTime = (String) message.obj;
			this.activity.saveTimeText.setText(saveTime);
		} else if (message.what == 6) {
			String token = (String) message.obj;
			this.activity.nextPageToken = token;
		} else if (message.what == 11) {
			Object[] objects = (Object[]) message.obj;
			// cardList is replaced by this page's list before the page is appended.
			this.activity.cardList = ((List) objects[0]);
			PullToRefreshView refreshView = (PullToRefreshView) objects[1];
			this.activity.loadCardBills(this.activity.cardList, refreshView);
		} else if (message.what == 20) {
			CardInfo2 cardInfo = (CardInfo2) message.obj;
			this.activity.showCardInfo(cardInfo);
		} else if (message.what == 101) {
			List cards = (List) message.obj;
			this.activity.showCardListDialog(cards);
		} else if (message.what == 105) {
			String text = (String) message.obj;
			// Unlike code 1, the not-logged-in text here opens the login dialog tagged selectCard,
			// so the card choice can continue after login.
			if ("用户没有登录".equals(text)) {
				this.activity.showLoginDialog(this.activity.context3, "selectCard");
			} else {
				this.activity.showToast(text);
			}
		} else if (message.what == 75) {
			this.activity.loadingLayout.setVisibility(View.GONE);
			this.activity.saveLoginAndQuery();
		} else if (message.what == 76) {
			this.activity.loadingLayout.setVisibility(View.GONE);
			String text = (String) message.obj;
			this.activity.showToast(text);
		} else if (message.what == 77) {
			this.activity.loadingLayout.setVisibility(View.GONE);
			// Same as code 2: ErrorMessages turns the exception into display text.
			Exception exception = (Exception) message.obj;
			String errorText = ErrorMessages.getErrorMessage(exception);
			this.activity.showToast(errorText);
		} else if (message.what == 78) {
			this.activity.loadingLayout.setVisibility(View.GONE);
			// autoLogin is set before saveLoginAndQuery so that it sees it.
			this.activity.autoLogin = true;
			this.activity.saveLoginAndQuery();
		} else {
			int what = message.what;
		}
		super.handleMessage(message);
	}
}
