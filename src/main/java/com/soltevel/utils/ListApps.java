/*
 * Lists three apps by title and logo; a tap starts the app when it is installed and has a launch
 * intent, otherwise opens its store page.
 */
package com.soltevel.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.soltevel.config.R;

/**
 * The maker's other apps. A tap opens the app when it is installed, else its store page.
 */
public class ListApps extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_videos);

		// appLinks, appTitles and appLogos are parallel by position; the last two package names
		// come from string resources.
		final String[] appLinks = { "com.soltevel.wbpsc", getResources().getString(R.string.main_promo1),
				getResources().getString(R.string.main_promo2) };
		String[] appTitles = { "WBPSC Quiz (English)", "WBCS Coaching", "Maths Quiz" };
		Integer[] appLogos = { R.drawable.logo_wbpsc, R.drawable.promo_ad1, R.drawable.promo_ad2 };

		ListView lv = findViewById(R.id.list);
		lv.setAdapter(new ListAppAdapter(this, appTitles, appLogos));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int p, long id) {
				String link = appLinks[p];
				// If the app is installed but launchApp finds no launch intent, the tap falls
				// through to the store.
				if (Utils.isAppInstalled(getPackageManager(), link) && Utils.launchApp(ListApps.this, link))
					return;
				try {
					// The market scheme needs a store app; without one the
					// ActivityNotFoundException falls back to the web store page in a browser.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + link)));
				}
			}
		});
	}
}
