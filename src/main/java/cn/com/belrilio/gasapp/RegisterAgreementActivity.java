package cn.com.belrilio.gasapp;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class RegisterAgreementActivity extends BaseActivity {
	
	private Button backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_agreement);
		backButton = (Button) findViewById(R.id.back_btn);
		backButton.setOnClickListener(new AgreementCloseListener(this));
		InputStream is;
		try {
			is = getAssets().open("index.txt");
		
			// available() sizes the buffer and one read() call is made into it. The bytes are then
			// decoded as GB2312.
			int size = is.available();

			// Read the entire asset into a local byte buffer.
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();

			// Convert the buffer into a string.
			String text = new String(buffer,"GB2312");
		
			// Find the TextView control.
			TextView tv = (TextView) findViewById(R.id.text);

			// Set the text.
			tv.setText(text);
		} catch (IOException e) {
			// Any IOException from opening or reading index.txt is rethrown as a RuntimeException.
			throw new RuntimeException(e);
		}

	}
}
