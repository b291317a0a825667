package com.soltevel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.soltevel.pro.Billing;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Shared helpers: private files, PRO status, network and installed apps.
 */
public class Utils {

	/**
	 * Text of the private file, or null when it does not exist or cannot be read.
	 */
	public static String readPrivateFile(Context context, String fileName) {
		// The app's files directory, the same place openFileOutput writes.
		File file = new File(context.getFilesDir(), fileName);
		if (!file.exists())
			return null;
		try (InputStream in = new FileInputStream(file)) {
			return readStream(in);
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Replaces the private file's contents with text; returns false when writing fails.
	 */
	public static boolean writePrivateFile(Context context, String fileName, String text) {
		// MODE_PRIVATE truncates, so each call rewrites the whole file.
		try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static String readStream(InputStream in) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		int n;
		// Reads to the end in 4 KB chunks and decodes once, so a UTF-8 character split across
		// chunks stays whole.
		while ((n = in.read(chunk)) > 0)
			buffer.write(chunk, 0, n);
		return buffer.toString("UTF-8");
	}

	// PRO only when the premium file holds "PREMIUM" //
	public static boolean isPRO(Context context) {
		String data = readPrivateFile(context, Billing.premiumFile);
		// trim lets a trailing line break still count as PRO.
		return data != null && stringCompare(data.trim(), "PREMIUM");
	}

	// an active, connected network //
	public static boolean isNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// There is no active network info when the device is offline.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void showMsgInternet(Activity activity, int mode) {
		CustomDialog.showDialog(activity, mode);
	}

	public static boolean isAppInstalled(PackageManager pm, String packageName) {
		try {
			// Flags 0, since only presence is asked.
			pm.getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// true only when both are non-null and equal //
	public static boolean stringCompare(String s1, String s2) {
		return s1 != null && s2 != null && s1.equals(s2);
	}

	// starts the package's launch intent; false when it has none //
	public static boolean launchApp(Context context, String packageName) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent == null)
			return false;
		// NEW_TASK lets a non-Activity context start it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		return true;
	}

	// buying needs the Play Store app //
	public static boolean isBuyEnabled(Context context) {
		return isAppInstalled(context.getPackageManager(), "com.android.vending");
	}
}
