/*
 * Checks the daily quiz intent: two calls for the same menu slot name the same paper, the answer
 * resource is the paper name plus "ans", the mode is Real, and the exam has three questions.
 */
package com.soltevel.quiz;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.soltevel.launch.BLauncher;
import com.soltevel.launch.QuizSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomQuizTest {

	@Test
	public void dailyQuizOpensTheSamePaperTwiceADay() {
		BLauncher menu = QuizSteps.menu().get();
		// The two intents come from separate calls, so an equal ResourceID shows the paper stays
		// fixed between calls and is not drawn anew.
		Intent first = QuizSteps.slot(menu, 11), second = QuizSteps.slot(menu, 11);
		String paper = first.getStringExtra("ResourceID");
		assertEquals(paper, second.getStringExtra("ResourceID"));
		assertEquals(paper + "ans", first.getStringExtra("AnswerID"));
		assertEquals("Daily Quiz", first.getStringExtra("Title"));
		assertEquals("Real", first.getStringExtra("Mode"));
		assertEquals(3, Robolectric.buildActivity(ExamPage.class, second).setup().get().questions.size());
	}
}
