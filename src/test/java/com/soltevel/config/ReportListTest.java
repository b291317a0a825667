/*
 * Checks the result list opened from menu slot 13: the placeholder row before any quiz, rows built
 * from saved result files, a tap opening the paper's review, the offline dialog, the rating prompt
 * on back, and grade and percentage bounds. result() writes a private file named R plus the paper
 * id plus ans, holding three counts and a date; for 3, 2, 3 the row shows Marks: 2/3 and 66%, the
 * percentage truncated.
 */
package com.soltevel.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.soltevel.Screens;
import com.soltevel.quiz.ExamPage;
import com.soltevel.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReportListTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private void result(String paper, String lines) {
		Utils.writePrivateFile(context, "R" + paper + "ans", lines);
	}

	/**
	 * Slot 13 opens the reports; populateItems makes the ListView create its child rows so that
	 * getChildAt returns views.
	 */
	private ReportList openReports() throws Exception {
		Activity menu = Screens.startApp();
		menu.findViewById(R.id.lSet13).performClick();
		ReportList reports = (ReportList) Screens.next(menu);
		shadowOf((ListView) reports.findViewById(R.id.listResult)).populateItems();
		return reports;
	}

	/**
	 * getChildAt counts only created children, so position must be within the rows populated by
	 * openReports.
	 */
	private static String row(ReportList reports, int position, int id) {
		ListView list = reports.findViewById(R.id.listResult);
		return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
	}

	/**
	 * With no result files the list still has one row carrying the message, and tapping that row
	 * must start nothing.
	 */
	@Test
	public void placeholderRowBeforeAnyQuizIgnoresTaps() throws Exception {
		ReportList reports = openReports();
		ListView list = reports.findViewById(R.id.listResult);
		assertEquals(1, list.getCount());
		assertEquals("No quiz taken yet !", row(reports, 0, R.id.rTest));
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertNull(shadowOf(reports).getNextStartedActivity());
	}

	/**
	 * Two seeded papers give two rows, the WBPSC 2019 paper first and GK 2 second. Two of three
	 * gives 66% and B+, 25 of 25 gives 100% and the GK logo. The tap hands ExamPage the paper id,
	 * its answer file name (the id plus ans) and the immediate-ad flag.
	 */
	@Test
	public void rowsOfTwoGroupsAndTapOpensReview() throws Exception {
		result("wbpsc2019_1a_bn", "3\n2\n3\n12-12-2026\n");
		result("file_ben_gk2", "25\n25\n25\n11-12-2026\n");
		ReportList reports = openReports();
		ListView list = reports.findViewById(R.id.listResult);
		assertEquals(2, list.getCount());
		assertEquals("WBPSC 2019 (1)", row(reports, 0, R.id.rTest));
		assertEquals("Marks: 2/3", row(reports, 0, R.id.rMarks));
		assertEquals("66%", row(reports, 0, R.id.rPercentage));
		assertEquals("B+", row(reports, 0, R.id.rGrade));
		assertEquals("12-12-2026", row(reports, 0, R.id.rDate));
		assertEquals("GK 2", row(reports, 1, R.id.rTest));
		assertEquals("100%", row(reports, 1, R.id.rPercentage));
		ImageView logo = list.getChildAt(1).findViewById(R.id.rImg);
		assertEquals(R.drawable.logo_gk, shadowOf(logo.getDrawable()).getCreatedFromResId());

		list.performItemClick(list.getChildAt(1), 1, 0);
		Intent review = shadowOf(reports).getNextStartedActivity();
		assertEquals(ExamPage.class.getName(), review.getComponent().getClassName());
		assertEquals("file_ben_gk2", review.getStringExtra("ResourceID"));
		assertEquals("file_ben_gk2ans", review.getStringExtra("Review"));
		assertEquals("true", review.getStringExtra("ShowAdImmediately"));
	}

	/**
	 * The network is removed only after the list opens, so the check happens at tap time: no
	 * activity starts and the Internet required dialog appears instead. Back then raises the
	 * rating dialog, and its negative button lets the activity finish once the looper runs.
	 */
	@Test
	public void offlineTapShowsInternetDialogAndBackAsksForRating() throws Exception {
		result("file_ben_eng1", "1\n1\n1\n10-12-2026\n");
		ReportList reports = openReports();
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		ListView list = reports.findViewById(R.id.listResult);
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertNull(shadowOf(reports).getNextStartedActivity());
		assertEquals("Internet required",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msgTitle)).getText().toString());

		reports.onBackPressed();
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Encourage our team ..", shadowOf(rate).getTitle().toString());
		rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(reports.isFinishing());
	}

	/**
	 * ReportList is built directly, without the menu. 86% gives A+ and 85% gives A, 26% gives D
	 * and 25% NA; a zero total yields 0% with NA rather than a division error, and a file with
	 * only three lines produces no row, leaving five entries from six files.
	 */
	@Test
	public void gradeBoundsZeroTotalAndShortFilesSkipped() throws Exception {
		result("wbcs2017_part1_bn", "50\n43\n50\n1\n");		// 86%
		result("wbcs2017_part2_bn", "100\n85\n100\n1\n");	// 85%
		result("wbcs2017_part3_bn", "50\n13\n50\n1\n");		// 26%
		result("wbcs2017_part4_bn", "4\n1\n4\n1\n");		// 25%
		result("wbcs2018_1_bn", "0\n0\n0\n1\n");
		result("wbcs2018_2_bn", "3\n2\n3\n");
		ReportList reports = Robolectric.buildActivity(ReportList.class).setup().get();
		assertEquals("[A+, A, D, NA, NA]", reports.aGrade.toString());
		assertEquals("[86%, 85%, 26%, 25%, 0%]", reports.aPercentage.toString());
		assertFalse(reports.aTest.contains("WBPSC 2018 (2)"));
	}
}
