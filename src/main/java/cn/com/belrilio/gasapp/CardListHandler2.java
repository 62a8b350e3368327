/*
 * Runs on the card list dialog's looper and turns messages from the load and refresh threads and
 * their error callbacks into UI changes. The what code selects a branch: failure texts arrive with
 * the server's failcode as what, exceptions as 3 and a card list as 11, while the other codes save
 * preferences or reload. Every branch except 4 hides the loading panel first. A code with no
 * branch only reaches the base Handler.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.IdCardUtils;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class CardListHandler2 extends Handler {

	final CardListDialog dialog;

	CardListHandler2(final CardListDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void handleMessage(Message message) {

		// Failure code 1 carries a text. One fixed text opens the login screen instead of a toast;
		// any other text is toasted.
		if (message.what == 1) {
			dialog.loadingLayout.setVisibility(View.GONE);
			String errorMessage = (String) message.obj;
			if ("用户没有登录".equals(errorMessage)) {
				AppContext.startLoginActivity(dialog.context);
			} else {
				Toast.makeText(dialog.context, errorMessage,
						Toast.LENGTH_SHORT).show();
			}
            
		}

		else if (message.what == 2) {
			dialog.loadingLayout.setVisibility(View.GONE);
			String errorMessage = (String) message.obj;
			Toast.makeText(dialog.context, errorMessage,
					Toast.LENGTH_SHORT).show();
		}

		else if (message.what == 3) {
			dialog.loadingLayout.setVisibility(View.GONE);
			Exception error = (Exception) message.obj;
			// Exceptions are turned into readable text by ErrorMessages before being shown.
			String errorMessage = ErrorMessages
					.getErrorMessage(error);
			ToastUtil.showToast(dialog.context, errorMessage);
		}

		else if (message.what == 11) {
			dialog.loadingLayout.setVisibility(View.GONE);
			List<CardInfo2> cardList = (List<CardInfo2>) message.obj;
			// Old rows are removed first, so each list message replaces the display rather than
			// appending to it. An empty list hides the list layout and shows the empty text.
			dialog.cardListLayout.removeAllViews();
			if (cardList.size() == 0) {
				dialog.cardListLayout.setVisibility(View.GONE);
				dialog.emptyText.setVisibility(View.VISIBLE);
			} else {
				// Visibility is switched back only when an earlier empty result hid the list, e.g.
				// a refresh going from 0 cards to 2.
				if (dialog.cardListLayout.getVisibility() == View.GONE) {
					dialog.cardListLayout.setVisibility(View.VISIBLE);
					dialog.emptyText.setVisibility(View.GONE);
				}
				LayoutInflater inflater = LayoutInflater
						.from(dialog.context);
				for (int i = 0; i < cardList.size(); i++) {
					CardInfo2 info = cardList.get(i);
					// A fresh row per card, tagged with its CardInfo2 so the item click listener
					// can read the card number.
					dialog.cardItemView = (LinearLayout) inflater.inflate(
							R.layout.card_info_msg, null);
					dialog.cardListLayout.addView(dialog.cardItemView);
					dialog.cardItemView.setTag(info);

					TextView mCardNo = (TextView) dialog.cardItemView
							.findViewById(R.id.card_no);
					mCardNo.setText(info.cardNo);
					TextView mCompName = (TextView) dialog.cardItemView
							.findViewById(R.id.comp_name);
					// The company name is masked by card type, and the person name goes through
					// IdCardUtils.maskFirstChar; a null or empty value shows a fixed placeholder
					// instead.
					if (info.compName != null && !"".equals(info.compName)) {
						mCompName.setText(IdCardUtils.maskByType(info.compName,
								info.cardType));
					} else {
						mCompName.setText("未知");
					}
					TextView mPersonName = (TextView) dialog.cardItemView
							.findViewById(R.id.person_name);
					if (info.personName != null && !"".equals(info.personName)
							&& (info.personName.length() > 0)) {
						String firstWord = IdCardUtils
								.maskFirstChar(info.personName);
						mPersonName.setText(firstWord);
					} else {
						mPersonName.setText("未知");
					}
					dialog.cardItemView.setOnClickListener(dialog.itemClickListener);
				}
			}
		} 
		else if (message.what == 4) {
			dialog.saveFlag = false;
			// The false flag is written under "flag" in saveData with a synchronous commit.
			SharedPreferences.Editor sharedPreferencesEditor = dialog.context
					.getSharedPreferences("saveData", Context.MODE_PRIVATE).edit();
			sharedPreferencesEditor.putBoolean("flag", dialog.saveFlag);
			sharedPreferencesEditor.commit();
		}

		else if (message.what == 75) {
			dialog.loadingLayout.setVisibility(View.GONE);
			SharedPreferences.Editor e = dialog.context.getSharedPreferences(
					"SHUserInfo", Context.MODE_PRIVATE).edit();
			
			// The user name is kept only when the remember box is checked; otherwise an empty name
			// is written, so no earlier name stays stored.
			if (dialog.rememberCheckBox.isChecked()) {
				e.putBoolean("isSave", true);
				e.putString("login_input_name", dialog.nameInput.getText()
						.toString());
			} else {
				e.putBoolean("isSave", false);
				e.putString("login_input_name", "");
			}
			e.commit();
			AppContext.getInstance().exiting = true;
			// After saving, the card list is fetched again through loadCards, which repeats the
			// network check.
			dialog.loadCards();
		}

		else if (message.what == 76) {
			dialog.loadingLayout.setVisibility(View.GONE);
			String errorMessage = (String) message.obj;

			Toast.makeText(dialog.context, errorMessage,
					Toast.LENGTH_SHORT).show();
		}

		else if (message.what == 77) {
			dialog.loadingLayout.setVisibility(View.GONE);
			Exception error = (Exception) message.obj;
			String errorMessage = ErrorMessages
					.getErrorMessage(error);
			ToastUtil.showToast(dialog.context, errorMessage);
		}
		super.handleMessage(message);
	}
}
