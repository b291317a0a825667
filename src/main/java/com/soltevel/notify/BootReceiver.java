/*
 * Handles two broadcasts: boot completed re-arms the repeating alarm through
 * Notifications.scheduleNotification, and any other action, such as that alarm, posts the
 * notification, tagging the app's launch intent with the daily quiz code.
 */
package com.soltevel.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.soltevel.config.R;

/**
 * After boot it schedules the daily alarm again; on the alarm it posts the Daily Quiz
 * notification, whose tap opens the app with the daily quiz code.
 */
public class BootReceiver extends BroadcastReceiver {
	private static final String CHANNEL_ID = "daily_quiz";
	private static final int NOTIFICATION_ID = 1;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
			Notifications.scheduleNotification(context);
			return;
		}
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		launch.putExtra("code", Notifications.CODE_DAILY_QUIZ);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
		// extras on each post.
		PendingIntent pending = PendingIntent.getActivity(context, 0, launch,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		// a channel is needed from API 26 //
		if (Build.VERSION.SDK_INT >= 26) {
			// Creating a channel that already exists again does not change it, so this runs safely
			// on every alarm.
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Daily Quiz", NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else
			builder = new Notification.Builder(context);
		builder.setSmallIcon(R.drawable.logo_parrot)
				.setContentTitle("Daily Quiz")
				.setContentText("Today's quiz is ready")
				.setContentIntent(pending)
				.setAutoCancel(true);
		// The fixed ID makes each new notification replace the last one instead of stacking.
		manager.notify(NOTIFICATION_ID, builder.build());
	}
}
