package cn.com.belrilio.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.WindowManager;

import cn.com.belrilio.gasapp.LoginActivity;
import cn.com.belrilio.gascard.GasCardApi;

import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.a.a.b.f_2;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@SuppressLint("NewApi")
public class AppContext extends Application {
	public boolean exiting = false;
	String tag = "AppContext";
	private static AppContext instance;
	private List activities = new LinkedList();
	public int counter = 0;
	private List tasks;
	private List items;
	private List records;
	private List orders;
	private List users;

	public static String textOf(int id) {
		return AppContext.instance.getString(id);
	}

	public static void startLoginActivity(Context context) {
		Intent localIntent = new Intent(context, LoginActivity.class);
		localIntent.putExtra("JumpActivity", "1");
		context.startActivity(localIntent);
	}

	public static synchronized AppContext getInstance() {
		return instance;
	}

	public final List getUsers() {
		return this.users;
	}

	public final void addActivity(Activity paramActivity) {
		this.activities.add(paramActivity);
	}

	public final void setUsers(List paramList) {
		this.users = paramList;
	}

	public final List getRecords() {
		return this.records;
	}

	public final void removeActivity(Activity paramActivity) {
		this.activities.remove(paramActivity);
	}

	public final void setRecords(List paramList) {
		this.records = paramList;
	}

	public final List getItems() {
		return this.items;
	}

	public final void setItems(List paramList) {
		this.items = paramList;
	}

	public final List getOrders() {
		return this.orders;
	}

	public final void setOrders(List paramList) {
		this.orders = paramList;
	}

	public final void setTasks(List paramList) {
		this.tasks = paramList;
	}

	public final void exitApp() {
		GasCardApi.executeExit();
		GasCardApi.cardNo = null;
		GasCardApi.currentCard.cardNo = null;
		GasCardApi.currentCard.gradeCache = null;
		GasCardApi.currentCard.memberName = null;
		GasCardApi.currentCard.appId = null;
		AppContext.instance.exiting = false;

		for (Activity localActivity : (List<Activity>) this.activities) {
			if (!localActivity.isFinishing()) {
				localActivity.finish();
			}
		}
		System.exit(0);
		((ActivityManager) getSystemService("activity")).killBackgroundProcesses(getPackageName());
		this.activities.clear();
	}

	public final List getTasks() {
		return this.tasks;
	}

	public final boolean isExiting() {
		return this.exiting;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		this.tasks = new ArrayList();
		AppContext.instance = this;
		try {
			// image loader setup
			d_2 defaultOptions = new e_2().b()
					.c()
					.d()
					.a(new com.a.a.b.c.b_2())
					.a(com.a.a.b.a.e.IN_SAMPLE_INT)
					.a(Bitmap.Config.ARGB_8888).e();
			com.a.a.b.i config = new com.a.a.b.i(
					AppContext.instance);
			config.a(defaultOptions);
			config.a();
			config.a(((WindowManager) AppContext.instance
					.getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay().getWidth() / 2,
					((WindowManager) AppContext.instance
							.getSystemService(Context.WINDOW_SERVICE))
							.getDefaultDisplay().getHeight() / 2);
			config.b();
			config.a(new com.a.a.a.a.b.c());

			config.b();
			config.a(new com.a.a.a.b.a.b_2(50));
			config.c();
			config.a(com.a.a.b.a.h.LIFO);
			File cacheDir = AppContext.instance.getExternalFilesDir(null);
			File fMap = new File(cacheDir, "images");
			if (!fMap.exists()) {
				fMap.mkdir();
			}
			config.a(new com.a.a.a.a.a.b_2(fMap));

			f_2.a().a(config.d());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
