/*
 * Drives the Options menu activity and checks where each row leads. Quiz rows open set lists, and
 * other rows start screens or send rate and share intents. A RESUMEEXAM file brings up a resume
 * prompt, six logo taps reach the daily quiz, and ads and premium follow the premium file. Each
 * test builds a fresh activity through open().
 */
package com.soltevel.wbpsc_bengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.soltevel.Screens;
import com.soltevel.config.R;
import com.soltevel.config.ReportList;
import com.soltevel.launch.CSet;
import com.soltevel.launch.DList;
import com.soltevel.notify.Notifications;
import com.soltevel.pro.Billing;
import com.soltevel.quiz.ExamPage;
import com.soltevel.quiz.FavoriteList;
import com.soltevel.utils.ListApps;
import com.soltevel.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	/**
	 * Used to write private files before open(), because the tests expect Options to read them
	 * when it starts.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	private static Options open() {
		return Robolectric.buildActivity(Options.class).setup().get();
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each call sees the activity its own
	 * click started.
	 */
	private static String clickOpens(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Idling the main looper lets work posted by the click run before the test looks for the
	 * started intent.
	 */
	private static void positive() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void quizRowsOpenSetListsThatOpenTheirGroup() {
		Options options = open();
		options.findViewById(R.id.lQuiz1).performClick();
		Activity gk = Screens.next(options);
		assertEquals(CSet.class, gk.getClass());
		assertEquals("GK Quiz", ((TextView) gk.findViewById(R.id.tSetItem1)).getText().toString());
		// The GK list hides its second row as INVISIBLE, while the next list shows two rows and
		// uses GONE for the third.
		assertEquals(View.INVISIBLE, gk.findViewById(R.id.lSet2).getVisibility());

		options.findViewById(R.id.lQuiz2).performClick();
		Activity hisPol = Screens.next(options);
		assertEquals(View.VISIBLE, hisPol.findViewById(R.id.lSet2).getVisibility());
		assertEquals(View.GONE, hisPol.findViewById(R.id.lSet3).getVisibility());
		hisPol.findViewById(R.id.lSet2).performClick();
		Intent list = shadowOf(hisPol).getNextStartedActivity();
		assertEquals(DList.class.getName(), list.getComponent().getClassName());
		// Clicking the second row starts DList with the Subject of that row.
		assertEquals("Polity", list.getStringExtra("Subject"));

		// computerSet and mathsSet2 are null and skipped //
		options.findViewById(R.id.lQuiz4).performClick();
		Activity maths = Screens.next(options);
		assertEquals("Maths", ((TextView) maths.findViewById(R.id.tSetItem1)).getText().toString());
		assertEquals(View.INVISIBLE, maths.findViewById(R.id.lSet2).getVisibility());
	}

	@Test
	public void rowsOpenThisVersionsScreensAndSendIntents() {
		Options options = open();
		assertEquals(ReportList.class.getName(), clickOpens(options, R.id.lReports));
		assertEquals(FavoriteList.class.getName(), clickOpens(options, R.id.lFavs));
		assertEquals(ListApps.class.getName(), clickOpens(options, R.id.lMoreApps));
		options.findViewById(R.id.lRate).performClick();
		// Rate and Share are confirmed through positive() before their intent is checked.
		positive();
		assertEquals("market://details?id=com.soltevel.wbpsc_bengali",
				shadowOf(options).getNextStartedActivity().getDataString());
		options.findViewById(R.id.lShare).performClick();
		positive();
		// Share's intent is wrapped in a chooser, so only ACTION_CHOOSER is checked.
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(options).getNextStartedActivity().getAction());
	}

	@Test
	public void resumePromptOpensPracticeOrTimedQuizAndShortFileIsIgnored() {
		// This file has six lines and no mode line, and open() must show no dialog for it; the
		// later files add a mode line and a final 0.
		Utils.writePrivateFile(context, "RESUMEEXAM", "Polity 1\nfile_ben_polity1\nfile_ben_polity1ans\n1\n1\n3\n");
		open();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		Utils.writePrivateFile(context, "RESUMEEXAM",
				"Polity 1\nfile_ben_polity1\nfile_ben_polity1ans\n1\n1\n3\nMODE_PRACTICE_EXAM\n0\n");
		Options options = open();
		positive();
		Intent quiz = shadowOf(options).getNextStartedActivity();
		assertEquals(ExamPage.class.getName(), quiz.getComponent().getClassName());
		// MODE_PRACTICE_EXAM resumes with the saved answer resource and Practice mode.
		assertEquals("file_ben_polity1ans", quiz.getStringExtra("AnswerID"));
		assertEquals("Practice", quiz.getStringExtra("Mode"));

		// a timed exam resumes as an exam, not as a review //
		Utils.writePrivateFile(context, "RESUMEEXAM",
				"Polity 1\nfile_ben_polity1\nfile_ben_polity1ans\n1\n1\n3\nMODE_EXAM\n0\n");
		options = open();
		positive();
		quiz = shadowOf(options).getNextStartedActivity();
		assertEquals("file_ben_polity1ans", quiz.getStringExtra("AnswerID"));
		// MODE_EXAM keeps the saved answer resource but sets no Review extra.
		assertNull(quiz.getStringExtra("Review"));
	}

	@Test
	public void sixLogoTapsOpenTodaysPracticeQuiz() {
		Options options = open();
		for (int i = 0; i < 6; i++)
			options.findViewById(R.id.bLogo).performClick();
		Activity xpress = Screens.next(options);
		Intent quiz = shadowOf(xpress).getNextStartedActivity();
		assertEquals("Daily Quiz", quiz.getStringExtra("Title"));
		assertEquals("Practice", quiz.getStringExtra("Mode"));
	}

	@Test
	public void nonProGetsAdsAndNoBuyRowWithoutPlayStore() {
		Options options = open();
		// AdView.loadAd sets the text "Advertisement", so this text shows an ad was loaded.
		assertEquals("Advertisement", ((TextView) options.findViewById(R.id.adView)).getText().toString());
		assertEquals(View.VISIBLE, options.findViewById(R.id.ll_advertising).getVisibility());
		assertEquals(View.GONE, options.findViewById(R.id.lBuy).getVisibility());
		assertFalse(Utils.isPRO(context));
	}

	@Test
	public void premiumOnlyFromTheFile() {
		// Writing "PREMIUM" to Billing.premiumFile is enough for isPRO to be true and for the
		// advertising area to be GONE.
		Utils.writePrivateFile(context, Billing.premiumFile, "PREMIUM");
		Options options = open();
		assertEquals(View.GONE, options.findViewById(R.id.ll_advertising).getVisibility());
		assertTrue(Utils.isPRO(context));
	}

	@Test
	public void codeExtraOpensNotifications() {
		// A "code" extra makes Options start Notifications, and it is the first activity recorded.
		Options options = Robolectric.buildActivity(Options.class, new Intent().putExtra("code", "DAILY")).setup().get();
		assertEquals(Notifications.class.getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
	}
}
