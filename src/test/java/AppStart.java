/*
 * Runs the app end to end under Robolectric against a local stub server, following the chain of
 * activities it starts and recording each screen. After the first activity, each intent left in
 * the application's started-activity queue is built and set up in turn, up to screen number 19.
 * show lays every screen out at 480 by 800, prints its visible texts and writes a numbered PNG.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.com.belrilio.gasapp.AppStartActivity;
import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.stub.GasCardServer;

/**
 * The start (README): does the host's part and no more. It starts the server replacement, points
 * GasCardApi.baseUrl at it, launches AppStartActivity, lets its start animation end, starts each activity the app
 * asks for as a device would, and for each screen prints its visible texts and saves a PNG under target/screens/.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		GasCardServer server = GasCardServer.start();
		// This is a static field, so every later API call from the app goes to the stub.
		GasCardApi.baseUrl = server.baseUrl();
		File dir = new File("target/screens");
		dir.mkdirs();
		try {
			Activity activity = Robolectric.buildActivity(AppStartActivity.class).setup().get();
			show(1, activity, dir);
			// The main looper is paused, so only tasks due within these 4 seconds of virtual time
			// run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
			int n = 2;
			Intent next;
			// Each intent is popped from the queue and so consumed once; the n < 20 cap ends a
			// chain of activities that keep starting each other.
			while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && n < 20) {
				Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				System.out.println("The app starts " + cls.getSimpleName());
				try {
					// Passing the intent lets the activity read its extras in onCreate.
					activity = Robolectric.buildActivity(cls, next).setup().get();
				} catch (RuntimeException e) {
					System.out.println("Stopped in " + cls.getSimpleName() + ".onCreate (" + e
							+ "): this host's package has no signing certificate, so the app's signing check ends the start here.");
					break;
				}
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
				show(n++, activity, dir);
			}
		} finally {
			server.stop();
		}
	}

	private static void show(int n, Activity activity, File dir) throws Exception {
		View root = activity.getWindow().getDecorView();
		// The decor view is measured and laid out at exactly the bitmap's size, so the drawing
		// fills the bitmap.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		System.out.println("== " + activity.getClass().getSimpleName());
		printTexts(root);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// Two-digit numbers keep the files in order: screen 3 of LoginActivity is saved as
		// 03-LoginActivity.png.
		File file = new File(dir, String.format("%02d-%s.png", n, activity.getClass().getSimpleName()));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}

	private static void printTexts(View view) {
		// Skips INVISIBLE and GONE views together with all their children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons and edit fields are TextViews too, so their texts print as well; empty texts are
		// left out.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
