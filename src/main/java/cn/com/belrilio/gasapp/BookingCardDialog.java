/*
 * Full-screen dialog that shows one appointment order's details, lists the cards booked under it
 * and lets the user add a card, delete or edit a listed card, or confirm the appointment. onCreate
 * fills the header from the Appointment, and only if the network is up does it start
 * LoadDetailThread and wire the buttons. buildDialog creates the separate add-card form.
 * Background threads report through callbacks that post numbered messages to the shared handler,
 * which updates the views. The package-visible fields are shared state: listeners write them and
 * threads read them.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.Appointment;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.NetworkUtils;

public final class BookingCardDialog extends Dialog {
	/**
	 * Key of the ID type chosen in the form, written by IdTypeSelectListener after a reverse
	 * lookup in idTypeMap.
	 */
	String idType;
	String selectedCardNumber;
	String birthday;
	/**
	 * Rows from the last code 0 message; the delete and edit threads index into it by the button
	 * tag, so it must match the rows on screen.
	 */
	List bookingCards;
	/**
	 * "0" or "1" for the two known radio labels, otherwise the label text; null until a radio
	 * button is checked.
	 */
	String gender;
	/**
	 * Rechecked from the system before each network action in these listeners rather than reused
	 * from an earlier check.
	 */
	boolean networkAvailable;
	/**
	 * Add-card form built by buildDialog; null until the add button is first clicked, and replaced
	 * on each click.
	 */
	Dialog dialog;
	EditText nameEdit;
	EditText idCardEdit;
	EditText phoneEdit;
	Button birthdayButton;
	LinearLayout cardContainer;
	/**
	 * Map taken from GasCardApi whose values are the display names shown in the ID type spinner
	 * and whose keys are stored as idType.
	 */
	Map idTypeMap;

	private View contentView;
	private Spinner idTypeSpinner;
	private Spinner cardSpinner;
	private RadioGroup genderGroup;
	private ArrayAdapter idTypeAdapter;
	private ArrayAdapter cardAdapter=null;
	private Spinner contactAddressSpinner;
	

	/**
	 * Static, so every instance shares it; onCreate and BirthdayClickListener reset it to the
	 * current time before reading it.
	 */
	public static Calendar calendar = Calendar.getInstance();
	/**
	 * Backing list for the ID type spinner, rebuilt from the idTypeMap values in the map's
	 * iteration order each time the form is built.
	 */
	List idTypeNames = new ArrayList();

	/**
	 * Backing list for the card spinner; onCreate adds three fixed entries each time it runs.
	 */
	List cardNumbers = new ArrayList();
	private TextView cardProvince;
	private TextView cardNumberView;
	private TextView idView;
	private TextView appointmentTimeView;
	private TextView validUntilView;
	private Button addCardButton;
	private Button makeAppointmentButton;
	private Button backButton;
	String orderNumber;
	/**
	 * Created during construction with no Looper argument, so it is bound to the constructing
	 * thread's Looper; UI updates from background work go through it.
	 */
	Handler handler = new ListHandler(this);
	View.OnClickListener deleteListener = new DeleteClickListener(this);
	View.OnClickListener resetListener = new ResetClickListener(this);

	Appointment booking;
	Context context;

	private Button completeButton;
	private EditText mailboxEdit;
	/**
	 * Keeps the appointment's order number, which the later threads send with their requests.
	 */
	public BookingCardDialog(Context cxt, Appointment appointment) {
		super(cxt, R.style.dialog_fullscreen);
		context = cxt;
		this.booking = appointment;
		this.orderNumber = booking.getOrderNumber();
		
		idTypeMap = GasCardApi.identifyTypeMap;

	}

	/**
	 * Inflates a new form view on each call, refills the ID type list and wires the spinners,
	 * birthday picker, gender group and submit button to listeners that write back into this
	 * dialog's fields. The birthday button starts with the current birthday value, which onCreate
	 * sets to today.
	 */
	protected Dialog buildDialog(Context context) {
		
		contentView = getLayoutInflater().inflate(R.layout.adddetails, null);

		nameEdit = (EditText) contentView
				.findViewById(R.id.name);
		idCardEdit = (EditText) contentView.findViewById(R.id.id_cart);
		phoneEdit = (EditText) contentView.findViewById(R.id.phone_no);
		 completeButton = (Button) contentView
				.findViewById(R.id.complete);
		 
		birthdayButton = (Button) contentView
				.findViewById(R.id.birthdays);
		birthdayButton.setText(birthday);
		idTypeSpinner = (Spinner) contentView
				.findViewById(R.id.identifyTypeMap);
		 
	    // Cleared first so that repeated builds don't append duplicate names.
	    idTypeNames.clear();
	    for(Object key: idTypeMap.keySet()){
			 idTypeNames.add((String) idTypeMap.get(key));
		 }
	     idTypeAdapter = new ArrayAdapter(
				context, R.layout.spinner_item, idTypeNames);
		idTypeAdapter.setDropDownViewResource(R.layout.dropdown_stytle);
		idTypeSpinner.setAdapter(idTypeAdapter);
		idTypeSpinner.setOnItemSelectedListener(new IdTypeSelectListener(this));
		completeButton.setOnClickListener(new BookingCardSubmitClickListener(this,context));
		 
		 cardSpinner = (Spinner) contentView
					.findViewById(R.id.BookingCardNumber);
		 genderGroup = (RadioGroup) contentView
					.findViewById(R.id.radioGroup1);
		 birthdayButton
					.setOnClickListener(new BirthdayClickListener(this,context));
		 genderGroup.setOnCheckedChangeListener(new GenderCheckListener(this));
		 cardAdapter = new ArrayAdapter(
					context, R.layout.spinner_item, cardNumbers);
			cardAdapter.setDropDownViewResource(R.layout.dropdown_stytle);
			cardSpinner.setAdapter(cardAdapter);
			cardSpinner.setOnItemSelectedListener(new CardSelectListener(this));
						
			// This local dialog shadows the field; AddCardClickListener stores the returned dialog
			// in the field.
			Dialog dialog = new Dialog(context, R.style.loading_dialog); 
			dialog.setCancelable(true); 
			dialog.setContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT)); 
			return dialog;
	}

	/**
	 * Fills the header from the appointment and sets the default birthday to today. Only when the
	 * network is available does it start loading the card list and wire the back, add and
	 * appointment buttons; offline it shows an alert and returns, so those buttons get no
	 * listeners.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bookingcarddetails);
		
		 mailboxEdit = (EditText)findViewById(R.id.mailbox);
		 contactAddressSpinner  = (Spinner)findViewById(R.id.Contactaddress);
		 backButton = (Button)findViewById(R.id.back);
		
		calendar.setTimeInMillis(System.currentTimeMillis());
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		birthday = year + "-" + DateUtil.padTwoDigits((month + 1)) + "-"
				+ DateUtil.padTwoDigits(day);

		cardProvince = (TextView)findViewById(R.id.CardProvince);
		cardNumberView = (TextView)findViewById(R.id.BookingCardNumber);
		 appointmentTimeView = (TextView)findViewById(R.id.Timeofappointment);
		 validUntilView  = (TextView)findViewById(R.id.ValidUntil);
		 addCardButton = (Button)findViewById(R.id.addmixi);
		 cardContainer = (LinearLayout)findViewById(R.id.addview);
		 idView = (TextView)findViewById(R.id.ID);
		 makeAppointmentButton = (Button)findViewById(R.id.Tomakeanappointment);
		 
		// Added on every onCreate run; the spinner sees them once buildDialog attaches the
		// adapter.
		cardNumbers.add("1");
		 cardNumbers.add("2");
		 cardNumbers.add("3");
		 
		networkAvailable = NetworkUtils.isNetworkAvailable(context);
		cardProvince.setText(booking.getProvince());
		// Appending "" turns the card number into a String for setText, whatever its type.
		cardNumberView.setText(booking.getCardNumber()+"");
		 idView.setText(booking.getIdNumber());
		 appointmentTimeView.setText(booking.getAppointmentTime());
		 validUntilView .setText(booking.getValidUntil());

		if (!networkAvailable) {
			String message = context.getResources().getString(
					R.string.net_no);
			String btnText = context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, message, btnText);
			return;
		}
		else
		{
		new LoadDetailThread(this).start();
		 backButton.setOnClickListener(new BackClickListener4(this));
		 addCardButton.setOnClickListener(new AddCardClickListener(this));
         makeAppointmentButton.setOnClickListener(new MakeAppointmentClickListener(this));}
	}

}
