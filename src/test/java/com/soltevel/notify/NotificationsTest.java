/*
 * Checks the daily reminder: starting the app schedules an alarm aimed at BootReceiver, firing it
 * posts a Daily Quiz notification, and the notification's intent leads through the splash and one
 * more screen to Notifications, which starts ExamPage for the daily quiz and finishes. A boot
 * broadcast schedules the alarm again without posting anything.
 */
package com.soltevel.notify;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.soltevel.Screens;
import com.soltevel.quiz.ExamPage;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final AlarmManager alarms = app.getSystemService(AlarmManager.class);
	private final NotificationManager notices = app.getSystemService(NotificationManager.class);

	@Test
	public void dailyAlarmNotificationTapOpensDailyQuiz() {
		Screens.startApp();
		// The alarm's pending intent is unwrapped to confirm BootReceiver is its target before it
		// is fired.
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
		assertEquals(BootReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		shadowOf(alarms).fireAlarm(alarm);
		// Idling lets the broadcast sent by the fired alarm run and post its notification.
		shadowOf(Looper.getMainLooper()).idle();

		Notification notice = shadowOf(notices).getAllNotifications().get(0);
		assertEquals("Daily Quiz", notice.extras.getString(Notification.EXTRA_TITLE));
		Activity splash = Screens.build(shadowOf(notice.contentIntent).getSavedIntent());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// The notification opens the splash; after its delay the splash starts one activity, which
		// then starts Notifications, hence two next() hops.
		Activity screen = Screens.next(Screens.next(splash));
		assertTrue(screen instanceof Notifications);
		Intent exam = shadowOf(screen).getNextStartedActivity();
		assertEquals(ExamPage.class.getName(), exam.getComponent().getClassName());
		assertEquals("Daily Quiz", exam.getStringExtra("Title"));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void bootSchedulesAgainWithoutNotice() {
		// Called directly with the boot action; an alarm must be scheduled again and no
		// notification posted.
		new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
		assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
		assertTrue(shadowOf(notices).getAllNotifications().isEmpty());
	}
}
