/*
 * Pages through the questions of the raw resource named by ResourceID one at a time, showing each
 * with its right option and explanation.
 */
package com.soltevel.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.soltevel.config.R;
import com.soltevel.quiz.Question;

import java.util.List;

/**
 * Study notes: one question a page with its right option and explanation.
 */
public class StudyPage extends Activity {
	public static final String LOG_TAG = "StudyPage";

	List<Question> questions;
	/**
	 * Shared by both buttons and show, always kept between 0 and the last question.
	 */
	int index = 0;
	TextView tText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.study_page);
		((TextView) findViewById(R.id.tTitle)).setText(getIntent().getStringExtra("Title"));
		tText = findViewById(R.id.tText);
		questions = Question.load(this, getIntent().getStringExtra("ResourceID"));

		findViewById(R.id.bPrev).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (index > 0) {
					index--;
					show();
				}
			}
		});
		findViewById(R.id.bNext).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// At the last question the dialog appears instead of moving.
				if (index < questions.size() - 1) {
					index++;
					show();
				} else
					CustomDialog.showDialog(StudyPage.this, CustomDialog.DIALOG_LAST_NOTES_REACHED);
			}
		});
		show();
	}

	void show() {
		Question q = questions.get(index);
		// For index 0 the page starts "1. " before the question, then the option at right minus 1,
		// since right is 1-based.
		tText.setText((index + 1) + ". " + q.question + "\n\nAnswer: " + q.options[q.right - 1] + "\n\n" + q.explanation);
	}
}
