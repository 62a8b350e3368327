/*
 * Builds and shows a one-button prompt dialog over an activity, in five variants. Each method
 * inflates the same alert_prompt layout into a Dialog styled dialog_simple and sizes it to 90% of
 * the screen width. It then fills in the message and the button label and shows the dialog. The
 * variants differ only in which listener class is attached to the button, so what a click does is
 * decided by that class. In every variant, touching outside the dialog also cancels it.
 */
package cn.com.belrilio.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.com.belrilio.gasapp.R;

/**
 * 弹窗
 */
public final class AlertDialogs {

	public static void showAlert(Activity parent, String msg, String close) {
		Dialog dialog = new Dialog(parent, R.style.dialog_simple);
		// Inflating with a null root leaves the view without layout params until setContentView
		// attaches it to the dialog's window.
		View view = parent.getLayoutInflater().inflate(R.layout.alert_prompt,
				null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		// 设置窗体宽度
		WindowManager wm = parent.getWindow().getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		// The width is truncated toward zero: a 1080-pixel display gives 972.
		int dialogWidth = (int) (width * 0.9);

		// This must run after setContentView, since only then does the view carry layout params;
		// the width set here takes effect when show lays the dialog out.
		LayoutParams layout = view.getLayoutParams();
		layout.width = dialogWidth;
		((TextView) view.findViewById(R.id.alert_prompt)).setText(msg);
		Button button = ((Button) view.findViewById(R.id.know));
		button.setText(close);

		// This listener is handed the activity as well as the dialog.
		button.setOnClickListener(new DismissAndFinishListener(dialog, parent));
		dialog.show();
	}

	/**
	 * Same as showAlert, but takes a Context; the casts below throw ClassCastException unless the
	 * context is an Activity.
	 */
	public static void showAlertForContext(Context context, String msg,
			String close) {
		Dialog dialog = new Dialog(context, R.style.dialog_simple);
		View view = ((Activity) context).getLayoutInflater().inflate(
				R.layout.alert_prompt, null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		// 设置窗体宽度
		WindowManager wm = ((Activity) context).getWindow()
				.getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		int dialogWidth = (int) (width * 0.9);

		LayoutParams layout = view.getLayoutParams();
		layout.width = dialogWidth;
		((TextView) view.findViewById(R.id.alert_prompt)).setText(msg);
		Button button = ((Button) view.findViewById(R.id.know));
		button.setText(close);

		// Only the dialog is handed to this listener.
		button.setOnClickListener(new DialogCancelListener(dialog));
		dialog.show();
	}

	/**
	 * Identical to showAlert except for the button listener, PrepaidCardDismissListener, which
	 * also receives the dialog and the activity.
	 */
	public static void showConfirmAlert(Activity parent, String msg,
			String close) {
		Dialog dialog = new Dialog(parent, R.style.dialog_simple);
		View view = parent.getLayoutInflater().inflate(R.layout.alert_prompt,
				null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		// 设置窗体宽度
		WindowManager wm = parent.getWindow().getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		int dialogWidth = (int) (width * 0.9);

		LayoutParams layout = view.getLayoutParams();
		layout.width = dialogWidth;
		((TextView) view.findViewById(R.id.alert_prompt)).setText(msg);
		Button button = ((Button) view.findViewById(R.id.know));
		button.setText(close);

		button.setOnClickListener(new PrepaidCardDismissListener(dialog, parent));
		dialog.show();
	}

	/**
	 * Identical to showAlert except that the button gets a DialogDismissListener holding only the
	 * dialog.
	 */
	public static void showWarningAlert(Activity parent, String msg,
			String close) {
		Dialog dialog = new Dialog(parent, R.style.dialog_simple);
		View view = parent.getLayoutInflater().inflate(R.layout.alert_prompt,
				null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		// 设置窗体宽度
		WindowManager wm = parent.getWindow().getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		int dialogWidth = (int) (width * 0.9);

		LayoutParams layout = view.getLayoutParams();
		layout.width = dialogWidth;
		((TextView) view.findViewById(R.id.alert_prompt)).setText(msg);
		Button button = ((Button) view.findViewById(R.id.know));
		button.setText(close);

		button.setOnClickListener(new DialogDismissListener(dialog));
		dialog.show();
	}

	/**
	 * Identical to showAlert except that the button gets a DialogCloseListener holding only the
	 * dialog.
	 */
	public static void showInfoAlert(Activity parent, String msg, String close) {
		Dialog dialog = new Dialog(parent, R.style.dialog_simple);
		View view = parent.getLayoutInflater().inflate(R.layout.alert_prompt,
				null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		// 设置窗体宽度
		WindowManager wm = parent.getWindow().getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		int dialogWidth = (int) (width * 0.9);

		LayoutParams layout = view.getLayoutParams();
		layout.width = dialogWidth;
		((TextView) view.findViewById(R.id.alert_prompt)).setText(msg);
		Button button = ((Button) view.findViewById(R.id.know));
		button.setText(close);

		button.setOnClickListener(new DialogCloseListener(dialog));
		dialog.show();
	}

}
