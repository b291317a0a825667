package com.soltevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.soltevel.launch.ASplash;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Test support: starts the app as the launcher does and follows the activities it starts.
 */
public class Screens {

	/** Starts ASplash with the launcher's intent, runs the splash and returns the menu it opens. */
	public static Activity startApp() {
		// Same action and category as the home screen's launch, so ASplash takes its normal start
		// path.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity splash = Robolectric.buildActivity(ASplash.class, launch).setup().get();
		// Two seconds of looper time let the splash's delayed start of the menu happen; otherwise
		// next gets no intent.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return next(splash);
	}

	/** Builds the activity that from started last. */
	public static Activity next(Activity from) {
		// If from started nothing, the intent is null and build fails.
		return build(shadowOf(from).getNextStartedActivity());
	}

	public static Activity build(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			// Rethrown unchecked so callers need not declare it and the test simply fails.
			throw new AssertionError(e);
		}
	}
}
