/*
 * A full-screen dialog lists gas cards, and each card row takes a money amount and an integral
 * amount to allocate. refreshCardList keeps the rows of cardListLayout in step with selectedCards,
 * matching rows by the card number stored as each row's tag, and wires the submit bar. Listener
 * classes receive this dialog in their constructors and read and write its package fields
 * directly, so amountSign, selectedCards, the totals and the view fields are shared state. Tapping
 * the submit bar, or an amount field losing focus, runs the totals check. Small popups for adding
 * a card, allocating across the cards and entering a code are built on demand on the caller's
 * Activity.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.DecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Lint's HandlerLeak warning is silenced for the Handler held in the handler field.
 */
@SuppressLint({ "HandlerLeak" })
public final class AllocationDialog2 extends Dialog {
	// cardNoInput and the three code-popup views below are assigned only when their popups are
	// shown, so they are null until then.
	EditText cardNoInput;
	Button clickCodeButton;
	TextView yzmPhoneText;
	LinearLayout smsLoadingLayout;
	// Holds whichever of the allocation or code popups was shown last; each show overwrites it.
	Dialog currentDialog;
	private Button backButton;
	private Button nextButton;
	private Button emptyButton;
	private Button equalCalcButton;
	private ImageView searchButton;
	LinearLayout cardListLayout;
	LinearLayout submitLayout;
	private LinearLayout cardItemLayout;
	LinearLayout loadingLayout;
	private TextView integralBalanceView;
	private TextView balanceView;
	AllocationCountdownTimer allocationHelper;
	// loginNameInput and savePasswordCheck are read by saveLoginInfo but are not assigned in this
	// class, so they must be set before that runs.
	EditText loginNameInput;
	CheckBox savePasswordCheck;
	// onCreate copies these texts into the header, and the totals check parses each one up to its
	// first 元. So they must be set before the dialog is first shown, and each must start with a
	// number.
	public String balanceText;
	public String integralText;
	// These row view fields are overwritten for every row that refreshCardList inflates, so
	// afterwards they point at the last new row only.
	public TextView cardNoView;
	public TextView cardNoLabel;
	public TextView keyCodeView;
	public TextView personNameView;
	LinearLayout cardDetailLayout;
	LinearLayout cardHeaderLayout;
	EditText moneyInput;
	EditText integralInput;
	TextView moneyTotalView;
	TextView cardCountView;
	TextView integralTotalView;
	// The totals check rebuilds these from zero on each pass; currentMoney and currentIntegral
	// hold the last row it added.
	BigDecimal totalIntegral;
	BigDecimal currentMoney;
	BigDecimal totalMoney;
	BigDecimal currentIntegral;
	// This is the same pattern the watchers and the totals check use: an optional minus, no
	// leading zero except a lone 0, and at most two decimals. For example, "-12.5" matches, while
	// "012" and "1.234" do not.
	private final String amountRegex = "^(-)?(([1-9]\\d*)|0)(\\.(\\d){0,2})?$";
	// Its details prefill the add-card popup and the allocation popup.
	public CardInfo2 cardInfo = new CardInfo2();
	List pendingCards = new ArrayList();
	String lastInput = "";
	// refreshCardList keeps one row per entry here, and fillAllCards assumes the rows follow this
	// list's order.
	List selectedCards = new ArrayList();
	private View.OnClickListener checkListener = new AllocationTotalsCheckClickListener(this);
	private View.OnClickListener equalCalcListener = new AllocateClickListener(this);
	final List cards = new ArrayList();
	private View.OnClickListener nextListener = new SaveAllocationClickListener(this);
	private View.OnFocusChangeListener amountFocusListener = new FocusValidateListener(this);
	// 0: no sign chosen yet, 1: positive amounts, 2: negative amounts
	int amountSign = 0;
	LinearLayout currentLayout = null;
	private View.OnClickListener cardToggleListener = new ToggleLayoutClickListener(this);
	// Receives result messages, including message 3 sent by HandlerCallback.
	Handler handler = new AllocationResultHandler(this);
	private String[] resultValues = new String[3];
	String moneyValue = "0.00";
	String integralValue = "0.00";
	String extraValue = "";
	private View.OnClickListener searchListener = new AllocationPlusClickListener(this);
	// The popups cast this to Activity, so it must be one.
	Context context;
	public AllocationDialog callback;

