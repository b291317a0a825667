/*
 * Checks menu entries outside the quiz flow: Rate Us opens this app's store page, More Apps lists
 * three apps and opens either the store or an installed app, a set list built through
 * launchSetListIntent opens a video list, and startNativeModes picks the video list class from its
 * extra. The helpers populate a ListView before tapping because its rows exist only after
 * population.
 */
package com.soltevel.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListView;

import com.soltevel.Screens;
import com.soltevel.config.BLauncherConfig;
import com.soltevel.config.R;
import com.soltevel.utils.ListVideos1;
import com.soltevel.utils.ListVideos2;
import com.soltevel.utils.ListVideos3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

	/**
	 * populateItems creates the rows so that getChildAt returns views rather than null.
	 */
	private static ListView listOf(Activity activity) {
		ListView list = activity.findViewById(R.id.list);
		shadowOf(list).populateItems();
		return list;
	}

	private static void tap(ListView list, int position) {
		list.performItemClick(list.getChildAt(position), position, 0);
	}

	/**
	 * Reads the data URI of the last started intent, which is where store and video links are
	 * carried.
	 */
	private static String startedUri(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	/**
	 * Slot 17 is Rate Us; btn1 of its dialog is the button that starts the store intent.
	 */
	@Test
	public void rateUsSendsTheStorePageOfThisApp() {
		Activity menu = Screens.startApp();
		menu.findViewById(R.id.lSet17).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
		assertEquals("market://details?id=com.soltevel.wbpsc_bengali", startedUri(menu));
	}

	/**
	 * With nothing installed, the first row goes to the store. The package manager is then given
	 * the second app's package plus a launcher activity for it, so tapping row 1 starts that app
	 * instead of its store page.
	 */
	@Test
	public void moreAppsOpensStoreOrInstalledApp() {
		Activity menu = Screens.startApp();
		menu.findViewById(R.id.lSet16).performClick();
		Activity apps = Screens.next(menu);
		ListView list = listOf(apps);
		assertEquals(3, list.getCount());
		tap(list, 0);
		assertEquals("market://details?id=com.soltevel.wbpsc", startedUri(apps));

		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.soltevel.wbcs_coach";
		shadowOf(apps.getPackageManager()).installPackage(installed);
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = installed.packageName;
		launcher.activityInfo.name = "Main";
		// The resolve info is registered for the launcher intent restricted to that package, the
		// query a launch-intent lookup makes; without it no launch intent would be found.
		shadowOf(apps.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(installed.packageName), launcher);
		tap(list, 1);
		assertEquals(installed.packageName, shadowOf(apps).getNextStartedActivity().getComponent().getPackageName());
	}

	/**
	 * Three items give an odd count, so slot 3 is visible, slot 4 INVISIBLE and slot 5 GONE. The
	 * third item has mode MODE_VIDEOS and extra VIDEO3, and tapping it opens ListVideos3 with 69
	 * rows.
	 */
	@Test
	public void setListShowsItsItemsAndOpensTheVideoList() {
		Activity menu = Screens.startApp();
		BLauncherConfig.launchSetListIntent(menu, R.drawable.bg_peachyellow, new String[] { "GK Quiz", "Polity", "Videos" },
				new String[] { "375 QA", "100 QA", "Physics" },
				new int[] { R.drawable.logo_gk, R.drawable.logo_polity, R.drawable.icon_youtube },
				new int[] { 2, 2, BLauncher.MODE_VIDEOS }, new String[] { "GK Quiz", "Polity", "VIDEO3" });
		Activity set = Screens.next(menu);
		assertEquals(View.VISIBLE, set.findViewById(R.id.lSet3).getVisibility());
		assertEquals(View.INVISIBLE, set.findViewById(R.id.lSet4).getVisibility());
		assertEquals(View.GONE, set.findViewById(R.id.lSet5).getVisibility());

		set.findViewById(R.id.lSet3).performClick();
		Activity videos = Screens.next(set);
		assertEquals(ListVideos3.class, videos.getClass());
		ListView list = listOf(videos);
		assertEquals(69, list.getCount());
		tap(list, 0);
		assertEquals("https://www.youtube.com/watch?v=QraBn9ng-H0", startedUri(videos));
	}

	/**
	 * The extra VIDEO2 history opens ListVideos2, while history with no VIDEO prefix falls back to
	 * ListVideos1.
	 */
	@Test
	public void videoListChosenByPrefix() {
		BLauncher menu = (BLauncher) Screens.startApp();
		menu.startNativeModes(BLauncher.MODE_VIDEOS, "VIDEO2 history");
		assertEquals(ListVideos2.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.startNativeModes(BLauncher.MODE_VIDEOS, "history");
		assertEquals(ListVideos1.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
