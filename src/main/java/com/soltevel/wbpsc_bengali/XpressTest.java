package com.soltevel.wbpsc_bengali;

import android.app.Activity;
import android.os.Bundle;

import com.soltevel.quiz.RandomQuiz;

/**
 * The quick test behind six taps on Options' logo: today's quiz in practice mode.
 */
public class XpressTest extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RandomQuiz.showDailyQuiz(this, true);
		// Finishes right after starting the quiz, so this blank screen stays out of the back stack
		// and back returns to Options.
		finish();
	}
}
