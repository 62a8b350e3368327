/*
 * Full-screen dialog that shows the member profile held in GasCardApi's static fields and lets the
 * user edit and resubmit it. It opens in view mode with inputs disabled and the ID and phone
 * masked; EditClickListener switches it to edit mode. The save buttons run validateAndSubmit,
 * which copies the form into the dialog's String fields, checks them in a fixed order and calls
 * trySubmit to start a SubmitThread. Outcomes come back as handler messages. The visibility of
 * saveTopButton is the edit-mode marker tested by the back key and the picker listeners.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.IdCardUtils;
import cn.com.belrilio.util.NetworkUtils;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LoginPromptDialog extends Dialog {
	
	/**
	 * Created once when the class loads and only read here, so the birthday picker opens at that
	 * date, not at the stored birthday.
	 */
	public static Calendar calendar = Calendar.getInstance();
	/**
	 * Snapshot of the form taken by saveOrConfirm or validateAndSubmit; SubmitThread reads these
	 * from another thread, so they must be filled before trySubmit runs.
	 */
	String name;
	String idType;
	String idNo;
	String phone;
	String email;
	private String birthdayValue;
	/**
	 * Form birthday, or "1901-01-01" when the field is empty.
	 */
	String birthday;
	String gender;
	String residence;
	String address;
	String industry;
	String workUnit;
	String workAddress;
	String car1;
	String car2;

	/**
	 * Chooses what the shared confirm dialog's positive button does: true discards edits and
	 * reloads the profile, false submits.
	 */
	boolean changesPending;
	EditText nameInput;
	EditText idTypeInput;
	EditText idNoInput;
	EditText phoneInput;
	EditText emailInput;
	TextView birthdayView;
	/**
	 * Hidden holder of the gender code, "0" for male and "1" for female, written by the check
	 * listeners and read when the form is snapshotted.
	 */
	TextView genderValueView;
	EditText residenceInput;
	EditText addressInput;
	TextView industryView;
	EditText workUnitInput;
	EditText workAddressInput;
	EditText car1Input;
	EditText car2Input;

	/**
	 * Picker rows for birth date, ID type and industry, shown only in edit mode.
	 */
	LinearLayout dateLayout;
	LinearLayout typeLayout;
	LinearLayout industryLayout;

	/**
	 * Rows holding the male and female options; view mode hides the one that does not match the
	 * stored gender.
	 */
	LinearLayout boyLayout;
	LinearLayout girlLayout;

	private TextView accountNameView;
	/**
	 * Read only by saveLoginNameAndSubmit and not assigned in this class, so they must be set
	 * before that method is called.
	 */
	CheckBox rememberCheckBox;
	boolean isDirty;
	EditText loginNameInput;

	/**
	 * Shown by trySubmit while the update runs.
	 */
	LinearLayout loadingLayout;

	private Button backButton;
	Context context;

	/**
	 * Read only in onCreate, so it must be set before the dialog is first shown for the edit
	 * button to be hidden.
	 */
	boolean readOnly;
	Button saveButton;
	Button saveTopButton;
	Button editButton;
	boolean editing;
	/**
	 * Set only by the two-argument constructor; when it is present, closing with back refreshes
	 * its card info.
	 */
	SHAActivity parentActivity;
	/**
	 * Handed to ActivationDialog when the server asks for phone activation (handler code 3).
	 */
	boolean phoneMode = true;
	String initialName;

	public LoginPromptDialog(final Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	public LoginPromptDialog(final Context context, SHAActivity activity) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		parentActivity = activity;
	}

	final void showToast(int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows the two-button prompt used for both the discard question and the unbinding warning.
	 * The context must be an Activity, because its window supplies the screen width. The positive
	 * button acts on changesPending as it stands when tapped.
	 */
	private void showConfirmDialog(final Context context, String str1,
			String btnposi, String btnnega) {

		LayoutInflater inflater = LayoutInflater.from(this.context);
		final Dialog dialog = new Dialog(context, R.style.dialog_simple);

		View view = inflater.inflate(R.layout.alert_prompt_2, null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);

		int width = ((Activity) context).getWindow().getWindowManager()
				.getDefaultDisplay().getWidth();
		ViewGroup.LayoutParams params = view.getLayoutParams();

		// Sets the prompt to 90% of the screen width; for example, a 1080 px screen gives 972 px.
		params.width = (int) (width * 0.9);

		TextView prompt = (TextView) view.findViewById(R.id.alert_prompt);
		prompt.setText(str1);

		Button btn1 = (Button) view.findViewById(R.id.positive);
		btn1.setText(btnposi);
		// Both buttons get the prompt dialog so that they can dismiss it.
		btn1.setOnClickListener(new ConfirmClickListener(this, dialog));

		Button btn2 = (Button) view.findViewById(R.id.negative);
		btn2.setText(btnnega);
		btn2.setOnClickListener(new DismissClickListener(this, dialog));

		dialog.show();
	}

	static void showMessage(LoginPromptDialog dialog, String message) {
		Toast.makeText(dialog.context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Offline, this only shows an alert and nothing is sent. Otherwise the loading overlay appears
	 * and SubmitThread sends the fields stored by the last snapshot.
	 */
	final void trySubmit() {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			AlertDialogs.showAlertForContext(
					context,
					context.getResources().getString(R.string.net_no),
					context.getResources().getString(R.string.btn_ok));
			return;
		}
		loadingLayout.setVisibility(View.VISIBLE);
		new SubmitThread(this).start();
	}

	/**
	 * Locks every profile field for view mode; EditClickListener re-enables only the typed ones.
	 */
	final void disableInputs() {
		nameInput.setEnabled(false);
		idTypeInput.setEnabled(false);
		idNoInput.setEnabled(false);
		phoneInput.setEnabled(false);
		emailInput.setEnabled(false);
		birthdayView.setEnabled(false);
		residenceInput.setEnabled(false);
		addressInput.setEnabled(false);
		industryView.setEnabled(false);
		workUnitInput.setEnabled(false);
		workAddressInput.setEnabled(false);
		car1Input.setEnabled(false);
		car2Input.setEnabled(false);
	}

	static void showChangeSuccess(LoginPromptDialog dialog) {
		dialog.showToast(R.string.change_suc);
	}

	// Stores or clears the remembered login name, then validates and submits the profile.
	static void saveLoginNameAndSubmit(LoginPromptDialog dialog) {
		// commit writes synchronously, so the choice is stored before the submit starts; an
		// unchecked box stores an empty name.
		SharedPreferences.Editor editor = dialog.context.getSharedPreferences(
				"SHUserInfo", Context.MODE_PRIVATE).edit();
		if (dialog.rememberCheckBox.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", dialog.loginNameInput.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		editor.commit();
		AppContext.getInstance().exiting = true;
		dialog.validateAndSubmit();
	}

	/**
	 * Copies GasCardApi's profile into the view-mode fields and masks the ID and phone; edit mode
	 * later reloads the unmasked values.
	 */
	public final void showUserInfo() {
		accountNameView.setText(GasCardApi.account);
		nameInput.setText(GasCardApi.memberName);
		idTypeInput.setText(GasCardApi.memberIdTypeName);

		if (GasCardApi.memberIdNo != null
				&& !"".equals(GasCardApi.memberIdNo)) {
			// An ID longer than four characters has its last four replaced by "****", so
			// "ABCDEFGH" shows as "ABCD****". A shorter ID shows only "****".
			if(GasCardApi.memberIdNo.length()>4){
				String n = GasCardApi.memberIdNo.substring(0,GasCardApi.memberIdNo.length()-4);
				String n2 = n+"****";
				idNoInput.setText(n2);
			}else{
				String n2 = "****";
				idNoInput.setText(n2);
			}
		} else {
			idNoInput.setText("");
		}

		if (GasCardApi.memberPhone != null
				&& !"".equals(GasCardApi.memberPhone)) {
			phoneInput.setText(IdCardUtils.maskMiddle(GasCardApi.memberPhone));
		} else {
			phoneInput.setText("");
		}

		emailInput.setText(GasCardApi.memberMail);
		// Shows only the text before the first space; for example, "1990-03-07 00:00:00" becomes
		// "1990-03-07". The stored birthday must not be null.
		String[] datetem = GasCardApi.birthday.split("[ ]");
		birthdayView.setText(datetem[0]);
		// memberSex must parse as an int. A value of 0 or 1 checks that box, hides it and hides
		// the other option's row; any other value leaves both options unchanged.
		int sex = Integer.parseInt(GasCardApi.memberSex);
		if (sex == 0) {
			maleCheckBox.setChecked(true);
			maleCheckBox.setVisibility(View.GONE);
			girlLayout.setVisibility(View.GONE);
		}
		if (sex == 1) {
			femaleCheckBox.setChecked(true);
			femaleCheckBox.setVisibility(View.GONE);
			boyLayout.setVisibility(View.GONE);
		}
		residenceInput.setText(GasCardApi.residence);
		addressInput.setText(GasCardApi.address);
		industryView.setText(GasCardApi.industry);
		workUnitInput.setText(GasCardApi.workUnits);
		workAddressInput.setText(GasCardApi.workAddress);
		car1Input.setText(GasCardApi.myCarA);
        car2Input.setText(GasCardApi.myCarB);
	}

	/**
	 * With editing true (back key in edit mode), this compares the form with the stored profile.
	 * If anything differs, it asks whether to discard; if nothing differs, it does nothing and the
	 * dialog stays in edit mode. With editing false, it returns the layout to view mode.
	 */
	public final void saveOrConfirm() {

		name = nameInput.getText().toString();
		idType = idTypeInput.getText().toString();
		idNo = idNoInput.getText().toString();
		phone = phoneInput.getText().toString();
		email = emailInput.getText().toString();

		birthdayValue = birthdayView.getText().toString();
		if (birthdayValue != null && !"".equals(birthdayValue)) {
			birthday = birthdayValue;
		} else {
			birthday = "1901-01-01";
		}
		if (maleCheckBox.isChecked()) {
			genderValueView.setText("0");
		}
		if (femaleCheckBox.isChecked()) {
			genderValueView.setText("1");
		}

		gender = genderValueView.getText().toString();
		residence = residenceInput.getText().toString();
		address = addressInput.getText().toString();
		industry = industryView.getText().toString();
		workUnit = workUnitInput.getText().toString();
		workAddress = workAddressInput.getText().toString();
		car1 = car1Input.getText().toString();
		car2 = car2Input.getText().toString();

		if (editing) {
			// A null stored value never equals the field text, so it counts as a change. The ID
			// and phone compare correctly only because EditClickListener reloaded them unmasked.
			if ((name.equals(GasCardApi.memberName))
					&& (idType.equals(GasCardApi.memberIdTypeName))
					&& (idNo.equals(GasCardApi.memberIdNo))
					&& (phone.equals(GasCardApi.memberPhone))
					&& (email.equals(GasCardApi.memberMail))
					&& (birthday.equals(GasCardApi.birthday.split("[ ]")[0]))
					&& (gender.equals(GasCardApi.memberSex))
					&& (residence.equals(GasCardApi.residence))
					&& (address.equals(GasCardApi.address))
					&& (industry.equals(GasCardApi.industry))
					&& (workUnit.equals(GasCardApi.workUnits))
					&& (workAddress.equals(GasCardApi.workAddress))
					&& (car1.equals(GasCardApi.myCarA))
					&& (car2.equals(GasCardApi.myCarB))) {
				// unchanged: stay in edit mode
			} else {
				// Set before the prompt so that ConfirmClickListener reloads the profile instead
				// of submitting.
				changesPending = true;
				showConfirmDialog(context, "您确定要撤销编辑？", "确认", "取消");
			}
		} else {
			// Reverses what EditClickListener showed and hides the non-matching gender option the
			// same way showUserInfo does.
			saveTopButton.setVisibility(View.GONE);
			saveButton.setVisibility(View.GONE);
			editButton.setVisibility(View.VISIBLE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
			dateLayout.setVisibility(View.GONE);
			typeLayout.setVisibility(View.GONE);
			industryLayout.setVisibility(View.GONE);
			int sex = Integer.parseInt(GasCardApi.memberSex);
			if (sex == 0) {
				maleCheckBox.setChecked(true);
				maleCheckBox.setVisibility(View.GONE);
				girlLayout.setVisibility(View.GONE);
			}
			if (sex == 1) {
				femaleCheckBox.setChecked(true);
				femaleCheckBox.setVisibility(View.GONE);
				boyLayout.setVisibility(View.GONE);
			}
			disableInputs();
		}
	}

	/**
	 * Snapshots the form, then stops at the first failed check with a toast. The checks run in
	 * order: name, length 18 for ID type "身份证", ID present, phone present and valid, optional
	 * email, and birthday not after today. When all checks pass, it submits, but first asks for
	 * confirmation if cards are bound and the ID type or number changed.
	 */
	public final void validateAndSubmit() {

		// Clears the flag so that a later saveOrConfirm takes its view-mode branch.
		editing = false;
		name = nameInput.getText().toString();
		idType = idTypeInput.getText().toString();
		idNo = idNoInput.getText().toString();
		phone = phoneInput.getText().toString();
		email = emailInput.getText().toString();

		birthdayValue = this.birthdayView.getText().toString();
		if (birthdayValue != null && !"".equals(birthdayValue)) {
			birthday = birthdayValue;
		} else {
			birthday = "1901-01-01";
		}
		if (maleCheckBox.isChecked()) {
			genderValueView.setText("0");
		}
		if (femaleCheckBox.isChecked()) {
			genderValueView.setText("1");
		}

		gender = genderValueView.getText().toString();
		residence = residenceInput.getText().toString();
		address = addressInput.getText().toString();
		industry = industryView.getText().toString();
		workUnit = this.workUnitInput.getText().toString();
		workAddress = workAddressInput.getText().toString();
		car1 = car1Input.getText().toString();
		car2 = car2Input.getText().toString();

		if (name == null || "".equals(name)) {
			showToast(R.string.username_error);
		} else {
			// The length check runs before the empty check, so an empty ID of this type gets the
			// 18-character toast.
			if (idType.equals("身份证") && idNo.length() != 18) {
				showToast(R.string.no_18);
			} else {
				if (idNo == null || "".equals(idNo)) {
					showToast(R.string.memberIdNo_null);
				} else {
					if (phone == null || "".equals(phone)) {
						showToast(R.string.phoneoremail_null);
					} else {
						if (!CardNoValidator.isValidPhone(phone)) {
							showToast(R.string.rg_EditText_phone);
						} else {
							if (email != null && !"".equals(email)) {
								// An all-digit address such as "12345" is rejected before the
								// pattern test.
								Pattern p1 = Pattern.compile("[0-9]*");
								Matcher m1 = p1.matcher(email);
								if (m1.matches()) {
									showToast(R.string.rg_EditText_mail);
									return;
								}
								String regularExpression = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
								Pattern p2 = Pattern
										.compile(regularExpression);
								Matcher m2 = p2.matcher(email);
								if (!m2.matches()) {
									showToast(R.string.rg_EditText_mail);
									return;
								}
							}

							// Removes dashes, whitespace and colons and compares the remaining
							// digits as numbers, so "1990-03-07" becomes 19900307. Both strings
							// must reduce to the same digit layout for the order to hold, and a
							// positive difference means a future birthday.
							String repalce = "[-\\s:]";
							String login0 = birthday.replaceAll(repalce, "");
							String login1 = DateUtil.getCurrentDate()
									.replaceAll(repalce, "");

							if ((Long.valueOf(login0) - Long.valueOf(login1)) > 0) {
								showToast(R.string.birthdaydate_error);
							} else {
								// With bound cards, a changed ID type or number shows the
								// unbinding warning; changesPending must be false for its confirm
								// button to submit.
								if (GasCardApi.bindCardNum != 0) {
									if (idType.equals(GasCardApi.memberIdTypeName)
											&& idNo
													.equals(GasCardApi.memberIdNo)) {
										trySubmit();
									} else {
										showConfirmDialog(context,
												"您绑定的加油卡将因系统资料变更强制解除绑定，请确认？",
												"确认", "取消");
									}
								} else {
									trySubmit();
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Order matters: views are looked up before disableInputs and showUserInfo use them, and each
	 * button is found before its listener is attached.
	 */
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.msg_change);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		backButton = (Button) findViewById(R.id.msg_back);
		backButton.setOnClickListener(new BackClickListener(this));

		maintenanceMessageView = (TextView) findViewById(R.id.weihu_msg);
		accountNameView = (TextView) findViewById(R.id.msg_account_name);

		nameInput = (EditText) findViewById(R.id.memberName);
		idTypeInput = (EditText) findViewById(R.id.memberIdType);
		idNoInput = (EditText) findViewById(R.id.memberIdNo);
		phoneInput = (EditText) findViewById(R.id.member_phone);
		emailInput = (EditText) findViewById(R.id.memberMail);
		birthdayView = (TextView) findViewById(R.id.birthday);

		boyLayout = (LinearLayout) findViewById(R.id.boy);
		girlLayout = (LinearLayout) findViewById(R.id.girl);
		maleCheckBox = (CheckBox) findViewById(R.id.select_m);
		femaleCheckBox = (CheckBox) findViewById(R.id.select_f);
		genderValueView = (TextView) findViewById(R.id.number);
		// Hidden because it only carries the gender code.
		genderValueView.setVisibility(View.GONE);
		residenceInput = (EditText) findViewById(R.id.residence);
		addressInput = (EditText) findViewById(R.id.address);
		industryView = (TextView) findViewById(R.id.industry);
		workUnitInput = (EditText) findViewById(R.id.work_units);
		workAddressInput = (EditText) findViewById(R.id.work_address);
		car1Input = (EditText) findViewById(R.id.my_car_1);
		car2Input = (EditText) findViewById(R.id.my_car_2);
		dateLayout = (LinearLayout) findViewById(R.id.select_date);
		dateLayout.setVisibility(View.GONE);

		typeLayout = (LinearLayout) findViewById(R.id.select_type);
		typeLayout.setVisibility(View.GONE);
		industryLayout = (LinearLayout) findViewById(R.id.select_industry);
		industryLayout.setVisibility(View.GONE);

		// Starts in view mode with the stored profile shown.
		disableInputs();
		loadingLayout = (LinearLayout) findViewById(R.id.loading);
		showUserInfo();
		typeLayout.setOnClickListener(new TypeClickListener(this));

		industryLayout.setOnClickListener(new IndustryPickerClickListener(this));

		// These listeners were built by field initializers before onCreate ran; they read the
		// checkboxes only when clicked.
		maleCheckBox.setOnClickListener(maleClickListener);

		femaleCheckBox.setOnClickListener(femaleClickListener);

		dateLayout.setOnClickListener(new BirthDatePickerClickListener(this));

		editButton = (Button) findViewById(R.id.msg_edit);
		if (readOnly) {
			editButton.setVisibility(View.GONE);
		}
		editButton.setOnClickListener(editClickListener);

		saveTopButton = (Button) findViewById(R.id.msg_save_1);
		// Both save buttons share one throttled listener.
		saveTopButton.setOnClickListener(saveClickListener);
		saveButton = (Button) findViewById(R.id.msg_save);
		saveButton.setOnClickListener(saveClickListener);
	}

	/**
	 * Back in edit mode (saveTopButton visible) goes through saveOrConfirm instead of closing. In
	 * view mode it dismisses the dialog and then refreshes parentActivity if one was given. A
	 * first back press is always consumed; repeats and other keys go to Dialog.
	 */
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if (saveTopButton.getVisibility() == View.VISIBLE) {
				editing = true;
				saveOrConfirm();
			} else {
				if (parentActivity != null) {
					dismiss();
					parentActivity.refreshCardInfo();
				} else {
					dismiss();
				}
			}
		} else {
			flag = super.onKeyDown(keyCode, event);
		}

		return flag;
	}

	/**
	 * Receives the update outcomes posted by SubmitThread's listeners: 0 for success, 1 with a
	 * failure message, and 2 with an exception.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new MainMessageHandler(this);

	private View.OnClickListener editClickListener = new EditClickListener(this);

	private View.OnClickListener saveClickListener = new SaveClickListener(this);

	private View.OnClickListener maleClickListener = new MaleCheckListener(this);

	private View.OnClickListener femaleClickListener = new FemaleCheckListener(this);

	TextView maintenanceMessageView;

	String defaultGender = "2";

	CheckBox maleCheckBox;

	CheckBox femaleCheckBox;

	/**
	 * Makes the on-screen back button act like the hardware back key, but only when a network is
	 * available; otherwise an alert shows and the dialog stays.
	 */
	static final class BackClickListener implements View.OnClickListener {

		private final LoginPromptDialog target;

		BackClickListener(LoginPromptDialog l) {
			target = l;
		}

		@Override
		public final void onClick(View v) {
			if (NetworkUtils.isNetworkAvailable(target.context)) {
				// A new ACTION_DOWN event has repeat count 0, so onKeyDown treats it as a first
				// back press.
				target.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(
						KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			} else {
				AlertDialogs.showAlertForContext(target.context,
						target.context.getResources().getString(
								R.string.net_no),
						target.context.getResources().getString(
								R.string.btn_ok));
			}

		}

	}

	/**
	 * Opens only in edit mode (save button showing). The field is made non-editable so it
	 * changes only through the picker.
	 */
	static final class TypeClickListener implements View.OnClickListener {

		private final LoginPromptDialog target;

		TypeClickListener(LoginPromptDialog l) {
			target = l;
		}

		@Override
		public final void onClick(View v) {
			if (target.saveTopButton.getVisibility() == View.VISIBLE) {
				target.idTypeInput.setCursorVisible(false);
				target.idTypeInput.setFocusable(false);
				target.idTypeInput.setFocusableInTouchMode(false);
				// These labels only fill the list; the text written to the field comes from
				// R.array.identity at the tapped index, so that array needs an entry for every
				// index here.
				String items[] = { "身份证", "军官证", "护照", "其他" };

				// With no key listener and TYPE_NULL input, the field cannot be typed into.
				target.idTypeInput.setKeyListener(null);
				target.idTypeInput.setInputType(EditorInfo.TYPE_NULL);

				AlertDialog.Builder builder = new AlertDialog.Builder(
						target.context)
						.setTitle(R.string.rg_profession_title)
						.setItems(items,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface arg0,
											int arg1) {
										target.idTypeInput
												.setText(target.context
														.getResources()
														.getStringArray(
																R.array.identity)[arg1]);
									}

								});

				AlertDialog show = builder.show();
				// Screen size minus 40 dp rounded to pixels; at density 3, for example, 120 px is
				// subtracted.
				int height = target
						.getWindow()
						.getWindowManager()
						.getDefaultDisplay()
						.getHeight() - (int) (40 * (target.context
						.getResources().getDisplayMetrics().density) + 0.5f);
				int width = target
						.getWindow()
						.getWindowManager()
						.getDefaultDisplay()
						.getWidth() - (int) (40 * (target.context
						.getResources().getDisplayMetrics().density) + 0.5f);
				WindowManager.LayoutParams params = show.getWindow().getAttributes();
				// A width under 1000 px is set to 1000 and a height under 700 to 700. Otherwise
				// the size is 44.4% of the width and 42.5% of the height; for example, a reduced
				// width of 1300 gives 577.
				if (width >= 1000) {
					params.width = (int) (width * 0.444);
				} else {
					params.width = 1000;
				}
				if (height >= 700) {
					params.height = (int) (height * 0.425);
				} else {
					params.height = 700;
				}

				show.getWindow().setAttributes(params);
			}
		}

	}

	/**
	 * Works like TypeClickListener but for industry: the chosen text comes from R.array.industry
	 * by index, and the dialog height uses 45%.
	 */
	static final class IndustryPickerClickListener implements
			View.OnClickListener {

		private final LoginPromptDialog target;

		IndustryPickerClickListener(LoginPromptDialog l) {
			target = l;
		}

		@Override
		public final void onClick(View v) {
			if (target.saveTopButton.getVisibility() == View.VISIBLE) {
				target.industryView.setCursorVisible(false);
				target.industryView.setFocusable(false);
				target.industryView.setFocusableInTouchMode(false);
				String items[] = { "公务员", "医生", "工程师", "司机", "教职工", "个体户",
						"其他" };

				target.industryView.setInputType(EditorInfo.TYPE_NULL);

				AlertDialog.Builder builder = new AlertDialog.Builder(
						target.context)
						.setTitle(R.string.rg_profession_title)
						.setItems(items,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface arg0,
											int arg1) {
										target.industryView
												.setText(target.context
														.getResources()
														.getStringArray(
																R.array.industry)[arg1]);
									}

								});

				AlertDialog show = builder.show();
				int height = target
						.getWindow()
						.getWindowManager()
						.getDefaultDisplay()
						.getHeight() - (int) (40 * (target.context
						.getResources().getDisplayMetrics().density) + 0.5f);
				int width = target
						.getWindow()
						.getWindowManager()
						.getDefaultDisplay()
						.getWidth() - (int) (40 * (target.context
						.getResources().getDisplayMetrics().density) + 0.5f);
				WindowManager.LayoutParams params = show.getWindow().getAttributes();
				if (width >= 1000) {
					params.width = (int) (width * 0.444);
				} else {
					params.width = 1000;
				}
				if (height >= 700) {
					// For example, a reduced height of 2000 px gives 900.
					params.height = (int) (height * 0.45);
				} else {
					params.height = 700;
				}

				show.getWindow().setAttributes(params);
			}
		}

	}

	/**
	 * Opens only in edit mode (save button showing); the height factor is 0.706.
	 */
	static final class BirthDatePickerClickListener implements
			View.OnClickListener {

		private final LoginPromptDialog target;

		BirthDatePickerClickListener(LoginPromptDialog l) {
			target = l;
		}

		@Override
		public final void onClick(View v) {
			if (target.saveTopButton.getVisibility() == View.VISIBLE) {
				target.birthdayView.setCursorVisible(false);
				target.birthdayView.setFocusable(false);
				target.birthdayView.setFocusableInTouchMode(false);
				// The picker opens at the static calendar's date, not at the birthday currently in
				// the field.
				DatePickerDialog show = new DatePickerDialog(
						target.context,
						AlertDialog.THEME_HOLO_LIGHT,
						new DatePickerDialog.OnDateSetListener() {

							@Override
							public void onDateSet(DatePicker arg0, int arg1,
									int arg2, int arg3) {
								// The month is zero-based, hence +1. Parts are zero-padded,
								// e.g. 7 March 1990 becomes "1990-03-07".
								target.birthdayView.setText(arg1 + "-"
										+ DateUtil.padTwoDigits(arg2 + 1) + "-" + DateUtil.padTwoDigits(arg3));
							}
						}, LoginPromptDialog.calendar.get(Calendar.YEAR),
						LoginPromptDialog.calendar.get(Calendar.MONTH),
						LoginPromptDialog.calendar.get(Calendar.DAY_OF_MONTH));
				show.show();
				int height = target
						.getWindow()
						.getWindowManager()
						.getDefaultDisplay()
						.getHeight() - (int) (40 * (target.context
						.getResources().getDisplayMetrics().density) + 0.5f);
				int width = target
						.getWindow()
						.getWindowManager()
						.getDefaultDisplay()
						.getWidth() - (int) (40 * (target.context
						.getResources().getDisplayMetrics().density) + 0.5f);
				WindowManager.LayoutParams params = show.getWindow().getAttributes();
				if (width >= 1000) {
					params.width = (int) (width * 0.444);
				} else {
					params.width = 1000;
				}
				if (height >= 700) {
					// For example, a reduced height of 1000 px gives 706, the tallest of the three
					// pickers.
					params.height = (int) (height * 0.706);
				} else {
					params.height = 700;
				}

				show.getWindow().setAttributes(params);
			}
		}

	}

}
