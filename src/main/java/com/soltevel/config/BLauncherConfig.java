/*
 * Builds the app's main menu. startLauncher resets a counter and registers each entry through
 * configLauncher into five parallel static arrays. It then hands those arrays to the BLauncher
 * activity as intent extras. Slot i of the title, description, logo, mode and extra arrays
 * together describes one menu row, and rows keep the order in which they were registered.
 * launchSetListIntent instead sends arrays supplied by the caller, in the same shape, straight to
 * the CSet screen.
 */
package com.soltevel.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.soltevel.launch.BLauncher;
import com.soltevel.launch.CSet;

public class BLauncherConfig {
	private static final String LOG_TAG = "BLauncherConfig";
	/**
	 * Next free slot in the parallel arrays. configInit must run before a fresh round of
	 * configLauncher calls, or new entries land after the old ones.
	 */
	private static int configCount;
	/**
	 * All five arrays have 20 slots and are sent at full length. startLauncher registers 17
	 * entries, so this class never writes slots 17 to 19, and they go out with the rest.
	 */
	static String[] tSubject = new String[20];
	static String[] tDesc = new String[20];
	static String[] tExtra1 = new String[20];
	static int[] logos = new int[20];
	static int[] mode = new int[20];
	
	
	// launch the set list screen (CSet) directly
	public static void launchSetListIntent(Context mContext, int background,
			String[] mTitle, String[] mDesc, int[] mLogo, int[] mMode, String[] mExtra1) {
			
			
			// Uses the same extra keys as startLauncher, so the arrays passed in must line up
			// index by index just as the static ones do.
			Intent launchSet = new Intent(mContext, CSet.class);
			
			// intent will figure the background image for the menu list
			launchSet.putExtra("BACKGROUND", String.valueOf(background));
			
			launchSet.putExtra("TITLE", mTitle);
			launchSet.putExtra("DESC", mDesc);
			launchSet.putExtra("LOGO", mLogo);
			launchSet.putExtra("MODE", mMode);
			launchSet.putExtra("EXTRA1", mExtra1);
			
			
			mContext.startActivity(launchSet);
					
					
		}

	
	static void configInit() {
		configCount = 0;
	}

	static void configLauncher(String mTitle, String mDesc, int mLogo, int mMode, String mExtra1) {
		// Entries past the twentieth are dropped silently, with no log and no error.
		if (configCount >= 20) {
			return;
		} else {
			tSubject[configCount] = mTitle;
			tDesc[configCount] = mDesc;
			logos[configCount] = mLogo;
			mode[configCount] = mMode;
			tExtra1[configCount] = mExtra1;
			configCount++;
		}

	}
	
	

	public static void config(Context mContext, int noUse) {
	}

	public static void startLauncher(Activity mContext, Bundle mBundle) {
		Log.v(LOG_TAG, "startLauncher : called");
		BLauncherConfig.configInit();

		// Year papers and the subject rows below pass the set title both as the shown title and as
		// EXTRA1. Their "QA" counts are typed here by hand rather than taken from QPConfig.
		BLauncherConfig.configLauncher(QPConfig.QP_TITLE_2022, "200 QA", R.drawable.logo_2022, 2, QPConfig.QP_TITLE_2022);
		BLauncherConfig.configLauncher(QPConfig.QP_TITLE_2021, "200 QA", R.drawable.logo_2021, 2, QPConfig.QP_TITLE_2021);
		BLauncherConfig.configLauncher(QPConfig.QP_TITLE_2020, "200 QA", R.drawable.logo_2020, 2, QPConfig.QP_TITLE_2020);
		BLauncherConfig.configLauncher(QPConfig.QP_TITLE_2019, "200 QA", R.drawable.logo_2019, 2, QPConfig.QP_TITLE_2019);
		BLauncherConfig.configLauncher(QPConfig.QP_TITLE_2018, "200 QA", R.drawable.logo_2018, 2, QPConfig.QP_TITLE_2018);
		BLauncherConfig.configLauncher(QPConfig.QP_TITLE_2017, "200 QA", R.drawable.logo_2017, 2, QPConfig.QP_TITLE_2017);

		BLauncherConfig.configLauncher(QPConfig.QP_TITLE_GK, "375 QA", R.drawable.logo_gk, 2, QPConfig.QP_TITLE_GK);
		BLauncherConfig.configLauncher(QPConfig.QP_TITLE_HIS, "250 QA", R.drawable.logo_history, 2, QPConfig.QP_TITLE_HIS);
		BLauncherConfig.configLauncher(QPConfig.QP_TITLE_POL, "100 QA", R.drawable.logo_polity, 2, QPConfig.QP_TITLE_POL);
		BLauncherConfig.configLauncher(QPConfig.QP_TITLE_MAT, "125 QA", R.drawable.logo_mathematics, 2, QPConfig.QP_TITLE_MAT);
		BLauncherConfig.configLauncher(QPConfig.QP_TITLE_ENG, "72 QA", R.drawable.logo_english, 2, QPConfig.QP_TITLE_ENG);


		
		// Non-subject entries pass an empty EXTRA1 and use the BLauncher MODE_ values instead of 2.
		BLauncherConfig.configLauncher("Daily Quiz", "20 QA", R.drawable.logo_parrot, BLauncher.MODE_DAILY, "");
		BLauncherConfig.configLauncher("Reports", " Performance", R.drawable.logo_reports, BLauncher.MODE_REPORTS, "");
		BLauncherConfig.configLauncher("Favorites", "Selected QA", R.drawable.logo_favs, BLauncher.MODE_FAVS, "");
		BLauncherConfig.configLauncher("App Info", "QA on App", R.drawable.logo_faq, BLauncher.MODE_FAQ, "");
		BLauncherConfig.configLauncher("More Apps", "Example Studios", R.drawable.logo_moreapps, BLauncher.MODE_MOREAPPS, "");
		BLauncherConfig.configLauncher("Rate Us", "Write feedback", R.drawable.logo_fivestars, BLauncher.MODE_RATEUS, "");

		Intent i = new Intent(mContext, BLauncher.class);
		i.putExtra("TITLE", tSubject);
		i.putExtra("DESC", tDesc);
		i.putExtra("LOGO", logos);
		i.putExtra("MODE", mode);
		i.putExtra("EXTRA1", tExtra1);
		
		// intent will figure the background image for the menu list
		i.putExtra("BACKGROUND", String.valueOf(R.drawable.bg_peachyellow));
		
		// Incoming extras are merged only when they carry a non-null "code" string. putExtras
		// copies every key of that bundle, so a bundle key such as TITLE would replace the array
		// set above.
		if (mBundle != null) {
			if (mBundle.getString("code") != null)
				i.putExtras(mBundle);
		}
		mContext.startActivity(i);
	}
	

}