	// Uses the fullscreen dialog style; no views are bound until onCreate runs on the first show.
	public AllocationDialog2(Context context, AllocationDialog allocationDialog) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.callback = allocationDialog;
	}

	private void showToast(int messageId) {
		Toast.makeText(getContext(), messageId, Toast.LENGTH_SHORT).show();
	}

	// A static bridge, so listener classes can show a string resource through the private helper.
	static void showToast(AllocationDialog2 dialog, int messageId) {
		dialog.showToast(messageId);
	}

	// Strips a leading minus before DecimalUtils.formatCents and puts it back, so the formatter
	// only ever sees an unsigned value: "-1234" becomes "-" + formatCents("1234").
	static String formatSignedAmount(String amount) {
		return amount.startsWith("-") ? "-" + DecimalUtils.formatCents(amount.substring(1)) : DecimalUtils.formatCents(amount);
	}

	// Pads the decimal part to two digits without rounding: "12" becomes "12.00", "12." becomes
	// "12.00", and "12.5" becomes "12.50", while "12.345" is returned unchanged.
	static String formatMoney(String money) {
		if (money.indexOf(".") == -1) {
			money += ".00";
		} else {
			String decimal = money.substring(money.indexOf(".") + 1);
			int decimalLength = decimal.length();
			if (decimalLength == 0) {
				money += "00";
			}
			if (decimalLength == 1) {
				money += "0";
			}
		}
		return money;
	}

	// Returns 1 when the amount's sign differs from the sign of the amounts entered before
	final int validateAmount(String amount) {
		// Empty input counts as zero, and Float.parseFloat throws NumberFormatException on any
		// non-numeric text.
		if ("".equals(amount) || amount == null) {
			amount = "0";
		}
		float value = Float.parseFloat(amount);
		if (value == 0.0f) {
			return 0;
		}
		// The first nonzero amount fixes the sign for the rest of the pass: "5" sets 1 and "-5"
		// sets 2. A zero value has already returned 0 above, so it never fixes a sign.
		if (amountSign == 0) {
			if (amount.indexOf("-") == -1) {
				amountSign = 1;
			} else if (amount.indexOf("-") != -1) {
				amountSign = 2;
			}
		}
		// For example, once "5" has set the sign to 1, "-3" returns 1; once "-5" has set it to 2,
		// "3" returns 1.
		if ((amountSign == 1 && amount.indexOf("-") != -1 && value != 0.0f)
				|| (!"0.00".equals(amount) && amountSign == 2 && amount.indexOf("-") == -1 && value != 0.0f)) {
			return 1;
		}
		return 0;
	}

	// Run when an amount field loses focus: the same row check and totals as a tap on the submit bar.
	final void isValidate() {
		checkListener.onClick(submitLayout);
	}

	static void saveLoginInfo(AllocationDialog2 dialog) {
		// Mode 0 is Context.MODE_PRIVATE; commit writes synchronously before exiting is
		// raised.
		SharedPreferences.Editor editor = dialog.context.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
		// A checked box stores the typed login name; an unchecked box stores an empty name, so no
		// earlier name survives.
		if (dialog.savePasswordCheck.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", dialog.loginNameInput.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		editor.commit();
		AppContext.getInstance().exiting = true;
	}

	final void showMessage(String message) {
		Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
	}

	// Brings the rows of cardListLayout in line with selectedCards in three passes. It drops rows
	// whose card has left the list, collects the cards that have no row yet, then inflates a row
	// for each of those. Rows that stay keep their typed amounts.
	public final void refreshCardList() {
		if (cardListLayout.getVisibility() != View.VISIBLE) {
			cardListLayout.setVisibility(View.VISIBLE);
		}
		List newCards = new ArrayList();
		// Walks the children from last to first, so removing one does not shift the children not
		// yet visited.
		for (int i = cardListLayout.getChildCount(); i > 0; i--) {
			LinearLayout selectedLayout = (LinearLayout) cardListLayout.getChildAt(i - 1);
			// The probe carries only the row's card number, so the contains test depends on how
			// CardInfo2.equals compares cards.
			CardInfo2 checkCard = new CardInfo2();
			checkCard.cardNo = (String) selectedLayout.getTag();
			if (!selectedCards.contains(checkCard)) {
				((LinearLayout) selectedLayout.getParent()).removeView(selectedLayout);
			}
		}
		for (int j = 0; j < selectedCards.size(); j++) {
			CardInfo2 card = (CardInfo2) selectedCards.get(j);
			boolean found = false;
			// Rows are matched by the card number that was set as their tag when they were
			// inflated.
			for (int x = 0; x < cardListLayout.getChildCount(); x++) {
				LinearLayout layout = (LinearLayout) cardListLayout.getChildAt(x);
				if (card.cardNo.equals((String) layout.getTag())) {
					found = true;
					break;
				}
			}
			if (!found) {
				newCards.add(card);
			}
		}
		LayoutInflater inflater = LayoutInflater.from(context);
		for (int y = 0; y < newCards.size(); y++) {
			CardInfo2 card = (CardInfo2) newCards.get(y);
			cardItemLayout = (LinearLayout) inflater.inflate(
					R.layout.ui_gcard_allocation, null);
			cardItemLayout.setTag(card.cardNo);
			cardHeaderLayout = (LinearLayout) cardItemLayout.findViewById(R.id.layout_v);
			cardDetailLayout = (LinearLayout) cardItemLayout.findViewById(R.id.layout_g);
			cardNoLabel = (TextView) cardItemLayout.findViewById(R.id.card_no1);
			cardNoLabel.setText(card.cardNo);
			cardNoView = (TextView) cardItemLayout.findViewById(R.id.card_no);
			cardNoView.setText(card.displayCardNo);
			keyCodeView = (TextView) cardItemLayout.findViewById(R.id.keyCode);
			keyCodeView.setText(card.keyCode);
			personNameView = (TextView) cardItemLayout.findViewById(R.id.person_name);
			personNameView.setText(card.personName);
			moneyInput = (EditText) cardItemLayout.findViewById(R.id.money);
			// Each watcher captures the input assigned just above it, so the field must be set
			// before the watcher is created.
			moneyInput.addTextChangedListener(new AmountTextWatcher2(this));
			moneyInput.setOnFocusChangeListener(amountFocusListener);
			integralInput = (EditText) cardItemLayout.findViewById(R.id.integral);
			integralInput.addTextChangedListener(new AmountTextWatcher(this));
			integralInput.setOnFocusChangeListener(amountFocusListener);
			((TextView) cardItemLayout.findViewById(R.id.pre_balance)).setText(card.preBalance);
			((TextView) cardItemLayout
					.findViewById(R.id.integral_balance)).setText(card.integral);
			// The header carries its detail layout as its tag, for the toggle listener to find.
			cardHeaderLayout.setTag(cardDetailLayout);
			cardHeaderLayout.setOnClickListener(cardToggleListener);
			cardHeaderLayout.setOnLongClickListener(new CardLongClickListener2(this, card));
			cardListLayout.addView(cardItemLayout);
		}
		// With no cards, the submit bar keeps whatever visibility it had. Otherwise the count is
		// shown, both totals are blanked until the next check, and the bar's listeners are
		// attached again on every refresh.
		if (selectedCards.size() != 0) {
			if (submitLayout.getVisibility() != View.VISIBLE) {
				submitLayout.setVisibility(View.VISIBLE);
			}
			cardCountView.setText(selectedCards.size() + "");
			moneyTotalView.setText("");
			integralTotalView.setText("");
			emptyButton.setOnClickListener(new ResetAmountClickListener(this));
			nextButton.setOnClickListener(nextListener);
			submitLayout.setOnClickListener(checkListener);
		}
	}

	public final void showAddCardDialog(Context context) {
		Dialog dialog = new Dialog(context, R.style.dialog_simple);
		View contentView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.allocation_alert_addcard, null);
		dialog.setContentView(contentView);
		dialog.setCanceledOnTouchOutside(true);
		// The popup width is 90% of the display width, for example 972 px on a 1080 px display.
		int screenWidth = ((Activity) context).getWindow().getWindowManager().getDefaultDisplay().getWidth();
		contentView.getLayoutParams().width = (int) (screenWidth * 0.9);
		cardNoInput = (EditText) contentView.findViewById(R.id.card_no);
		// For a 19-character card number, the characters at indexes 6 and 7 decide the prefill:
		// "86" prefills the first 10 characters, anything else the first 8. Other lengths leave
		// the field empty.
		if (cardInfo != null && cardInfo.cardNo != null && cardInfo.cardNo.length() == 19) {
			if ("86".equals(cardInfo.cardNo.substring(6, 8))) {
				cardNoInput.setText(cardInfo.cardNo.substring(0, 10));
			} else {
				cardNoInput.setText(cardInfo.cardNo.substring(0, 8));
			}
		}
		((Button) contentView.findViewById(R.id.positive)).setOnClickListener(new AddCardClickListener3(this, dialog));
		((Button) contentView.findViewById(R.id.negative)).setOnClickListener(new DismissClickListener22(this, dialog));
		dialog.show();
	}

	// Shows the message with one button labelled buttonText; that button's listener is handed this
	// popup.
	public final void showPromptDialog(Context context, String message, String buttonText) {
		Dialog promptDialog = new Dialog(context, R.style.dialog_simple);
		View contentView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.alert_prompt, null);
		promptDialog.setContentView(contentView);
		promptDialog.setCanceledOnTouchOutside(true);
		int screenWidth = ((Activity) context).getWindow().getWindowManager().getDefaultDisplay().getWidth();
		contentView.getLayoutParams().width = (int) (screenWidth * 0.9);
		((TextView) contentView.findViewById(R.id.alert_prompt)).setText(message);
		Button button = (Button) contentView.findViewById(R.id.know);
		button.setText(buttonText);
		button.setOnClickListener(new ConfirmCloseClickListener(this, promptDialog));
		promptDialog.show();
	}

	// Writes the same money and integral text into every row's inputs, which fires each row's
	// watchers. Row j is taken as the j-th child, so the list must hold at least
	// selectedCards.size() rows.
	public final void fillAllCards(String money, String integral) {
		for (int j = 0; j < selectedCards.size(); j++) {
			LinearLayout cardLayout = (LinearLayout) cardListLayout.getChildAt(j);
			// Following the row's child 0, then its child 0, then that child's child 1 reaches the
			// pair of amount inputs; the totals check uses the same path.
			LinearLayout amountLayout = (LinearLayout) ((LinearLayout) cardLayout
					.getChildAt(0)).getChildAt(0);
			LinearLayout layoutElement = (LinearLayout) amountLayout
					.getChildAt(1);
			((EditText) layoutElement.getChildAt(0)).setText(money);
			((EditText) layoutElement.getChildAt(1)).setText(integral);
		}
	}

	// Sizes the popup to 90% of the display width and 80% of its height. It fills the popup from
	// cardInfo and the number of selected cards, and hands both edits to the confirm listener.
	public final void showAllocationDialog() {
		currentDialog = new Dialog(context, R.style.dialog_simple);
		View contentView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.allocation_deng, null);
		currentDialog.setContentView(contentView);
		currentDialog.setCanceledOnTouchOutside(true);
		int screenWidth = ((Activity) context).getWindow().getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = ((Activity) context).getWindow().getWindowManager().getDefaultDisplay().getHeight();
		contentView.getLayoutParams().width = (int) (screenWidth * 0.9);
		contentView.getLayoutParams().height = (int) (screenHeight * 0.8);
		((TextView) contentView.findViewById(R.id.kehuxingm)).setText(cardInfo.personName);
		((TextView) contentView.findViewById(R.id.cardNo)).setText(cardInfo.cardNo);
		((TextView) contentView.findViewById(R.id.eduzhagnyue)).setText(cardInfo.balance);
		((TextView) contentView.findViewById(R.id.integral)).setText(cardInfo.integral);
		((TextView) contentView.findViewById(R.id.cardSize)).setText(selectedCards.size() + "张");
		EditText amountEdit = (EditText) contentView.findViewById(R.id.fenpjine);
		amountEdit.addTextChangedListener(new DecimalTextWatcherOne(this, amountEdit));
		EditText integralEdit = (EditText) contentView.findViewById(R.id.fenpjifen);
		integralEdit.addTextChangedListener(new DecimalTextWatcherTwo(this, integralEdit));
		((Button) contentView.findViewById(R.id.positive)).setOnClickListener(new ConfirmAllocateClickListener(this, amountEdit, integralEdit));
		((Button) contentView.findViewById(R.id.negative)).setOnClickListener(new CloseClickListener10(this));
		currentDialog.show();
	}

	public final void showSmsDialog(Context context) {
		currentDialog = new Dialog(context, R.style.dialog_simple);
		View contentView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.allocation_alert_getyzm, null);
		currentDialog.setContentView(contentView);
		currentDialog.setCanceledOnTouchOutside(true);
		int screenWidth = ((Activity) context).getWindow().getWindowManager().getDefaultDisplay().getWidth();
		contentView.getLayoutParams().width = (int) (screenWidth * 0.9);
		// These views go into fields rather than locals, so they stay reachable through this
		// dialog after the method returns.
		clickCodeButton = (Button) contentView.findViewById(R.id.click_code);
		yzmPhoneText = (TextView) contentView.findViewById(R.id.yzmPhone);
		smsLoadingLayout = (LinearLayout) contentView.findViewById(R.id.loading);
		clickCodeButton.setOnClickListener(new LoadDataClickListener(this, context));
		EditText checkCodeEdit = (EditText) contentView.findViewById(R.id.sms_check_no);
		Button positiveButton = (Button) contentView.findViewById(R.id.positive);
		smsLoadingLayout = (LinearLayout) contentView.findViewById(R.id.loading);
		positiveButton.setOnClickListener(new VerifyCodeClickListener2(this, checkCodeEdit));
		((Button) contentView.findViewById(R.id.negative)).setOnClickListener(new CancelClickListener8(this));
		currentDialog.show();
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the header and the submit bar are bound here; card rows arrive later through
		// refreshCardList, which needs cardListLayout and submitLayout set.
		setContentView(R.layout.allocation_list);
		loadingLayout = (LinearLayout) findViewById(R.id.loading);
		cardListLayout = (LinearLayout) findViewById(R.id.card_list);
		submitLayout = (LinearLayout) findViewById(R.id.submitLayout);
		searchButton = (ImageView) findViewById(R.id.search_right);
		backButton = (Button) findViewById(R.id.back);
		cardCountView = (TextView) findViewById(R.id.card_number);
		moneyTotalView = (TextView) findViewById(R.id.allocation_money_now);
		integralTotalView = (TextView) findViewById(R.id.allocation_integral_now);
		emptyButton = (Button) findViewById(R.id.empty_btn);
		nextButton = (Button) findViewById(R.id.next_btn);
		balanceView = (TextView) findViewById(R.id.balance1);
		integralBalanceView = (TextView) findViewById(R.id.integral1);
		equalCalcButton = (Button) findViewById(R.id.degnejisuan);
		backButton.setOnClickListener(new CloseDialogClickListener3(this));
		searchButton.setOnClickListener(searchListener);
		// The balance and integral texts are read once here, so changing them later does not
		// update these views.
		balanceView.setText(balanceText);
		integralBalanceView.setText(integralText);
		equalCalcButton.setOnClickListener(equalCalcListener);
	}
}
