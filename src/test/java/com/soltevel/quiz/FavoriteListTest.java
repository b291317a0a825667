/*
 * Checks that starring a quiz question puts it at the top of the favourites list, which otherwise
 * shows one placeholder row.
 */
package com.soltevel.quiz;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Adapter;
import android.widget.ListView;

import com.soltevel.config.R;
import com.soltevel.launch.QuizSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoriteListTest {

	/**
	 * Builds a new FavoriteList on each call, so the adapter reflects the favourites saved up to
	 * that moment.
	 */
	static Adapter favorites(Activity menu) {
		FavoriteList list = Robolectric.buildActivity(FavoriteList.class, QuizSteps.slot(menu, 13)).setup().get();
		return ((ListView) list.findViewById(R.id.list)).getAdapter();
	}

	@Test
	public void aFavouriteQuestionShowsInFavorites() {
		Activity menu = QuizSteps.menu().get();
		assertEquals(1, favorites(menu).getCount());
		assertEquals("No favourites saved yet", favorites(menu).getItem(0));

		ExamPage exam = QuizSteps.quiz(menu, R.id.btn1).get();
		exam.findViewById(R.id.bNext).performClick();
		exam.findViewById(R.id.bFavorite).performClick();
		// Index 1 is the question shown after one Next click, and its answer text is read from
		// options with right - 1.
		Question q = exam.questions.get(1);
		assertEquals(q.question + "\nAnswer: " + q.options[q.right - 1], favorites(menu).getItem(0));
	}
}
