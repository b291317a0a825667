/*
 * Stand-in for the Google Mobile Ads SDK's MobileAds, which is not served here: its calls do
 * nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	public static void setRequestConfiguration(RequestConfiguration configuration) {
	}

	/**
	 * The real call starts the SDK.
	 */
	public static void initialize(Context context, String appId) {
	}
}
