/*
 * Lets the user pick up to 30 cards from a paged list, with one checkbox per card, starting from
 * the selection the parent AllocationDialog2 already holds. onCreate binds the views and registers
 * the pull-to-refresh header and footer listeners and the confirm and back buttons. It then calls
 * requestCards, which starts RefreshLoadThread when online, and the results reach handler.
 * showCards renders a page: page 0 replaces the list and any other page appends to it.
 * onCheckedChanged keeps selectedList in step with the checkboxes.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.StringHolder;
import cn.com.belrilio.widget.PullToRefreshView;

import org.apache.commons.lang.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("HandlerLeak")
public final class FukaAllocationDialog extends Dialog implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	Context context;
	public AllocationDialog2 parentDialog;

	public Button okButton;
	public Button backButton;

	PullToRefreshView refreshView;
	LinearLayout loadingLayout;
	LinearLayout cardListLayout;
	TextView noDataView;

	public String keyword;
	StringHolder util = new StringHolder("");
	/**
	 * showCards treats 0 as the first page and any other value as a later page.
	 */
	int page = 0;
	CardInfo2 currentCard;

	LinearLayout rowLayout;

	boolean loadingMore;

	EditText nameEdit;
	CheckBox saveCheckBox;

	List cards;
	TextView cardNoView;
	TextView cardHolderView;
	CheckBox itemCheckBox;
	
	List selectedCards = new ArrayList();

	public FukaAllocationDialog(final Context context,final AllocationDialog2 parent) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.parentDialog = parent;
	}

	/**
	 * Built in field initializers, so both listeners exist before onCreate registers them.
	 */
	private PullToRefreshView.OnHeaderRefreshListener headerRefreshListener = new HeaderRefreshListener9(
			this);

	private PullToRefreshView.OnFooterRefreshListener footerRefreshListener = new FooterRefreshListener9(
			this);

	Handler handler = new MessageHandler2(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_allocation_fuka_no);

		refreshView = (PullToRefreshView) findViewById(R.id.pull_to_refresh_view);
		
		backButton = (Button) findViewById(R.id.card_manage_back);
		this.loadingLayout = (LinearLayout) findViewById(R.id.loading_fk);
		this.cardListLayout = (LinearLayout) findViewById(R.id.card_list);
		
		okButton = (Button) findViewById(R.id.allocation_ok);

		this.noDataView = (TextView) findViewById(R.id.no_data_card);

		backButton.setOnClickListener(new DismissClickListener21(this));
		refreshView.setOnHeaderRefreshListener(headerRefreshListener);
		refreshView.setOnFooterRefreshListener(footerRefreshListener);
		refreshView.setLastUpdated(new Date().toLocaleString());

		okButton.setOnClickListener(new ConfirmClickListener4(this));

		requestCards();
		// Copies the parent's selection, so cards chosen earlier start checked and count toward
		// the 30-card limit.
		selectedList.addAll(parentDialog.selectedCards);
	}

	void requestCards() {
		// Offline, only an alert is shown and the loading layout is left as it was; online,
		// loading is shown before RefreshLoadThread starts.
		if (!NetworkUtils.isNetworkAvailable(this.context)) {
			String msgText = this.context.getResources().getString(
					R.string.net_no);
			String title = this.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(this.context, msgText,
					title);
		} else {
			this.loadingLayout.setVisibility(LinearLayout.VISIBLE);
			new RefreshLoadThread(this).start();
		}
	}

	void showMessage(int messageId) {
		Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
	}

	void showToast(String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	void showCards(List list) {
		// On page 0 the old rows are removed and numbering restarts at 1. An empty first page
		// shows the no-data view, while an empty later page shows the no_more_data toast and keeps
		// the rows already shown.
		if (page == 0) {
			cardListLayout.removeAllViews();
			rowIndex = 1;
			if (list.size() == 0) {
				noDataView.setVisibility(View.VISIBLE);
				return;
			}
			noDataView.setVisibility(View.GONE);
		} else if (list.size() == 0) {
			showMessage(R.string.no_more_data);
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(context);
		// cardNos holds only this page, so the shared prefix is found per page. For example, a
		// later page of 2000789 and 2000790 has prefix 20007 and shows ****89 and ****90.
		String[] cardNos = new String[list.size()];
		String prefix = "";
		// Only the prefix from the last iteration is used. For example, 1000123 and 1000456 share
		// 1000 and mask to ****123 and ****456. A single card is its own prefix and shows as ****.
		// Only the leading prefix is swapped, and an empty prefix leaves the number as it is.
		for (int i = 0; i < list.size(); i++) {
			cardNos[i] = ((CardInfo2) list.get(i)).cardNo;
			prefix = StringUtils.getCommonPrefix(cardNos);
		}
		// mask the part shared by all card numbers
		for (int i = 0; i < list.size(); i++) {
			((CardInfo2) list.get(i)).maskedCardNo = prefix.length() == 0 ? cardNos[i]
					: "****" + cardNos[i].substring(prefix.length());
		}
		for (int i = 0; i < list.size(); i++) {
			CardInfo2 card = (CardInfo2) list.get(i);
			rowLayout = (LinearLayout) inflater.inflate(R.layout.ui_fuka_no, null);
			TextView numView = (TextView) rowLayout.findViewById(R.id.num);
			// rowIndex runs on across pages, so after a first page of 10 rows the next page starts
			// at 11.
			int number = rowIndex;
			rowIndex = number + 1;
			numView.setText(number + "");
			cardNoView = (TextView) rowLayout.findViewById(R.id.card_no);
			cardNoView.setText(card.maskedCardNo);
			cardHolderView = (TextView) rowLayout.findViewById(R.id.card_holder);
			cardHolderView.setText(card.personName);
			itemCheckBox = (CheckBox) rowLayout.findViewById(R.id.item_cb);
			// The box is checked before the listeners are attached, so restoring an earlier choice
			// neither calls onCheckedChanged nor adds the card twice.
			if (selectedList.contains(card)) {
				itemCheckBox.setChecked(true);
			}
			// the id is the card's position in the loaded list
			itemCheckBox.setId(number - 1);
			// setId replaced the layout id item_cb, so this checkbox can no longer be found in its
			// row by that id.
			itemCheckBox.setTag(card);
			// onClick is empty, so selection is handled only in onCheckedChanged.
			itemCheckBox.setOnClickListener(this);
			itemCheckBox.setOnCheckedChangeListener(this);
			cardListLayout.addView(rowLayout);
		}
	}

	void resetLoadingMore() {
		loadingMore = false;
	}

	/**
	 * Stores isSave and login_input_name under SHUserInfo and commits synchronously. It then sets
	 * the exiting flag and requests the cards again.
	 */
	void saveLoginAndRequestCards() {
		SharedPreferences preferences = context.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		if (saveCheckBox.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", nameEdit.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		editor.commit();
		AppContext.getInstance().exiting = true;
		requestCards();
	}

	/**
	 * showCards resets this to 1 whenever it renders page 0.
	 */
	int rowIndex = 0;

	/**
	 * The working selection, which onCheckedChanged caps at 30 cards.
	 */
	List selectedList = new ArrayList();

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onCheckedChanged(CompoundButton checkBox, boolean checked) {
		currentCard = (CardInfo2) selectedCards.get(checkBox.getId());
		if (checked) {
			// With 30 already chosen, a newly checked box is unchecked again. That re-enters this
			// method with checked false and calls remove for the refused card, which leaves
			// selectedList unchanged when that card is not in it.
			if(selectedList.size()>=30){
				checkBox.setChecked(false);
				showMessage(R.string.card_no_number);
			}else{
				selectedList.add(currentCard);
			}
		} else {
			// List.remove(Object) drops only the first element equal to the card.
			selectedList.remove(currentCard);
		}
	}
}
