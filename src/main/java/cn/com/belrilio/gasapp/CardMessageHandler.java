/*
 * Handles, on the handler's thread, the results that background card work posts, choosing a branch
 * by msg.what and updating CardManageDialog's views. Every branch hides the loading view first. A
 * delete reports 0 on success, 3 on an exception, or whatever code the API gives on failure. The
 * list load posts 11, and the delete button posts 12 right after removing a card view. Codes with
 * no branch reach only the base handler.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class CardMessageHandler extends Handler {
    final CardManageDialog page;

    CardMessageHandler(CardManageDialog cardManageDialog) {
        this.page = cardManageDialog;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 0) {
            page.loadingView.setVisibility(View.GONE);
            page.showToast("解绑加油卡成功");
            page.updateEmptyState();

        } else if (msg.what == 1) {
            page.loadingView.setVisibility(View.GONE);
            // For code 1, obj must be a String; it is kept in lastError, and the card list is
            // swapped for the no-data view.
            page.lastError = (String) msg.obj;
            page.cardListLayout.setVisibility(View.GONE);
            page.noDataView.setVisibility(View.VISIBLE);
        } else if (msg.what == 2) {
            page.loadingView.setVisibility(View.GONE);
            String errorMessage = (String) msg.obj;
            page.showToast(errorMessage);

        } else if (msg.what == 3) {
            page.loadingView.setVisibility(View.GONE);
            // Here obj must be an Exception; ErrorMessages turns it into the toast text.
            Exception exception = (Exception) msg.obj;
            String errorMessage = ErrorMessages.getErrorMessage(exception);
            ToastUtil.showToast(page.context, errorMessage);
            
        } else if (msg.what == 11) {
            page.loadingView.setVisibility(View.GONE);
            // Unchecked cast: obj is the list LoadListThread got from queryCardList.
            @SuppressWarnings("unchecked")
			List<Object> cardList = (List<Object>) msg.obj;
            page.showCards(cardList);
            
        } else if (msg.what == 12) {
            page.loadingView.setVisibility(View.GONE);
            page.updateEmptyState();
            
        } else if (msg.what == 75) {
            page.loadingView.setVisibility(View.GONE);
            page.onLoginSuccess();
        } else if (msg.what == 76) {
            page.loadingView.setVisibility(View.GONE);
            String errorMessage = (String) msg.obj;
            // Code 76 reopens the login dialog with the error text carried in obj.
            page.showLoginDialog(page.context, errorMessage);
        } else if (msg.what == 77) {
            page.loadingView.setVisibility(View.GONE);
            Exception exception = (Exception) msg.obj;
            ToastUtil.showToast(page.context, ErrorMessages.getErrorMessage(exception));
        }
        super.handleMessage(msg);
    }
}
