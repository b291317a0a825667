package com.soltevel.launch;

import android.content.Intent;
import android.os.Bundle;

/**
 * The set list screen: BLauncher's 20-slot menu on the arrays that launchSetListIntent sends, or,
 * when no TITLE array came, on the sets that Options puts as setN, logoN and addN.
 */
public class CSet extends BLauncher {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
		String[] title = intent.getStringArrayExtra("TITLE");

		// Without a TITLE array the menu is built from slots set1 to set10, skipping absent ones
		// and packing the rest to the front; each present setN needs logoN as a decimal number, or
		// parseInt throws.
		if (title == null) {
			// each set opens DList on the group of that title (mode 2) //
			title = new String[20];
			String[] desc = new String[20];
			String[] extra1 = new String[20];
			int[] logo = new int[20];
			int[] mode = new int[20];
			int count = 0;
			for (int i = 1; i <= 10; i++) {
				String set = intent.getStringExtra("set" + i);
				if (set == null)
					continue;
				title[count] = set;
				desc[count] = intent.getStringExtra("add" + i);
				logo[count] = Integer.parseInt(intent.getStringExtra("logo" + i));
				mode[count] = 2;
				extra1[count] = set;
				count++;
			}
			// The arrays go back on the intent before super.onCreate, so BLauncher finds them as
			// if sent; unused slots stay null or 0.
			intent.putExtra("TITLE", title);
			intent.putExtra("DESC", desc);
			intent.putExtra("EXTRA1", extra1);
			intent.putExtra("LOGO", logo);
			intent.putExtra("MODE", mode);
		}
		super.onCreate(savedInstanceState);
	}
}
