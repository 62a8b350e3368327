/*
 * Builds a prepaid-card order from a base row (baseItem) and added rows (extraItems), each with a
 * face value and a sheet count, then picks an invoicing province and opens order confirmation.
 * onCreate binds the views and routes the buttons to onClick. If the network is up, it also shows
 * the loading view and starts PurchaseLoadThread. onClick changes counts, adds rows with a face
 * value no row uses yet, opens list dialogs for face value and province, and on next step sums the
 * order, stores the rows in AppContext and starts Confirmation_Of_Order_Activity. A static
 * instance lets later screens close this one.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.belrilio.model.ContactInfo;
import cn.com.belrilio.model.GoodsItem;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Purchase_Prepaid_Card_Activity extends BaseActivity implements
		View.OnClickListener {
	private Button backButton;
	private Button nextStepsButton;

	TextView reminderText;
	View loadingView;

	private TextView chooseProvinceText;

	private Button decreaseButton;
	private Button deleteButton;
	private Button addButton;
	private Button increaseButton;
	Button chooseMoneyButton;
	private LinearLayout addProjectLayout;

	private ListView chooseListView;
	private CardListAdapter itemAdapter;
	/**
	 * Rows added with the add button; this same list object is given to CardListAdapter in
	 * onCreate, so additions show once notifyDataSetChanged is called.
	 */
	List extraItems = new ArrayList();
	/**
	 * Scratch list rebuilt before each use as baseItem followed by every extra row; on next step
	 * this same list object is passed to AppContext.setTasks.
	 */
	List selectedItems = new ArrayList();
	List resultList;

	/**
	 * Face values as decimal strings, later parsed with Integer.parseInt; when null or empty, the
	 * face-value dialog and the add-row case only toast a failed fetch.
	 */
	String[] moneyValues;

	private TextView onePieceText;
	private TextView provinceTextView;
	private View dialogView;

	private ListView moneyListView;

	GoodsItem baseItem = new GoodsItem();
	/**
	 * Highest row index issued so far; baseItem counts as 1, so the first added row gets index 2,
	 * and it advances only when a row is really added.
	 */
	private int rowIndex = 1;
	private GoodsItem newItem;

	ContactInfo limitInfo;

	/**
	 * Cap on the sheets of all rows together, checked by the increase and add-row cases.
	 */
	int maxSheetCount;
	int maxTotalAmount;
	private int payTotal;
	int selectedTotal;

	Context context;

	@SuppressLint("HandlerLeak")
	Handler handler = new PurchaseResultHandler(this);
	/**
	 * Set in onCreate to the latest created instance; Purchase_Success_Activity uses it to close
	 * this screen.
	 */
	private static Purchase_Prepaid_Card_Activity instance;
	String provinceName, provinceCode;
	/**
	 * Face values, as strings, of every current row; rebuilt on each add-row click and read by
	 * isMoneyUsed.
	 */
	private List usedMoneyValues = new ArrayList();
	List pendingItems = new ArrayList();

	public static Purchase_Prepaid_Card_Activity getInstance() {
		return instance;
	}

	/**
	 * Linear string-equality scan; values are stored as "" + getValue(), so "100" matches a row of
	 * value 100 but a string written as "0100" would not.
	 */
	private boolean isMoneyUsed(String string) {
		boolean i = false;

		for (Iterator its = usedMoneyValues.iterator(); its.hasNext();) {
			String tts = (String) its.next();

			if (tts.equals(string)) {
				i = true;
				break;
			}

		}

		return i;
	}

	private boolean networkAvailable;

	/**
	 * Builds but does not show a face-value picker for the given button and item, so the caller
	 * must call show(); each call overwrites the shared dialogView and moneyListView fields.
	 */
	protected final Dialog showMoneyDialog(final Button btn,
			final GoodsItem goodsItem) {
		dialogView = getLayoutInflater().inflate(R.layout.choose_money_dialog,
				null);
		final Dialog dialog = new Dialog(Purchase_Prepaid_Card_Activity.this,
				R.style.loading_dialog);
		moneyListView = ((ListView) this.dialogView
				.findViewById(R.id.money_List));
		OptionAdapter optionAdapter = new OptionAdapter(
				Purchase_Prepaid_Card_Activity.this, moneyValues, "money");
		moneyListView.setAdapter(optionAdapter);
		moneyListView
				.setOnItemClickListener(new MoneyItemClickListener(this, dialog,
						btn, goodsItem));
		dialog.setCancelable(true);
		dialog.setContentView(dialogView, new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		return dialog;
	}

	public final void closeActivity() {
		finish();

	}

	/**
	 * Builds an unshown one-button warning dialog; each caller in onClick shows it at once, and
	 * the positive button's listener receives the dialog so it can act on it.
	 */
	protected final Dialog showWarningDialog(final String warning) {
		dialogView = getLayoutInflater().inflate(R.layout.warning_dialog, null);
		final Dialog dialog = new Dialog(Purchase_Prepaid_Card_Activity.this,
				R.style.loading_dialog);
		TextView warningText = ((TextView) this.dialogView
				.findViewById(R.id.warning_str));

		Button yesButton = ((Button) this.dialogView
				.findViewById(R.id.positive));
		yesButton.setOnClickListener(new CancelClickListener3(this, dialog));

		warningText.setText(warning);
		dialog.setCancelable(true);
		dialog.setContentView(dialogView, new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		return dialog;
	}

	@Override
	public void onClick(View v) {
		int j;
		Object localObject;

		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.add_btn:
			// The add_btn case lowers the base count: at 1 it warns that one sheet is the minimum,
			// from 2 up to maxSheetCount it subtracts one, and above maxSheetCount nothing
			// changes.
			int i = baseItem.getCount();
			if (i == 1) {
				localObject = showWarningDialog("您欲购买的单面额充值卡最少为1张");
				((Dialog) localObject).show();
			} else {
				if ((i <= maxSheetCount) && (i > 1)) {
					i = i - 1;

					onePieceText.setText(i + "张");

					baseItem.setCount(i);
				}
			}
			break;
		case R.id.min_btn:
			// Raises the base count only while the sheets of all rows together stay below
			// maxSheetCount. Example: max 10, base 3, extras 2 and 4 give 9, so base becomes 4;
			// the next click sees 10 and warns.
			int k = baseItem.getCount();
			selectedItems.clear();
			selectedItems.add(baseItem);
			selectedItems.addAll(extraItems);
			selectedTotal = 0;
			for (int m = 0; m < selectedItems.size(); m++) {
				selectedTotal += ((GoodsItem) selectedItems.get(m)).getCount();
			}

			if (selectedTotal < maxSheetCount) {

				k = k + 1;

				onePieceText.setText(k + "张");

				baseItem.setCount(k);

			} else {
				localObject = showWarningDialog("您欲购买的单面额充值卡最多为"
						+ maxSheetCount + "张");
				((Dialog) localObject).show();
			}
			break;
		case R.id.ChooseProvince:

			// The province picker reuses the face-value dialog layout with a new title; the name
			// and code arrays are passed side by side, so their order and length must match.
			TextView t = provinceTextView;

			dialogView = getLayoutInflater().inflate(
					R.layout.choose_money_dialog, null);
			final Dialog dialog1 = new Dialog(
					Purchase_Prepaid_Card_Activity.this, R.style.loading_dialog);
			moneyListView = ((ListView) this.dialogView
					.findViewById(R.id.money_List));
			((TextView) dialogView.findViewById(R.id.choose)).setText("选择省份");
			Resources r = getResources();

			final String[] proinceString = r
					.getStringArray(R.array.province_list);
			final String[] proinceCode = r
					.getStringArray(R.array.province_code);

			OptionAdapter optionAdapter2 = new OptionAdapter(
					Purchase_Prepaid_Card_Activity.this, proinceString,
					"province");
			moneyListView.setAdapter(optionAdapter2);
			moneyListView
					.setOnItemClickListener(new OptionItemClickListener(this, t,
							proinceString, proinceCode, dialog1));
			dialog1.setCancelable(true);
			dialog1.setContentView(dialogView, new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
			dialog1.show();
			break;
		case R.id.choose_money:
			// Face-value picker for the base row, wired to MoneyItemClickListenerAlt rather than
			// the listener that showMoneyDialog attaches.
			if ((moneyValues != null) && (moneyValues.length > 0)) {
				Button button = chooseMoneyButton;
				GoodsItem rItem = baseItem;
				dialogView = getLayoutInflater().inflate(
						R.layout.choose_money_dialog, null);
				final Dialog dialog2 = new Dialog(
						Purchase_Prepaid_Card_Activity.this, R.style.loading_dialog);
				moneyListView = ((ListView) this.dialogView
						.findViewById(R.id.money_List));
				if ((moneyValues != null) && (moneyValues.length > 0)) {
					OptionAdapter optionAdapter = new OptionAdapter(
							Purchase_Prepaid_Card_Activity.this, moneyValues,
							"money");
					moneyListView.setAdapter(optionAdapter);
				}
				moneyListView
						.setOnItemClickListener(new MoneyItemClickListenerAlt(
								this, dialog2, button, rItem));
				dialog2.setCancelable(true);
				dialog2.setContentView(dialogView, new LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
				dialog2.show();
			} else {
				showToast("获取服务器面额失败");
			}
			break;
		case R.id.next_Steps:

			// The whole displayed province text must differ from the placeholder before the order
			// can go on.
			if (provinceTextView.getText().equals("无")) {
				ToastUtil.showToast(context, "请选择开票省份");
				return;
			} else {
				payTotal = 0;
				selectedItems.clear();
				selectedItems.add(baseItem);
				selectedItems.addAll(extraItems);
				// The rows, base first, reach AppContext before the total is checked, so they are
				// stored even when the limit is then exceeded.
				AppContext.getInstance().setTasks(selectedItems);

				// Total is the sum of value times count per row. Example: base 50 x 2 plus one
				// extra 100 x 1 gives 200.
				for (j = 0; j < selectedItems.size(); j++) {
					int tvalueint = ((GoodsItem) selectedItems.get(j))
							.getValue();
					payTotal += tvalueint
							* ((GoodsItem) selectedItems.get(j)).getCount();
				}

				if (limitInfo != null) {
					// The limit arrives as a string and goes through Integer.parseInt, which
					// throws NumberFormatException on non-numeric text; a null limitInfo is
					// reported as a failed fetch.
					if (payTotal > Integer.parseInt(limitInfo.getLimit())) {
						localObject = showWarningDialog("您购买的充值卡的总金额最多不能\n超过"
								+ maxTotalAmount + "元,请您重新购买。");
						((Dialog) localObject).show();
					} else {
						// Only province name and code travel as extras; the rows reach the next
						// screen through AppContext.
						localObject = new Intent(this,
								Confirmation_Of_Order_Activity.class);
						((Intent) localObject).putExtra("proince_string",
								provinceName);
						((Intent) localObject).putExtra("proince_code",
								provinceCode);
						startActivity((Intent) localObject);
					}
				} else {
					showToast("获取服务器面额失败");
				}
			}

			break;

		case R.id.addbtn:
			if ((moneyValues != null) && (moneyValues.length > 0)) {

				addProjectLayout.setVisibility(View.VISIBLE);

				selectedItems.clear();
				// usedMoneyValues and selectedTotal are rebuilt from base plus extra rows on every
				// click.
				usedMoneyValues.clear();
				selectedItems.add(baseItem);
				selectedItems.addAll(extraItems);

				newItem = new GoodsItem();

				newItem.setIndex(rowIndex + 1);
				newItem.setCount(1);
				selectedTotal = 0;
				for (int m = 0; m < selectedItems.size(); m++) {
					selectedTotal += ((GoodsItem) selectedItems.get(m))
							.getCount();

					usedMoneyValues.add(""
							+ ((GoodsItem) selectedItems.get(m)).getValue());
				}

				// Pick the first face value that is not used by any row yet
				for (int n = 0; n < moneyValues.length; n++) {
					if (!isMoneyUsed(moneyValues[n])) {
						// Example: values {"50","100","200"} with rows of 50 and 100 give the new
						// row 200.
						newItem.setValue(Integer.parseInt(moneyValues[n]));
						break;
					}
				}

				// The total is checked before the new count-1 row is counted, so at maxSheetCount
				// - 1 the new row brings the total exactly to the cap.
				if (selectedTotal < maxSheetCount) {
					// When the picked value reads 0 and pendingItems is not empty, the first
					// pending item's value is used and that entry is removed.
					if ((newItem.getValue() == 0) && (pendingItems.size() > 0)) {
						newItem.setValue(((GoodsItem) pendingItems.get(0))
								.getValue());
						pendingItems.remove(0);
					}

					extraItems.add(newItem);
					// The adapter gets the same list and is told to redraw.
					itemAdapter.setItems(extraItems);
					itemAdapter.notifyDataSetChanged();
					rowIndex++;
				} else {
					localObject = showWarningDialog("您欲购买的单面额充值卡最多为"
							+ maxSheetCount + "张");
					((Dialog) localObject).show();
				}
			} else {
				showToast("获取服务器面额失败");
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.purchase_prepaid_card);
		context = this;
		backButton = (Button) findViewById(R.id.back);
		nextStepsButton = (Button) findViewById(R.id.next_Steps);
		chooseProvinceText = (TextView) findViewById(R.id.ChooseProvince);
		chooseMoneyButton = ((Button) findViewById(R.id.choose_money));
		// The decrease button is bound to add_btn and the increase button to min_btn, matching
		// their onClick cases.
		decreaseButton = ((Button) findViewById(R.id.add_btn));
		addButton = ((Button) findViewById(R.id.addbtn));
		deleteButton = ((Button) findViewById(R.id.detele_btn_change));
		addProjectLayout = ((LinearLayout) findViewById(R.id.Add_project));
		increaseButton = ((Button) findViewById(R.id.min_btn));
		onePieceText = ((TextView) findViewById(R.id.one_piece));

		chooseListView = ((ListView) findViewById(R.id.chooselistview));
		provinceTextView = ((TextView) findViewById(R.id.province_tv));

		loadingView = findViewById(R.id.loading);

		reminderText = ((TextView) findViewById(R.id.Reminder));

		backButton.setOnClickListener(this);
		addButton.setOnClickListener(this);
		chooseMoneyButton.setOnClickListener(this);
		decreaseButton.setOnClickListener(this);

		deleteButton.setOnClickListener(this);

		increaseButton.setOnClickListener(this);

		chooseProvinceText.setOnClickListener(this);
		nextStepsButton.setOnClickListener(this);

		instance = this;

		// The adapter receives extraItems itself, so later changes in onClick reach it once it is
		// notified.
		itemAdapter = new CardListAdapter(this, extraItems, context);

		chooseListView.setAdapter(itemAdapter);

		networkAvailable = NetworkUtils.isNetworkAvailable(this);

		// Without network only an alert appears and no load starts; otherwise the loading view
		// shows while PurchaseLoadThread runs with this activity.
		if (!networkAvailable) {
			AlertDialogs.showWarningAlert(this, "网络无服务", "确定");
		} else {
			loadingView.setVisibility(View.VISIBLE);
			new PurchaseLoadThread(this).start();
		}
	}
}
