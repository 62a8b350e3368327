/*
 * Runs on the dialog's Looper and turns every numbered message from the worker threads and
 * callbacks into changes on BalanceQueryDialog. The what values group into errors (1, 2, 3, 21,
 * 22), paging (10 stores nextPage, 11 appends or replaces rows, 12 replaces rows, 31 means no more
 * data), card details (20), the card picker (101, 105) and login outcomes (75 to 78). Each branch
 * casts msg.obj to the type its sender puts there, so a sender and its branch must agree. Any
 * other what value falls through every branch and is ignored.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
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
import cn.com.belrilio.model.RechargeItem;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.IdCardUtils;

import java.util.List;

final class MessageHandler extends Handler {
	final BalanceQueryDialog owner;

	MessageHandler(final BalanceQueryDialog balanceQueryDialog) {
		owner=balanceQueryDialog;
	}

	@Override
	public final void handleMessage(final Message msg) {

		// what=1 carries a String error message shown as a toast.
		if (msg.what == 1) {
			// 请求数据失败
			owner.loadingView.setVisibility(View.INVISIBLE);
			// 显示错误消息
			final String message = (String) msg.obj;

			Toast.makeText(owner.context, message, Toast.LENGTH_SHORT).show();
		} else if (msg.what == 2) {
			// 登录错误
			owner.loadingView.setVisibility(View.INVISIBLE);
			final String message = (String) msg.obj;

			// Exact text match: only this message opens the login screen; any other text is shown as a
			// toast.
			if ("用户没有登录".equals(message)) {
				AppContext.startLoginActivity(owner.context);
			} else {
				Toast.makeText(owner.context, message, Toast.LENGTH_SHORT).show();
			}
		} else if (msg.what == 3) {
			// 进行异常的处理
			owner.loadingView.setVisibility(View.INVISIBLE);
			// msg.obj must be an Exception; ErrorMessages chooses the text shown.
			Toast.makeText(owner.context, ErrorMessages.getErrorMessage((Exception) msg.obj),
					Toast.LENGTH_SHORT).show();
		} else if (msg.what == 10) {
			// 加载数据
			owner.loadingView.setVisibility(View.INVISIBLE);
			// 获取下一页的总条数
			owner.nextPage = (String) msg.obj;
		} else if (msg.what == 11) {
			// 加载数据
			owner.loadingView.setVisibility(View.INVISIBLE);

			// what=11 carries a List of CardInfo2 from CardListThread or FooterRefreshThread2.
			List<CardInfo2> list = (List<CardInfo2>) msg.obj;

			// pageIndex counts pages received, which also makes it the next page number to
			// request. After page "0" it is 1; after page "1" it is 2.
			owner.pageIndex++;
			// 此时为重新选择填充数据
			if (owner.clearList) {
				// CardListThread sets clearList for a new search. Footer pages leave it false, so
				// their rows are appended below the existing ones.
				owner.cardListLayout.removeAllViews();
				owner.rowNo = 1;
			}
			// An empty page leaves any existing rows in place.
			if (list.size() != 0) {// 如果有数据，则撤销也列表显示信息
				// 查询数据中关闭页面1，展开页面2
				owner.selectForm.setVisibility(View.GONE);
				owner.resultLayout.setVisibility(View.VISIBLE);
				owner.inflater = LayoutInflater.from(owner.context);
				for (int i = 0; i < list.size(); i++) {

					CardInfo2 cardInfo = list.get(i);

					owner.cardRow = (LinearLayout) owner.inflater.inflate(
							R.layout.balance_vicecard_row, null);
					owner.cardListLayout.addView(owner.cardRow);
					// Each row keeps its CardInfo2 as the view tag.
					owner.cardRow.setTag(cardInfo);
					// 设置文本内容
					((TextView) owner.cardRow.findViewById(R.id.card_no_num))
							.setText(String.valueOf(owner.rowNo++));
					((TextView) owner.cardRow.findViewById(R.id.card_no_fk))
							.setText(cardInfo.cardNo);
					// 持卡人
					 final TextView card_holder_fk = ((TextView) owner.cardRow
							.findViewById(R.id.card_holder_fk));
					// A null or empty holder name shows a placeholder. Any other name is passed
					// through maskFirstChar before display.
					if (null == cardInfo.personName || "".equals(cardInfo.personName)
							|| cardInfo.personName.length() <= 0) {
						card_holder_fk.setText("未知");
					} else {
						card_holder_fk.setText(IdCardUtils.maskFirstChar(cardInfo.personName));
					}
					((TextView) owner.cardRow.findViewById(R.id.pre_balance_fk))
							.setText(cardInfo.preBalance);
					((TextView) owner.cardRow.findViewById(R.id.card_balance_fk))
							.setText(cardInfo.cardBalance);
					((TextView) owner.cardRow.findViewById(R.id.pre_integral_fk))
							.setText(cardInfo.preIntegral);
					((TextView) owner.cardRow.findViewById(R.id.card_integral_fk))
							.setText(cardInfo.cardIntegral);
				}
			} else {
				// 无数据提示
				TextView noData = (TextView) owner.findViewById(R.id.no_data_card);
				// Only CardListThread sets noDataVisible to true. An empty first page of a search
				// shows the hint; an empty footer page hides it.
				if (owner.noDataVisible) {
					noData.setVisibility(View.VISIBLE);
				} else {
					noData.setVisibility(View.GONE);
				}
			}
		} else if (msg.what == 12) {
			// 加载数据
			owner.loadingView.setVisibility(View.INVISIBLE);

			List<CardInfo2> list = (List<CardInfo2>) msg.obj;
			// 上方刷新，清空列表
			owner.cardListLayout.removeAllViews();
			// what=12 always drops the old rows and restarts numbering at 1, whatever clearList
			// holds.
			owner.rowNo = 1;

			// The header listener reset pageIndex to 0, so it becomes 1 here.
			owner.pageIndex++;
			// 此时为重新选择填充数据
			if (owner.clearList) {
				owner.cardListLayout.removeAllViews();
				owner.rowNo = 1;
			}
			if (list.size() != 0) {// 如果有数据，则撤销也列表显示信息
				// 查询数据中关闭页面1，展开页面2
				owner.selectForm.setVisibility(View.GONE);
				owner.resultLayout.setVisibility(View.VISIBLE);
				owner.inflater = LayoutInflater.from(owner.context);
				for (int i = 0; i < list.size(); i++) {

					CardInfo2 cardInfo = list.get(i);

					owner.cardRow = (LinearLayout) owner.inflater.inflate(
							R.layout.balance_vicecard_row, null);
					owner.cardListLayout.addView(owner.cardRow);
					owner.cardRow.setTag(cardInfo);

					// 设置文本内容
					((TextView) owner.cardRow.findViewById(R.id.card_no_num))
							.setText(String.valueOf(owner.rowNo++));
					((TextView) owner.cardRow.findViewById(R.id.card_no_fk))
							.setText(cardInfo.cardNo);
					// 持卡人
					 final TextView card_holder_fk = ((TextView) owner.cardRow
							.findViewById(R.id.card_holder_fk));
					if (null == cardInfo.personName || "".equals(cardInfo.personName)
							|| cardInfo.personName.length() <= 0) {
						card_holder_fk.setText("未知");
					} else {
						card_holder_fk.setText(IdCardUtils.maskFirstChar(cardInfo.personName));
					}
					((TextView) owner.cardRow.findViewById(R.id.pre_balance_fk))
							.setText(cardInfo.preBalance);
					((TextView) owner.cardRow.findViewById(R.id.card_balance_fk))
							.setText(cardInfo.cardBalance);
					((TextView) owner.cardRow.findViewById(R.id.pre_integral_fk))
							.setText(cardInfo.preIntegral);
					((TextView) owner.cardRow.findViewById(R.id.card_integral_fk))
							.setText(cardInfo.cardIntegral);
				}
			} else {
				// 无数据提示
				TextView noData = (TextView) owner.findViewById(R.id.no_data_card);
				// The header thread sets noDataVisible to false, so an empty reload hides the
				// hint.
				if (owner.noDataVisible) {
					noData.setVisibility(View.VISIBLE);
				} else {
					noData.setVisibility(View.GONE);
				}
			}

		} else if (msg.what == 20) {
			owner.loadingView.setVisibility(View.INVISIBLE);
			// what=20 carries a CardInfo2, either from the callback or from the thread's return
			// value.
			final CardInfo2 rechargeItem = (CardInfo2) msg.obj;

			// 商户名称
			if (null == rechargeItem.compName || "".equals(rechargeItem.compName)) {
				owner.compName.setText("未知");
			} else {
				// The company name is masked according to the card's cardType.
				final String maskedName = IdCardUtils.maskByType(rechargeItem.compName, rechargeItem.cardType);
				owner.compName.setText(maskedName);
			}
			// 商户号
			owner.compNo.setText(rechargeItem.compNo);
			if (rechargeItem.cardNo == null || rechargeItem.cardNo.equals("")) {
				owner.provinceText.setText("未知");
			} else {
				// The province text derived from the card number is also stored in the static
				// displayCardNo, which every dialog instance shares.
				BalanceQueryDialog.displayCardNo = IdCardUtils.getProvinceByIdCard(rechargeItem.cardNo);
				owner.provinceText.setText(BalanceQueryDialog.displayCardNo);
			}

			// 气量
			owner.balance.setText(rechargeItem.balance);
		} else if (msg.what == 21) {
			// what=21 shows its String message directly.
			owner.loadingView.setVisibility(View.INVISIBLE);
			final String message = (String) msg.obj;

			Toast.makeText(owner.context, message, Toast.LENGTH_SHORT).show();
		} else if (msg.what == 22) {
			owner.loadingView.setVisibility(View.INVISIBLE);
			// Exceptions from the card-info query arrive here and get a fixed message rather than
			// one from ErrorMessages.
			Toast.makeText(owner.context, R.string.login_error_2, Toast.LENGTH_SHORT).show();
		} else if (msg.what == 101) {
			// 将获取到的数据显示出来，显示到卡选择中
			final List<RechargeItem> list = (List<RechargeItem>) msg.obj;
			// 创建一个新的界面进行选择
			final LayoutInflater inflater = LayoutInflater.from(owner.context);
			// Each what=101 message builds a new picker dialog.
			final Dialog dialog = new Dialog(owner.context, R.style.dialog_simple);
			final View layout2 = owner.getLayoutInflater()
					.inflate(R.layout.card_no_list, null);
			dialog.setContentView(layout2);
			dialog.setCanceledOnTouchOutside(true);
			// 设定显示界面的长宽
			final int width = owner.activity.getWindow().getWindowManager().getDefaultDisplay()
					.getWidth();
			final int height = owner.activity.getWindow().getWindowManager().getDefaultDisplay()
					.getHeight();
			// The picker is 80% of the screen width, e.g. 864 px on a 1080 px screen.
			layout2.getLayoutParams().width = (int) (width * 0.8);
			// 判定是否超过9项
			if (list.size() > 9) {
				// With 10 or more cards the height is fixed at 80% of the screen. With 9 or fewer
				// the layout keeps its own height.
				layout2.getLayoutParams().height = (int) (height * 0.8);
			}
			// 标题
			owner.dialogTitle = (TextView) layout2.findViewById(R.id.dialog_title);
			owner.dialogTitle.setText(owner.context.getResources().getString(R.string.card_list));
			// 添加卡号项目到页面中
			owner.goodsLine = (LinearLayout) layout2.findViewById(R.id.recharge_goods_line);
			for (int i = 0; i < list.size(); i++) {
				final RechargeItem rechargeItem = list.get(i);
				final LinearLayout line = (LinearLayout) inflater.inflate(
						R.layout.recharge_goods_line, null);
				final TextView goodsText = (TextView) line.findViewById(R.id.recharge_goods_text);
				goodsText.setText(rechargeItem.cardNo + "");
				owner.goodsLine.addView(line);
				// 判断是否需要最后的分割线是否显示

				final LinearLayout buttomLine = (LinearLayout) line.findViewById(R.id.buttom_line);
				// Only the last row hides its divider; with 3 cards, i=2 is the last.
				if (i + 1 == list.size()) {
					// 将最后一条线隐藏
					buttomLine.setVisibility(View.GONE);
				}
				// 点击后将卡号填入输入框
				line.setOnClickListener(
                new CardItemClickListener3(owner,goodsText,dialog));
			}
			dialog.show();

		} else if (msg.what == 105) {
			// 未登录时显示登录框
			final String message = (String) msg.obj;

			// The exact not-logged-in text opens the in-dialog login form with type "selectCard",
			// which adds no error text. Any other text becomes a toast.
			if ("用户没有登录".equals(message)) {
				// 显示登录框
				owner.showLoginDialog(owner.context, "selectCard");
			} else {
				Toast.makeText(owner.context, message, Toast.LENGTH_SHORT).show();
			}

		} else if (msg.what == 75) {
			// The what=75 and what=78 branches read loginAccount and rememberPwdBox, which only
			// showLoginDialog assigns, so the login form must have been shown first.
			owner.loadingView.setVisibility(View.GONE);
			// 保存用户名
			final SharedPreferences settings = owner.context.getSharedPreferences(
					"SHUserInfo", Context.MODE_PRIVATE);
			final SharedPreferences.Editor editor = settings.edit();
			// When checked, the account name is saved and isSave is set true. When unchecked, the
			// name is cleared and isSave is set false, which stops the login form from pre-filling
			// it.
			if (owner.rememberPwdBox.isChecked()) {
				editor.putBoolean("isSave", true);
				editor.putString("login_input_name", owner.loginAccount.getText()
						.toString());
			} else {
				editor.putBoolean("isSave", false);
				editor.putString("login_input_name", "");
			}
			editor.commit();

			AppContext.getInstance().exiting = true;
			// pendingLogin decides what runs after a successful login: loading the card list, or
			// repeating the balance query.
			if (owner.pendingLogin) {
				owner.loadCardList();// 查找卡列表

			} else {
				// 进行查询
				owner.query();

			}

		} else if (msg.what == 76) {
			owner.loadingView.setVisibility(View.GONE);
			final String message = (String) msg.obj;

			Toast.makeText(owner.context, message, Toast.LENGTH_SHORT).show();
		} else if (msg.what == 77) {
			owner.loadingView.setVisibility(View.GONE);
			// what=77 shows a fixed retry message and no details.
			Toast.makeText(owner.context, "请稍后重试...", Toast.LENGTH_SHORT).show();
		} else if (msg.what == 78) {
			owner.loadingView.setVisibility(View.GONE);
			// This is set before the check below, so this branch always goes on to loadCardList.
			owner.pendingLogin = true;

			// 保存用户名
			final SharedPreferences settings = owner.context.getSharedPreferences(
					"SHUserInfo", Context.MODE_PRIVATE);
			final SharedPreferences.Editor editor = settings.edit();
			if (owner.rememberPwdBox.isChecked()) {
				editor.putBoolean("isSave", true);
				editor.putString("login_input_name", owner.loginAccount.getText()
						.toString());
			} else {
				editor.putBoolean("isSave", false);
				editor.putString("login_input_name", "");
			}
			editor.commit();

			AppContext.getInstance().exiting = true;
			if (owner.pendingLogin) {
				owner.loadCardList();// 查找卡列表

			} else {
				// 进行查询
				owner.query();

			}
		} else if (msg.what == 31) {
			// what=31 comes from a callback whose result equals Integer 31.
			owner.loadingView.setVisibility(View.GONE);
			// 跳出提示消息
			Toast.makeText(owner.context, R.string.no_more_data, Toast.LENGTH_SHORT).show();

		}
	}
}
