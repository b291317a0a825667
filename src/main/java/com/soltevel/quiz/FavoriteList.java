/*
 * Shows each question parsed from the favourites file as its text and right option, or one
 * placeholder row when none parse.
 */
package com.soltevel.quiz;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.soltevel.config.R;
import com.soltevel.utils.ListAppAdapter;
import com.soltevel.utils.Utils;

import java.util.List;

/**
 * Questions saved with ExamPage's favourite button, each with its right option.
 */
public class FavoriteList extends Activity {
	public static final String LOG_TAG = "FavoriteList";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_videos);
		String saved = Utils.readPrivateFile(this, ExamPage.FAVORITES_FILE);
		List<Question> favs = Question.parse(saved == null ? "" : saved);

		// At least one row so the placeholder fits; the first favourite, when there is one,
		// overwrites it.
		String[] rows = new String[Math.max(favs.size(), 1)];
		Integer[] logos = new Integer[rows.length];
		rows[0] = "No favourites saved yet";
		for (int i = 0; i < favs.size(); i++) {
			Question q = favs.get(i);
			// right is 1-based, so the option is at right minus 1.
			rows[i] = q.question + "\nAnswer: " + q.options[q.right - 1];
		}
		for (int i = 0; i < rows.length; i++)
			logos[i] = R.drawable.logo_favs;

		ListView list = findViewById(R.id.list);
		list.setAdapter(new ListAppAdapter(this, rows, logos));
	}
}
