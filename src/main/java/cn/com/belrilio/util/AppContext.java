/*
 * Application subclass that acts as the process-wide holder for the app. onCreate publishes the
 * instance for the static accessors and configures the shared image loader. Activities register
 * and unregister themselves in a list, which exitApp later walks to finish them before ending the
 * process. It also carries several lists that screens set and read through plain getters and
 * setters; only the task list is created at start-up, and the others stay null until set. textOf
 * and getInstance give usable results only after onCreate has run.
 */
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

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@SuppressLint("NewApi")
public class AppContext extends Application {
	public boolean exiting = false;
	String tag = "AppContext";
	private static AppContext instance;
	/**
	 * Holds the activities registered through addActivity, and exitApp finishes the ones still
	 * running. An activity that never calls removeActivity stays referenced here.
	 */
	private List activities = new LinkedList();
	public int counter = 0;
	private List tasks;
	private List items;
	private List records;
	private List orders;
	private List users;

	/**
	 * Looks the string resource up through the instance set in onCreate, so calling this earlier
	 * throws NullPointerException.
	 */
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

	/**
	 * Calls GasCardApi.executeExit and then clears the card number and the current card's fields,
	 * which GasCardApi holds statically, before finishing the activities and ending the process
	 * with System.exit(0).
	 */
	public final void exitApp() {
		GasCardApi.executeExit();
		GasCardApi.cardNo = null;
		GasCardApi.currentCard.cardNo = null;
		GasCardApi.currentCard.gradeCache = null;
		GasCardApi.currentCard.memberName = null;
		GasCardApi.currentCard.appId = null;
		AppContext.instance.exiting = false;

		// The raw list is cast to List<Activity>; it only receives objects through addActivity,
		// which takes an Activity.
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
		// The instance is assigned before the loader setup because the builder and the display and
		// storage lookups below all go through it.
		AppContext.instance = this;
		// Any exception during setup is printed and swallowed, which leaves ImageLoader
		// uninitialised while the app still starts.
		try {
			// image loader setup
			DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(true)
					.displayer(new SimpleBitmapDisplayer())
					.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
					.bitmapConfig(Bitmap.Config.ARGB_8888).build();
			ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
					AppContext.instance);
			config.defaultDisplayImageOptions(defaultOptions);
			config.denyCacheImageMultipleSizesInMemory();
			// Caps images decoded for the memory cache at half the screen in each dimension, e.g.
			// 540 by 960 on a 1080 by 1920 display.
			config.memoryCacheExtraOptions(((WindowManager) AppContext.instance
					.getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay().getWidth() / 2,
					((WindowManager) AppContext.instance
							.getSystemService(Context.WINDOW_SERVICE))
							.getDefaultDisplay().getHeight() / 2);
			config.writeDebugLogs();
			config.diskCacheFileNameGenerator(new Md5FileNameGenerator());

			config.writeDebugLogs();
			config.memoryCache(new LruMemoryCache(50));
			config.writeDebugLogs();
			// LIFO makes the most recently requested image load first.
			config.tasksProcessingOrder(QueueProcessingType.LIFO);
			// The disk cache lives in an images folder under the app's external files directory,
			// created if missing, and Md5FileNameGenerator names each cached file by the MD5 hash
			// of its image URI.
			File cacheDir = AppContext.instance.getExternalFilesDir(null);
			File fMap = new File(cacheDir, "images");
			if (!fMap.exists()) {
				fMap.mkdir();
			}
			config.diskCache(new UnlimitedDiskCache(fMap));

			ImageLoader.getInstance().init(config.build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
