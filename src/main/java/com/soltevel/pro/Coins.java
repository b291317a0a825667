package com.soltevel.pro;

import android.content.Context;

import com.soltevel.utils.Utils;

/**
 * Coins earned in quizzes, one per right answer, kept as a number in a private file.
 */
public class Coins {
	static final String COINS_FILE = "COINS";

	// the saved count as text, "0" when none //
	public static String readCoins(Context context) {
		String data = Utils.readPrivateFile(context, COINS_FILE);
		return data == null ? "0" : data.trim();
	}

	public static void addCoins(Context context, int count) {
		// Read, add, write back. The file must hold a decimal int, or parseInt throws; for example
		// "12" plus 3 saves "15".
		Utils.writePrivateFile(context, COINS_FILE, String.valueOf(Integer.parseInt(readCoins(context)) + count));
	}
}
