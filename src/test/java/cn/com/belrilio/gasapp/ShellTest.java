package cn.com.belrilio.gasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ShellTest extends AppTestBase {

	/** 1.1: the start screen fades in, then opens the main screen, which shows its tabs. */
	@Test
	public void startScreenOpensMainScreen() {
		Robolectric.buildActivity(AppStartActivity.class).setup();
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SHAActivity.class.getName(), next.getComponent().getClassName());
		SHAActivity main = Robolectric.buildActivity(SHAActivity.class, next).setup().get();
		assertNotNull(main.findViewById(R.id.tabpager));
	}
}
