/*
 * Barcode-scanning screen built on the zxing camera and decoding classes. The camera opens only
 * once the preview surface exists: onResume opens it at once if hasSurface is set, and otherwise
 * registers this activity as the surface callback so that surfaceCreated opens it. onPause stops
 * the decode handler and closes the driver, so every resume opens the camera again. handleDecode
 * beeps (only in normal ringer mode) and vibrates, puts the text and bitmap into the activity
 * result and finishes.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.Toast;

import cn.mining.app.zxing.camera.CameraManager;
import cn.mining.app.zxing.decoding.CaptureActivityHandler;
import cn.mining.app.zxing.decoding.InactivityTimer;
import cn.mining.app.zxing.view.ViewfinderView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.Vector;

/**
 * Opens the camera for scanning and handles the scan result.
 */
public class MipcaActivityCapture extends BaseActivity implements
		SurfaceHolder.Callback {

	private CaptureActivityHandler captureActivityHandler; // 扫一扫
	private ViewfinderView viewfinderView;
	/**
	 * Set in surfaceCreated and cleared in surfaceDestroyed; onResume reads it to choose between
	 * opening the camera now and waiting for the callback.
	 */
	private boolean hasSurface;
	/**
	 * decodeFormats and characterSet are reset to null on every resume and passed unchanged to
	 * each new CaptureActivityHandler.
	 */
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	private boolean playBeep;
	private boolean vibrate;
	private final MediaPlayer.OnCompletionListener beepListener = new BeepCompletionListener(this);

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_capture);
		// CameraManager must be initialised here before any CameraManager.get() call in onResume,
		// onPause or initCamera.
		CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		Button cancelScanButton = (Button) this
				.findViewById(R.id.button_back);
		cancelScanButton.setOnClickListener(new FinishClickListener(this));

		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			// The push-buffers type is needed for camera preview on older Android versions and is
			// ignored on newer ones.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;
		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// The beep is turned off in silent or vibrate ringer mode.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		// The player is created once and kept across resumes until onDestroy releases it.
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.beep);
			try {
				// The beep is read from its offset and length within the raw resource; on
				// IOException the player is dropped, so no scan will beep.
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(0.1f, 0.1f);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer = null;
			}
		}
		// vibrate is set to true on every resume and is never turned off here.
		vibrate = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (captureActivityHandler != null) {
			// Decoding stops before the driver closes, and clearing the reference lets the next
			// initCamera build a new handler.
			captureActivityHandler.quitSynchronously();
			captureActivityHandler = null;
		}
		CameraManager.get().closeDriver();
	}

	@Override
	protected void onDestroy() {
		// The timer is shut down and the player released before the default teardown.
		inactivityTimer.shutdown();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	/**
	 * Handler scan result
	 */
	public final void handleDecode(Result result, Bitmap barcode) {
		inactivityTimer.onActivity();
		boolean check = playBeep;
		if (check && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			// A single 200 ms vibration, which needs the VIBRATE permission.
			vibrator.vibrate(200L);
		}
		String resultString = result.getText();
		// An empty result sets no result, so the caller receives the default RESULT_CANCELED.
		if (resultString.equals("")) {
			Toast.makeText(MipcaActivityCapture.this, "Scan failed!", Toast.LENGTH_SHORT).show();
		} else {
			Intent resultIntent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("result", resultString);
			bundle.putParcelable("bitmap", barcode);
			resultIntent.putExtras(bundle);
			this.setResult(RESULT_OK, resultIntent);
		}
		// The screen finishes after every decode, whether or not it succeeded.
		MipcaActivityCapture.this.finish();
	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		// Open failures return silently, leaving no handler, so nothing is decoded until the
		// camera opens on a later attempt.
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		// A handler is created only if none exists, which avoids two decode loops when initCamera
		// runs twice.
		if (captureActivityHandler == null) {
			captureActivityHandler = new CaptureActivityHandler(this,
					decodeFormats, characterSet);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		// The guard stops a repeated surfaceCreated from opening the camera a second time.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(surfaceHolder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceholder) {
		hasSurface = false;
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
	}

	public final ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	/**
	 * Returns null before the camera opens and after onPause.
	 */
	public final Handler getHandler() {
		return captureActivityHandler;
	}

	public final void drawViewfinder() {
		viewfinderView.drawViewfinder();
	}

}
