package com.soltevel.notify;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.soltevel.quiz.RandomQuiz;
import com.soltevel.utils.Utils;

/**
 * Schedules the daily alarm for BootReceiver, and opens today's quiz when a notification's tap
 * brings its code here.
 */
public class Notifications extends Activity {
	public static final String CODE_DAILY_QUIZ = "DAILY_QUIZ";
	public static final String ACTION_DAILY_ALARM = "com.soltevel.notify.DAILY_ALARM";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// an unknown code just finishes //
		if (Utils.stringCompare(getIntent().getStringExtra("code"), CODE_DAILY_QUIZ))
			RandomQuiz.showDailyQuiz(this, false);
		// Finishes in every case, so this screen never stays open; showDailyQuiz has already
		// started ExamPage.
		finish();
	}

	/**
	 * One day between alarms.
	 */
	public static void scheduleNotification(Context context) {
		scheduleNotification(context, AlarmManager.INTERVAL_DAY);
	}

	// repeating alarm to BootReceiver, first one an interval from now //
	public static void scheduleNotification(Context context, long interval) {
		// Same component, action and request code each time, so a repeat call matches the earlier
		// pending intent and replaces its alarm instead of adding one.
		Intent intent = new Intent(context, BootReceiver.class);
		intent.setAction(ACTION_DAILY_ALARM);
		PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Inexact, so the system may shift it to batch alarms; RTC_WAKEUP wakes the device. Alarms
		// are cleared on reboot, which is why BootReceiver sets it again.
		alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval, pending);
	}
}
