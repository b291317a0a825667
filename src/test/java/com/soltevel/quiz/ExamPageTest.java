/*
 * Checks ExamPage in practice, timed and review modes: answering, explanations, scoring and the
 * saved result, writing and reading RESUMEEXAM, the timer after a resume, and how intent extras
 * choose the mode. The tests use the first WBPSC 2019 paper, which has three questions; exam()
 * builds the page straight from extras, while QuizSteps walks from the menu.
 */
package com.soltevel.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soltevel.config.R;
import com.soltevel.config.ReportList;
import com.soltevel.launch.BLauncher;
import com.soltevel.launch.QuizSteps;
import com.soltevel.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExamPageTest {
	/**
	 * Option buttons in order, so a 1-based right answer r maps to OPTIONS[r - 1].
	 */
	static final int[] OPTIONS = { R.id.bOption1, R.id.bOption2, R.id.bOption3, R.id.bOption4 };

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * A wrong pick uses r % 4 + 1, the next option wrapping from 4 to 1: for r = 2 it clicks
	 * option 3, for r = 4 option 1. It reads the question at the current index, so it follows any
	 * navigation done before.
	 */
	static void answer(ExamPage exam, boolean right) {
		int r = exam.questions.get(exam.index).right;
		exam.findViewById(OPTIONS[(right ? r : r % 4 + 1) - 1]).performClick();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	// the first WBPSC 2019 paper with the extras given in pairs //
	static ActivityController<ExamPage> exam(String... extras) {
		// Extras are applied as key and value in order; an odd count throws on extras[i + 1].
		Intent intent = new Intent().putExtra("ResourceID", "wbpsc2019_1a_bn").putExtra("Title", "Paper");
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		return Robolectric.buildActivity(ExamPage.class, intent).setup();
	}

	/**
	 * Practice mode hides the explanation until an answer is given, then shows text ending in the
	 * question's explanation; a wrong answer's text contains ", wrong". Two right out of three
	 * give the score toast and a four-line result file starting 3, 2, 3; resuming the menu shows 2
	 * coins, and the report row shows 66% B+.
	 */
	@Test
	public void practiceQuizExplainsAsItGoesAndReportsTheScore() {
		ActivityController<BLauncher> menu = QuizSteps.menu();
		ExamPage exam = QuizSteps.quiz(menu.get(), R.id.btn1).get();
		View root = exam.getWindow().getDecorView();
		assertEquals(View.GONE, root.findViewById(R.id.tExplain).getVisibility());
		answer(exam, true);
		assertTrue(text(root, R.id.tExplain).endsWith(exam.questions.get(0).explanation));
		click(exam, R.id.bNext);
		answer(exam, true);
		click(exam, R.id.bNext);
		answer(exam, false);
		assertTrue(text(root, R.id.tExplain).contains(", wrong"));
		click(exam, R.id.bSubmit);

		assertEquals("Your score: 2 of 3", ShadowToast.getTextOfLatestToast());
		assertTrue(exam.isFinishing());
		String[] result = Utils.readPrivateFile(exam, "Rwbpsc2019_1a_bnans").split("\n");
		assertEquals(4, result.length);
		assertEquals("3 2 3", result[0] + " " + result[1] + " " + result[2]);
		menu.pause().resume();
		assertEquals("2", text(menu.get().getWindow().getDecorView(), R.id.tCoins));
		// Index 12 is menu slot 13, the reports entry, since QuizSteps counts slots from 0.
		ReportList reports = Robolectric.buildActivity(ReportList.class, QuizSteps.slot(menu.get(), 12)).setup().get();
		ListView list = reports.findViewById(R.id.listResult);
		// Taking the row view straight from the adapter avoids populating the ListView.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("66% B+", text(row, R.id.rPercentage) + " " + text(row, R.id.rGrade));
		assertTrue(text(row, R.id.rMarks).contains("2/3"));
	}

	/**
	 * Timed mode idles three seconds, answers wrong without showing an explanation, moves to
	 * question 2 and stops, which writes RESUMEEXAM ending in 3. After resuming, two more idle
	 * seconds show 00:05, so the elapsed time survives the resume, along with the mode, the
	 * current question and the first answer.
	 */
	@Test
	public void timedQuizLeftHalfDoneContinuesFromTheMenu() {
		ActivityController<BLauncher> menu = QuizSteps.menu();
		ActivityController<ExamPage> quiz = QuizSteps.quiz(menu.get(), R.id.btn2);
		ExamPage exam = quiz.get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		answer(exam, false);
		assertEquals(View.GONE, exam.findViewById(R.id.tExplain).getVisibility());
		click(exam, R.id.bNext);
		quiz.pause().stop();
		assertEquals("WBPSC 2019 (1)\nwbpsc2019_1a_bn\nwbpsc2019_1a_bnans\n1\n1\n3\nMODE_EXAM\n3\n",
				Utils.readPrivateFile(exam, "RESUMEEXAM"));

		// Resuming the menu makes it find RESUMEEXAM and show the resume dialog, whose btn1 yields
		// the intent for the resumed page.
		menu.pause().resume();
		ExamPage resumed = Robolectric.buildActivity(ExamPage.class, QuizSteps.dialogButton(menu.get(), R.id.btn1)).setup().get();
		assertEquals(ExamPage.MODE_EXAM, resumed.mode);
		assertEquals("Question 2 of 3", text(resumed.getWindow().getDecorView(), R.id.tNumber));
		assertEquals(exam.answers[0], resumed.answers[0]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("00:05", text(resumed.getWindow().getDecorView(), R.id.tTimer));
	}

	@Test
	public void extrasChooseTimedQuizOrReview() {
		// Seeds the saved choices 2, 0, 1. AnswerID and Review without Mode give timed mode with
		// answers[0] at 0 and an empty ad view until the first answer. Review with
		// ShowAdImmediately gives review mode with the ad shown at once, Submit hidden and the
		// saved choice 2 reported, and clicking option 1 leaves that choice unchanged.
		Utils.writePrivateFile(RuntimeEnvironment.getApplication(), "wbpsc2019_1a_bnans", "2\n0\n1\n");
		// the resume of a timed quiz brings AnswerID and Review, no Mode //
		ExamPage timed = exam("AnswerID", "wbpsc2019_1a_bnans", "Review", "wbpsc2019_1a_bnans").get();
		assertEquals(ExamPage.MODE_EXAM, timed.mode);
		assertEquals(0, timed.answers[0]);
		assertEquals("", text(timed.getWindow().getDecorView(), R.id.adView));
		answer(timed, true);
		assertEquals("Advertisement", text(timed.getWindow().getDecorView(), R.id.adView));

		ExamPage review = exam("Review", "wbpsc2019_1a_bnans", "ShowAdImmediately", "true").get();
		View root = review.getWindow().getDecorView();
		assertEquals(ExamPage.MODE_REVIEW, review.mode);
		assertEquals("Advertisement", text(root, R.id.adView));
		assertEquals(View.GONE, root.findViewById(R.id.bSubmit).getVisibility());
		assertTrue(text(root, R.id.tExplain).startsWith("Your choice: 2"));
		click(review, OPTIONS[0]);
		assertEquals(2, review.answers[0]);
	}

	/**
	 * A review left after one Next writes RESUMEEXAM with mode MODE_REVIEW. Opened again, the file
	 * is no longer there after the first Next; after the second, the page shows question 3 of 3
	 * and the Last question dialog.
	 */
	@Test
	public void reviewLeftUnfinishedContinuesAndEndsAtItsLastQuestion() {
		Utils.writePrivateFile(RuntimeEnvironment.getApplication(), "wbpsc2019_1a_bnans", "2\n0\n1\n");
		ActivityController<ExamPage> first = exam("Review", "wbpsc2019_1a_bnans");
		click(first.get(), R.id.bNext);
		first.pause();
		// The saved title is Paper, the Title extra passed in by exam().
		assertEquals("Paper\nwbpsc2019_1a_bn\nwbpsc2019_1a_bnans\n1\n2\n3\nMODE_REVIEW\n0\n",
				Utils.readPrivateFile(first.get(), "RESUMEEXAM"));

		ExamPage again = exam("Review", "wbpsc2019_1a_bnans").get();
		click(again, R.id.bNext);
		assertNull(Utils.readPrivateFile(again, "RESUMEEXAM"));
		click(again, R.id.bNext);
		assertEquals("Question 3 of 3", text(again.getWindow().getDecorView(), R.id.tNumber));
		assertEquals("Last question", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.msgTitle));
	}
}
