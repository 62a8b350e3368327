// Stand-in: the capture helper's CameraManager (cn.mining.app.zxing). A camera is a device: this one only keeps
// whether its driver is open and on which surface; frames reach CaptureActivityHandler.decode instead.
package cn.mining.app.zxing.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {
	private static CameraManager cameraManager;
	private final Context context;
	private SurfaceHolder surfaceHolder;

	private CameraManager(Context context) {
		this.context = context;
	}

	public static void init(Context context) {
		if (cameraManager == null) {
			cameraManager = new CameraManager(context);
		}
	}

	public static CameraManager get() {
		return cameraManager;
	}

	public void openDriver(SurfaceHolder holder) throws IOException {
		surfaceHolder = holder;
	}

	public void closeDriver() {
		surfaceHolder = null;
	}

	public boolean isOpen() {
		return surfaceHolder != null;
	}
}
