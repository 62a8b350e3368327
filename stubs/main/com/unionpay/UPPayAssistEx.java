// Stand-in: UnionPay's payment plug-in entry (a billing service). It installs and launches nothing; startPay answers
// through the calling Activity's onActivityResult with the extra "pay_result" = "cancel" (unpaid), posted on the main
// looper. Only a test may choose another answer, with setNextResult.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UPPayAssistEx {
	private static final int REQUEST_CODE = 10;
	private static String nextResult = "cancel";

	/** Test hook: the pay_result ("success", "fail", "cancel") of the next startPay only; main code never calls it. */
	public static void setNextResult(String result) {
		nextResult = result;
	}

	public static boolean installUPPayPlugin(Context context) {
		return false;
	}

	/** Returns 0 (plug-in found and started); the answer follows through onActivityResult. */
	public static int startPay(final Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
		final String result = nextResult;
		nextResult = "cancel";
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Intent data = new Intent();
				data.putExtra("pay_result", result);
				try {
					Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
					onActivityResult.setAccessible(true);
					onActivityResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException) {
						throw (RuntimeException) e.getCause();
					}
					throw new IllegalStateException(e.getCause());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		});
		return 0;
	}
}
