/*
 * Checks the paper list DList: opened from menu slot 4 it lists four WBPSC 2019 papers, each item
 * showing the title and question count, and a row's second dialog button starts the timed quiz
 * with the paper's resource and answer ids and mode Real. Opened with a Study extra instead, a row
 * starts StudyPage with that paper's id and title.
 */
package com.soltevel.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.soltevel.config.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DListTest {

	@Test
	public void wbpsc2019ListsItsPapersAndAPaperOffersPracticeOrTimed() {
		// DList receives exactly the intent that index 3 of a freshly set-up menu started, so this
		// list depends on the menu's configured order.
		DList papers = Robolectric.buildActivity(DList.class, QuizSteps.slot(QuizSteps.menu().get(), 3)).setup().get();
		ListView list = papers.findViewById(R.id.list);
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("WBPSC 2019 (2)\n50 QA", list.getAdapter().getItem(1));

		// Row 1 is the second paper, and its answer id is the resource id with ans appended:
		// wbpsc2019_1b_bn becomes wbpsc2019_1b_bnans.
		QuizSteps.row(papers, 1);
		Intent timed = QuizSteps.dialogButton(papers, R.id.btn2);
		assertEquals("wbpsc2019_1b_bn", timed.getStringExtra("ResourceID"));
		assertEquals("wbpsc2019_1b_bnans", timed.getStringExtra("AnswerID"));
		assertEquals("WBPSC 2019 (2)", timed.getStringExtra("Title"));
		assertEquals("Real", timed.getStringExtra("Mode"));
	}

	@Test
	public void studyListOpensThePaperInStudyPage() {
		// Row 2 of the GK Quiz study list is the third paper, file_ben_gk3, titled GK 3.
		DList papers = Robolectric.buildActivity(DList.class, new Intent().putExtra("Study", "GK Quiz")).setup().get();
		Intent study = QuizSteps.row(papers, 2);
		assertEquals("com.soltevel.utils.StudyPage", study.getComponent().getClassName());
		assertEquals("file_ben_gk3", study.getStringExtra("ResourceID"));
		assertEquals("GK 3", study.getStringExtra("Title"));
	}
}
