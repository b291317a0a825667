package com.soltevel.launch;

import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;

/**
 * The set list screen: BLauncher's 20-slot menu on the arrays that launchSetListIntent sends, or,
 * when no TITLE array came, on the sets that Options puts as setN, logoN and addN.
 */
public class CSet extends BLauncher {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
		String[] title = intent.getStringArrayExtra("TITLE");
		String[] desc = intent.getStringArrayExtra("DESC");
		String[] extra1 = intent.getStringArrayExtra("EXTRA1");
		int[] logo = intent.getIntArrayExtra("LOGO");
		int[] mode = intent.getIntArrayExtra("MODE");

		if (title == null) {
			// each set opens DList on the group of that title (mode 2) //
			title = new String[20];
			desc = new String[20];
			extra1 = new String[20];
			logo = new int[20];
			mode = new int[20];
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
		}

		// BLauncher reads all 20 slots, so shorter arrays are padded //
		intent.putExtra("TITLE", Arrays.copyOf(title, 20));
		intent.putExtra("DESC", desc == null ? new String[20] : Arrays.copyOf(desc, 20));
		intent.putExtra("EXTRA1", extra1 == null ? new String[20] : Arrays.copyOf(extra1, 20));
		intent.putExtra("LOGO", logo == null ? new int[20] : Arrays.copyOf(logo, 20));
		intent.putExtra("MODE", mode == null ? new int[20] : Arrays.copyOf(mode, 20));
		super.onCreate(savedInstanceState);
	}
}
