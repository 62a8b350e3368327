/*
 * Full-screen dialog that shows the installed package's versionName in its layout and closes
 * itself through DismissClickListener13 when the back button is pressed.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

public final class AboutDialog extends Dialog {
	
	Button backButton;

	/**
	 * Kept from the constructor because onCreate needs it to reach the package manager.
	 */
	private Context context;

	public AboutDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.more_about);
		   
		// 返回按钮
		this.backButton = (Button) this.findViewById(R.id.back_btn);
		
		/*设置显示版本号*/
		TextView versionTxt=(TextView)findViewById(R.id.about_version);
		
		// 当前应用的版本名称
		String versionName = null;
		try {
			// Looks the app up by its own package name with no extra flags; if that throws, the
			// trace is printed and versionName is still null when it is passed to setText.
			PackageInfo info = this.context.getPackageManager().getPackageInfo(
					this.context.getApplicationInfo().packageName, 0);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		versionTxt.setText(versionName);
		/*设置显示版本号end*/
		
		// 添加关闭事件
		this.backButton.setOnClickListener(new DismissClickListener13(
				AboutDialog.this));
	}

}
