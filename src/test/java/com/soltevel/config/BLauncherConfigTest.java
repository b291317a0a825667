/*
 * Checks the launcher menu built from the app's configuration: slot texts, the visibility rule for
 * unused slots, the twenty-entry cap in BLauncherConfig, how a very short title ends the menu, and
 * a set list fed with fewer than twenty items. It also checks that backing out of the splash
 * starts nothing. The helpers find a slot's views by reflecting on R.id names, so slots here are
 * 1-based.
 */
package com.soltevel.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.soltevel.Screens;
import com.soltevel.launch.ASplash;
import com.soltevel.launch.BLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BLauncherConfigTest {

	/**
	 * The slot number is appended to the prefix, e.g. prefix tSetDesc and slot 17 read the view
	 * R.id.tSetDesc17.
	 */
	static String slotText(Activity a, String prefix, int slot) throws Exception {
		return ((TextView) a.findViewById(R.id.class.getField(prefix + slot).getInt(null))).getText().toString();
	}

	static int visibility(Activity a, int slot) throws Exception {
		return a.findViewById(R.id.class.getField("lSet" + slot).getInt(null)).getVisibility();
	}

	/**
	 * The texts checked pin the configured order: slot 1 is the first entry with its description,
	 * slot 12 the daily quiz and slot 17, the last, Rate Us.
	 */
	@Test
	public void startShowsTheSeventeenEntriesInOrder() throws Exception {
		Activity menu = Screens.startApp();
		assertTrue(menu instanceof BLauncher);
		assertEquals("WBPSC 2022", slotText(menu, "tSetItem", 1));
		assertEquals("200 QA", slotText(menu, "tSetDesc", 1));
		assertEquals("Daily Quiz", slotText(menu, "tSetItem", 12));
		assertEquals("Rate Us", slotText(menu, "tSetItem", 17));
		assertEquals("Write feedback", slotText(menu, "tSetDesc", 17));
		assertEquals(View.VISIBLE, visibility(menu, 17));
		// odd count: the next slot keeps its half of the row, the rest are gone //
		assertEquals(View.INVISIBLE, visibility(menu, 18));
		assertEquals(View.GONE, visibility(menu, 19));
		assertEquals(View.GONE, visibility(menu, 20));
	}

	/**
	 * The splash is backed out and destroyed before the looper runs three seconds, so a start it
	 * had scheduled would have to outlive destroy to appear; null means none did.
	 */
	@Test
	public void backDuringSplashOpensNoLauncher() {
		ActivityController<ASplash> controller = Robolectric.buildActivity(ASplash.class).setup();
		Activity splash = controller.get();
		splash.onBackPressed();
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	/**
	 * After twenty-one calls index 19 still holds Entry 19, so the extra call overwrote nothing; a
	 * second configInit resets the count, so the next entry lands at index 0 again.
	 */
	@Test
	public void configLauncherDropsEntriesPastTwenty() {
		BLauncherConfig.configInit();
		for (int i = 0; i < 21; i++)
			BLauncherConfig.configLauncher("Entry " + i, "", 0, 2, "");
		assertEquals("Entry 19", BLauncherConfig.tSubject[19]);
		BLauncherConfig.configInit();
		BLauncherConfig.configLauncher("First", "", 0, 2, "");
		assertEquals("First", BLauncherConfig.tSubject[0]);
	}

	/**
	 * The title X at index 2 makes slot 3 and every slot after it GONE, even though index 3 holds
	 * Chemistry, while slot 2 stays visible; with two entries the count is even, so no INVISIBLE
	 * half-slot follows. The other extras are empty arrays of twenty.
	 */
	@Test
	public void shortTitleEndsTheMenuAndEvenCountHidesTheRest() throws Exception {
		String[] titles = new String[20];
		titles[0] = "Maths";
		titles[1] = "Physics";
		titles[2] = "X";
		titles[3] = "Chemistry";
		Intent intent = new Intent().putExtra("TITLE", titles).putExtra("DESC", new String[20])
				.putExtra("LOGO", new int[20]).putExtra("MODE", new int[20]).putExtra("EXTRA1", new String[20]);
		Activity menu = Robolectric.buildActivity(BLauncher.class, intent).setup().get();
		assertEquals(View.VISIBLE, visibility(menu, 2));
		assertEquals(View.GONE, visibility(menu, 3));
		assertEquals(View.GONE, visibility(menu, 4));
	}

	/**
	 * Five-item arrays are accepted: item 5 shows in slot 5 and slot 6 is the INVISIBLE half of
	 * the odd last row. Screens.next picks up the activity that launchSetListIntent started from
	 * the plain activity.
	 */
	@Test
	public void setListTakesArraysShorterThanTwenty() throws Exception {
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		BLauncherConfig.launchSetListIntent(from, R.drawable.bg_peachyellow, new String[] { "Maths", "Physics", "Chemistry", "Biology", "History" },
				new String[5], new int[5], new int[5], new String[5]);
		Activity set = Screens.next(from);
		assertEquals("History", slotText(set, "tSetItem", 5));
		assertEquals(View.INVISIBLE, visibility(set, 6));
	}
}
