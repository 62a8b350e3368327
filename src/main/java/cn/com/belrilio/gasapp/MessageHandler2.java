/*
 * Runs on the thread whose Looper was current when it was built and turns codes posted by the load
 * threads and GasCardApi into changes on the owning dialog. Code 11 carries a card list, 4 clears
 * the card views, 75 continues the login flow, and 1, 2, 76, 77 and 999 report errors as toasts or
 * a login screen; 78 does nothing.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class MessageHandler2 extends Handler {
	MessageHandler2(FukaAllocationDialog parent) {
		owner = parent;
	}

	final FukaAllocationDialog owner;

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			// 没有更多数据
			owner.loadingLayout.setVisibility(View.INVISIBLE);
			// The card list and selection are left as they were.
			owner.showMessage(R.string.no_more_data);
		} else if (msg.what == 1) {// 错误
			owner.loadingLayout.setVisibility(View.INVISIBLE);
			// msg.obj must be a String here; another type throws ClassCastException.
			String json = (String) msg.obj;
			// Only this exact not-logged-in text opens the login activity; any other text is shown
			// as a toast.
			if ("用户没有登录".equals(json)) {
				AppContext.startLoginActivity(owner.context);
			} else {
				owner.showToast(json);
			}
		} else if (msg.what == 2) {
			owner.loadingLayout.setVisibility(View.INVISIBLE);
			// msg.obj must be an Exception; it is turned into readable text before the toast.
			String message = ErrorMessages.getErrorMessage((Exception) msg.obj);
			owner.showToast(message);
		} else if (msg.what == 3) {
			// Unlike codes 0, 1 and 2, the loading layout is not hidden here.
			owner.showMessage(R.string.login_error_2);
		} else if (msg.what == 4) {
			// RefreshLoadThread posts this before fetching, so old card views are gone before code
			// 11 shows the new list.
			owner.cardListLayout.removeAllViews();
		} else if (msg.what == 11) {// 正常
			owner.loadingLayout.setVisibility(View.INVISIBLE);
			// owner.cards holds only the latest page, and showCards is given only that page.
			owner.cards = (List) msg.obj;
			owner.showCards(owner.cards);

			// Page 0 from a header or full reload replaces the selection with the new cards; page
			// 1 from a footer pull adds them to it.
			if (owner.page == 0) {
				owner.selectedCards.clear();
				owner.selectedCards.addAll(owner.cards);
			} else {
				owner.selectedCards.addAll(owner.cards);
			}
		} else if (msg.what == 4) {
			owner.resetLoadingMore();
			SharedPreferences.Editor sharedEditor = owner.context.getSharedPreferences("saveData", Context.MODE_PRIVATE).edit();
			sharedEditor.putBoolean("flag", owner.loadingMore);
			sharedEditor.commit();
		} else if (msg.what == 75) {
			// The payload is ignored; the dialog saves the login and requests cards again.
			owner.saveLoginAndRequestCards();
		} else if (msg.what == 76) {
			String json = (String) msg.obj;
			owner.showToast(json);
		} else if (msg.what == 77) {
			// Unlike code 2, this toast goes through ToastUtil and the loading layout stays as it
			// was.
			ToastUtil.showToast(owner.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 78) {
			// no action
		} else if (msg.what == 999) {
			// Handled the same way as code 1.
			owner.loadingLayout.setVisibility(View.INVISIBLE);
			String json = (String) msg.obj;
			if ("用户没有登录".equals(json)) {
				AppContext.startLoginActivity(owner.context);
			} else {
				owner.showToast(json);
			}
		}
		super.handleMessage(msg);
	}
	

}
