package com.soltevel.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.soltevel.config.R;
import com.soltevel.quiz.ExamPage;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Test steps from the app's start: the menu, its slots, list rows and dialog buttons. */
public class QuizSteps {

	/** Runs the splash and sets up the menu it starts. */
	public static ActivityController<BLauncher> menu() {
		ASplash splash = Robolectric.buildActivity(ASplash.class).setup().get();
		// Two seconds of looper time let the splash start the menu; otherwise the intent below is
		// null.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// The menu is built from the splash's own intent, so it carries the same extras as a real
		// start.
		return Robolectric.buildActivity(BLauncher.class, shadowOf(splash).getNextStartedActivity()).setup();
	}

	/** Clicks menu slot n (0-based, order of BLauncherConfig.startLauncher); returns what it started. */
	public static Intent slot(Activity menu, int n) {
		// Slot n is the view lSet(n + 1), looked up by name in this package.
		menu.findViewById(menu.getResources().getIdentifier("lSet" + (n + 1), "id", menu.getPackageName())).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	public static Intent row(Activity screen, int n) {
		ListView list = screen.findViewById(R.id.list);
		shadowOf(list).populateItems();
		// Position and id are both n.
		list.performItemClick(list.getChildAt(n), n, n);
		return shadowOf(screen).getNextStartedActivity();
	}

	public static Intent dialogButton(Activity owner, int id) {
		// Clicks in whichever dialog opened last, so the expected dialog must have just appeared.
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
		return shadowOf(owner).getNextStartedActivity();
	}

	/** WBPSC 2019's first paper from the menu: button btn1 is Practice, btn2 Timed. */
	public static ActivityController<ExamPage> quiz(Activity menu, int button) {
		// Slot 3 is the WBPSC 2019 list; row 0 is its first paper, and the button picks the mode.
		DList papers = Robolectric.buildActivity(DList.class, slot(menu, 3)).setup().get();
		row(papers, 0);
		return Robolectric.buildActivity(ExamPage.class, dialogButton(papers, button)).setup();
	}
}
