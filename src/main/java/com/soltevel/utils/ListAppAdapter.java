/*
 * Draws one list_app_row per title, with the logo at the same position beside it.
 */
package com.soltevel.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltevel.config.R;

/**
 * One row per title with its logo beside it. There may be more logos than titles.
 */
public class ListAppAdapter extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] titles;
	private final Integer[] logos;

	public ListAppAdapter(Activity context, String[] titles, Integer[] logos) {
		// The row count comes from titles, so logos may be longer but never shorter.
		super(context, R.layout.list_app_row, titles);
		this.context = context;
		this.titles = titles;
		this.logos = logos;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Recycled rows are reused; both fields are set each time, so no old text or logo remains.
		if (view == null)
			view = context.getLayoutInflater().inflate(R.layout.list_app_row, parent, false);
		((TextView) view.findViewById(R.id.appTitle)).setText(titles[position]);
		((ImageView) view.findViewById(R.id.appLogo)).setImageResource(logos[position]);
		return view;
	}
}
