/*
 * Drives the app from its manifest launcher entry through the splash into whatever activity the
 * splash starts next, then prints that screen's entries and renders it to an image. The launch
 * class is resolved at run time from the package manager, and the menu class comes from the
 * splash's next started intent, so neither is hard-coded here. The menu's slot views are found by
 * reflection on generated ids, and only visible slots are printed. Native graphics mode is what
 * makes draw produce real pixels for the PNG.
 */
package com.soltevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.soltevel.config.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command (not a test): starts the launcher activity of the manifest, runs the
 * splash, prints the menu that follows and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup().get();
		// Three seconds of main-looper time lets the splash's delayed work run; if nothing has
		// been started by then, next is null and next.getComponent below throws.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity menu = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class), next).setup().get();
		System.out.println("Started: " + menu.getClass().getName());
		// Each array holds the ids of slots 1 to 20, so index i maps to tSetItem(i+1),
		// tSetDesc(i+1) and lSet(i+1); the printed number adds the 1 back.
		int[] titles = idsOf("tSetItem"), descs = idsOf("tSetDesc"), slots = idsOf("lSet");
		for (int i = 0; i < 20; i++) {
			// Both INVISIBLE and GONE slots are skipped, so the printout lists only entries the
			// menu actually shows.
			if (menu.findViewById(slots[i]).getVisibility() != View.VISIBLE)
				continue;
			System.out.println((i + 1) + ". " + ((TextView) menu.findViewById(titles[i])).getText() + " / "
					+ ((TextView) menu.findViewById(descs[i])).getText());
		}
		View root = menu.getWindow().getDecorView();
		// Measuring and laying out at a fixed 720 by 1280 gives the view tree a known size that
		// matches the bitmap it is drawn into.
		root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 720, 1280);
		Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream fails if the target
		// folder does not exist; try-with-resources closes the stream even if compress throws.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/start.png");
	}

	/**
	 * Reads the static fields prefix1 to prefix20 of the generated R.id class; a missing name
	 * throws NoSuchFieldException, so the layout must define all twenty.
	 */
	private static int[] idsOf(String prefix) throws Exception {
		int[] ids = new int[20];
		for (int i = 0; i < 20; i++)
			ids[i] = R.id.class.getField(prefix + (i + 1)).getInt(null);
		return ids;
	}
}
