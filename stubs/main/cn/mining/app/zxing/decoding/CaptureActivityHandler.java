// Stand-in: the capture helper's CaptureActivityHandler (cn.mining.app.zxing). With no camera frames, a frame is
// handed in as a Bitmap through decode(Bitmap), which hands on to zxing core's MultiFormatReader and, on a find,
// calls the activity's handleDecode(result, bitmap).
package cn.mining.app.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Handler;

import cn.com.belrilio.gasapp.MipcaActivityCapture;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

public final class CaptureActivityHandler extends Handler {
	private final MipcaActivityCapture activity;
	private final MultiFormatReader reader = new MultiFormatReader();
	private boolean quit;

	public CaptureActivityHandler(MipcaActivityCapture activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
		this.activity = activity;
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		if (decodeFormats != null && !decodeFormats.isEmpty()) {
			hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
		}
		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
		reader.setHints(hints);
		activity.drawViewfinder();
	}

	/** Decodes a QR code or barcode in the frame; returns whether one was found (and handed to handleDecode). */
	public boolean decode(Bitmap frame) {
		if (quit) {
			return false;
		}
		int width = frame.getWidth();
		int height = frame.getHeight();
		int[] pixels = new int[width * height];
		frame.getPixels(pixels, 0, width, 0, 0, width, height);
		Result result;
		try {
			result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
		} catch (NotFoundException e) {
			return false;
		} finally {
			reader.reset();
		}
		activity.handleDecode(result, frame);
		return true;
	}

	public void quitSynchronously() {
		quit = true;
		removeCallbacksAndMessages(null);
	}
}
