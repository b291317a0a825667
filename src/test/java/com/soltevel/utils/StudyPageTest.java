/*
 * Pages through the app-info FAQ from its first page to its last, then checks that one more Next
 * opens a dialog titled "Last pages ..".
 */
package com.soltevel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.soltevel.config.R;
import com.soltevel.launch.QuizSteps;
import com.soltevel.quiz.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StudyPageTest {

	@Test
	public void appInfoPagesThroughTheFaqToTheLastPage() {
		StudyPage faq = Robolectric.buildActivity(StudyPage.class, QuizSteps.slot(QuizSteps.menu().get(), 14)).setup().get();
		// Expected text comes from ebook_faq as loaded here, so the test follows the data and not
		// fixed strings.
		List<Question> pages = Question.load(faq, "ebook_faq");
		TextView text = faq.findViewById(R.id.tText);
		assertTrue(text.getText().toString().startsWith("1. " + pages.get(0).question));
		// Starting at 1 gives pages.size() - 1 clicks, so with three pages two clicks land on the
		// third.
		for (int i = 1; i < pages.size(); i++)
			faq.findViewById(R.id.bNext).performClick();
		Question last = pages.get(pages.size() - 1);
		assertTrue(text.getText().toString().contains("Answer: " + last.options[last.right - 1] + "\n\n" + last.explanation));
		faq.findViewById(R.id.bNext).performClick();
		TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.msgTitle);
		assertEquals("Last pages ..", title.getText().toString());
	}
}
