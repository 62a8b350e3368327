/*
 * Splash screen that shows a start image and fades it in from 30% to full opacity. When no custom
 * duration text is set, it then opens SHAActivity and closes itself. The image is the bundled
 * start drawable unless imageUrl holds text; in that case an image is fetched over HTTP and
 * decoded into a bitmap. The activity registers itself with AppContext in onCreate and removes
 * itself in onDestroy.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppStartActivity extends Activity {
	private static final String downloadDir = Environment.getExternalStorageDirectory() + "/download_test/";
	private ImageView imageView;
	private String imageUrl;
	private String durationText;
	private Bitmap bitmap;

	/**
	 * Finishing after starting SHAActivity takes the splash off the back stack, so Back from the
	 * main screen does not come here again.
	 */
	void showMainUI() {
		startActivity(new Intent(this, SHAActivity.class));
		finish();
	}

	/**
	 * Copies the whole stream into a byte array in 1024-byte chunks until read returns -1; a
	 * 2500-byte body takes reads of 1024, 1024 and 452. Both streams are closed before returning,
	 * so callers must not reuse the input stream.
	 */
	private static byte[] readStream(InputStream inputStream) throws IOException
	{
	    byte[] buffer = new byte[1024];
	    int len = -1;
	    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
	    while ((len = inputStream.read(buffer)) != -1) {
	    	byteArrayOutputStream.write(buffer, 0, len);
	    }
	    byteArrayOutputStream.close();
	    inputStream.close();
	    
	    return byteArrayOutputStream.toByteArray();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_start);
		AppContext.getInstance().addActivity(this);

		imageView = (ImageView) findViewById(R.id.iv1);
		
		if (imageUrl == null || "".equals(imageUrl)) {
			imageView.setBackgroundResource(R.drawable.start);
		} else {
			try {
				URL url = new URL("http://img.fuelcard.example/img1/start.jpg");
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setConnectTimeout(8000);
				conn.setRequestMethod("GET");
				
				InputStream inStream = conn.getInputStream();
				byte[] data = null;
				// Only a 200 response is read; any other code leaves data null, and the bundled
				// drawable is shown instead.
				if (conn.getResponseCode() == 200) {
					data = readStream(inStream);
				}
				if (data != null) {
					bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
					imageView.setImageBitmap(bitmap);
				} else {
					imageView.setBackgroundResource(R.drawable.start);
				}
			} catch (Exception e) {
				// A failure while connecting, reading or decoding is logged here and the fetched
				// image is not shown.
				ErrorLog.logError("welcomeImg", e); // Log Error
			}
		}

		// Fade in the start image
		AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
		// With no duration text the fade lasts 3000 ms; otherwise the text must parse as a whole
		// millisecond count, or parseLong throws NumberFormatException.
		if (durationText == null || "".equals(durationText)) {
			aa.setDuration(3000);
		} else {
			aa.setDuration(Long.parseLong(durationText));
		}
		imageView.startAnimation(aa);
		aa.setAnimationListener(new AppStartAnimationListener());
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppContext.getInstance().removeActivity(this);
	}

	/**
	 * Animation Listener
	 *
	 */
	private class AppStartAnimationListener implements Animation.AnimationListener {
		public void onAnimationEnd(Animation animation) {
			if (durationText == null || "".equals(durationText)) {
				showMainUI();
			}
		}

		public void onAnimationRepeat(Animation animation) {
		}

		public void onAnimationStart(Animation animation) {
		}

	}
}
