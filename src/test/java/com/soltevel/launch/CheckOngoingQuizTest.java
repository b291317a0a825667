/*
 * Checks how the menu treats a saved RESUMEEXAM file while offline: a non-PRO user gets the
 * upgrade-or-internet message, a PRO user gets the resume prompt, and its first button starts the
 * quiz with the saved answer file. The store's paid flag is static, so @After resets it to keep it
 * from leaking into later tests.
 */
package com.soltevel.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.soltevel.Screens;
import com.soltevel.config.R;
import com.soltevel.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckOngoingQuizTest {
	@After
	public void resetStore() {
		BillingClient.setPaid(false);
	}

	private String latestDialogText(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	@Test
	public void offlineResumeAsksNetworkOfNonProOnlyAndResumesTimedExam() {
		Application app = RuntimeEnvironment.getApplication();
		// The saved session lists the title, the paper id, the answer file, then numbers and the
		// mode; this test relies only on the answer file being carried into the quiz intent.
		Utils.writePrivateFile(app, "RESUMEEXAM",
				"WBPSC 2019\nwbpsc2019_1a_bn\nwbpsc2019_1a_bnans\n1\n1\n3\nMODE_EXAM\n30\n");
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

		Screens.startApp();
		assertEquals("Upgrade PRO version or enable internet connection", latestDialogText(R.id.msgText));

		// Same offline state on the second start; only the paid flag changed, so the different
		// prompt comes from PRO status alone. The resumed intent carries AnswerID but no Review
		// extra.
		BillingClient.setPaid(true);
		Activity menu = Screens.startApp();
		assertEquals("Resume previous session ?", latestDialogText(R.id.msgTitle));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
		Intent quiz = shadowOf(menu).getNextStartedActivity();
		assertEquals("wbpsc2019_1a_bnans", quiz.getStringExtra("AnswerID"));
		assertNull(quiz.getStringExtra("Review"));
	}
}
